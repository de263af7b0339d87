package app.ui.prescription;

import android.view.View;

import az.reseptron.patient.model.entities.PrescriptionComponentItem;

import i.o_2;
import i.v.b.l_2;

/**
 * Passes the bound medicine to the callback on click.
 */
public final class PrescriptionMedicineClickListener implements View.OnClickListener {
    public final l_2 callback;
    public final PrescriptionComponentItem.Medicine medicine;

    public PrescriptionMedicineClickListener(l_2 callback,
                                             PrescriptionComponentItem.Medicine medicine) {
        this.callback = callback;
        this.medicine = medicine;
    }

    @Override
    public final void onClick(View view) {
        l_2 callback = this.callback;
        // With the null callback the adapter gives, a click does nothing.
        if (callback != null) {
            o_2 observer = (o_2) callback.r(medicine);
        }
    }
}
