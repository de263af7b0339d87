/*
 * Forwards a click on one bound image to the adapter's image callback, passing the image captured
 * when the row was bound.
 */
package app.nav.upload.image;

import android.view.View;

import az.reseptron.patient.model.entities.PrescriptionInputItem;

import kotlin.jvm.functions.Function1;

public final class ImageClickListener implements View.OnClickListener {
    public final PrescriptionImageAdapter adapter;
    public final PrescriptionInputItem.Image image;

    public ImageClickListener(PrescriptionImageAdapter adapter, PrescriptionInputItem.Image image) {
        this.adapter = adapter;
        this.image = image;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, not bind time, so a callback set or cleared after binding still
        // applies; a null callback drops the click.
        Function1 listener = adapter.onImageClickListener;
        if (listener != null) {
            listener.invoke(image);
        }
    }

}
