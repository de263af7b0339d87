package app.hilt.orderdetails;

import android.view.View;

import az.reseptron.patient.model.entities.PrescriptionComponentItem;

import i.o_2;
import i.v.b.l_2;

/**
 * Passes the bound medicine to the callback on click; a null callback makes the click do nothing.
 */
public final class MedicineClickListener implements View.OnClickListener {
    public final l_2 callback;
    public final PrescriptionComponentItem.Medicine medicine;

    public MedicineClickListener(l_2 callback, PrescriptionComponentItem.Medicine medicine) {
        this.callback = callback;
        this.medicine = medicine;
    }

    @Override
    public final void onClick(View view) {
        l_2 callback = this.callback;
        if (callback != null) {
            // The result is unused; the call only matters for its side effect.
            o_2 result = (o_2) callback.r(this.medicine);
        }
    }
}
