package app.di.home;

import android.view.View;

import az.reseptron.patient.model.entities.PrescriptionBaseItem;

import i.v.b.l_2;

/**
 * Click handler for an empty item; does nothing when the callback is null.
 */
public final class EmptyItemClickListener implements View.OnClickListener {
    public final l_2 callback;
    public final PrescriptionBaseItem.PrescriptionEmptyItem item;

    @Override
    public final void onClick(View it) {
        l_2 callback = this.callback;
        if (callback != null) {
            // The item was fixed at construction, so it is the item bound at that time.
            callback.r(item);
        }

    }

    public EmptyItemClickListener(l_2 callback, PrescriptionBaseItem.PrescriptionEmptyItem item) {
        this.callback = callback;
        this.item = item;
    }
}
