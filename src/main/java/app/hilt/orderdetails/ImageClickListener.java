/*
 * Click listener that hands its bound prescription image to an optional callback. With a null
 * callback a click does nothing.
 */
package app.hilt.orderdetails;

import android.view.View;

import az.reseptron.patient.model.entities.PrescriptionComponentItem;

import kotlin.jvm.functions.Function1;

public final class ImageClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final PrescriptionComponentItem.Image image;

    public ImageClickListener(Function1 callback, PrescriptionComponentItem.Image image) {
        this.callback = callback;
        this.image = image;
    }

    @Override
    public final void onClick(View view) {
        Function1 callback = this.callback;
        // PrescriptionComponentAdapter always builds this listener with a null callback, so its
        // image rows ignore clicks.
        if (callback != null) {
            callback.invoke(this.image);
        }
    }
}
