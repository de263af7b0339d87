/*
 * Click listener for prescription image rows that passes its image to a callback fixed at
 * construction. A null callback makes clicks do nothing.
 */
package app.ui.prescription;

import android.view.View;

import az.reseptron.patient.model.entities.PrescriptionComponentItem;

import kotlin.jvm.functions.Function1;

public final class PrescriptionImageClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final PrescriptionComponentItem.Image image;

    public PrescriptionImageClickListener(Function1 callback,
                                          PrescriptionComponentItem.Image image) {
        this.callback = callback;
        this.image = image;
    }

    @Override
    public final void onClick(View view) {
        if (callback != null) {
            // The image passed on is the one captured when the row was bound.
            callback.invoke(image);
        }
    }
}
