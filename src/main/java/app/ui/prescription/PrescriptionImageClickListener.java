package app.ui.prescription;

import android.view.View;

import az.reseptron.patient.model.entities.PrescriptionComponentItem;

import i.o_2;
import i.v.b.l_2;

/**
 * Passes the bound image to the callback on click.
 */
public final class PrescriptionImageClickListener implements View.OnClickListener {
    public final l_2 callback;
    public final PrescriptionComponentItem.Image image;

    public PrescriptionImageClickListener(l_2 callback,
                                          PrescriptionComponentItem.Image image) {
        this.callback = callback;
        this.image = image;
    }

    @Override
    public final void onClick(View view) {
        l_2 callback = this.callback;
        // The adapter passes null here, so this listener currently ignores clicks.
        if (callback != null) {
            o_2 observer = (o_2) callback.r(image);
        }
    }
}
