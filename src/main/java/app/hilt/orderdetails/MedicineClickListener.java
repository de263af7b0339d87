/*
 * Click listener that passes its bound prescription medicine to an optional callback. A null
 * callback turns the click into a no-op.
 */
package app.hilt.orderdetails;

import android.view.View;

import az.reseptron.patient.model.entities.PrescriptionComponentItem;

import kotlin.jvm.functions.Function1;

public final class MedicineClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final PrescriptionComponentItem.Medicine medicine;

    public MedicineClickListener(Function1 callback, PrescriptionComponentItem.Medicine medicine) {
        this.callback = callback;
        this.medicine = medicine;
    }

    @Override
    public final void onClick(View view) {
        Function1 callback = this.callback;
        // The null check matters because PrescriptionComponentAdapter passes null here for every
        // medicine row.
        if (callback != null) {
            callback.invoke(this.medicine);
        }
    }
}
