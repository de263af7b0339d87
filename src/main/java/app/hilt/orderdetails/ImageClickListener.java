package app.hilt.orderdetails;

import android.view.View;

import az.reseptron.patient.model.entities.PrescriptionComponentItem;

import i.o_2;
import i.v.b.l_2;

/**
 * Passes the bound image to the callback on click; with a null callback the click is ignored.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final l_2 callback;
    public final PrescriptionComponentItem.Image image;

    public ImageClickListener(l_2 callback, PrescriptionComponentItem.Image image) {
        this.callback = callback;
        this.image = image;
    }

    @Override
    public final void onClick(View view) {
        l_2 callback = this.callback;
        if (callback != null) {
            // The callback's return value is cast but not used.
            o_2 result = (o_2) callback.r(this.image);
        }
    }
}
