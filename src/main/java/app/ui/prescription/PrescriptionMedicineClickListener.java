/*
 * Click listener for medicine rows that passes its medicine to a callback fixed at construction. A
 * null callback makes clicks do nothing.
 */
package app.ui.prescription;

import android.view.View;

import az.reseptron.patient.model.entities.PrescriptionComponentItem;

import kotlin.jvm.functions.Function1;

public final class PrescriptionMedicineClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final PrescriptionComponentItem.Medicine medicine;

    public PrescriptionMedicineClickListener(Function1 callback,
                                             PrescriptionComponentItem.Medicine medicine) {
        this.callback = callback;
        this.medicine = medicine;
    }

    @Override
    public final void onClick(View view) {
        if (callback != null) {
            // The medicine passed on is the one captured when the row was bound.
            callback.invoke(medicine);
        }
    }
}
