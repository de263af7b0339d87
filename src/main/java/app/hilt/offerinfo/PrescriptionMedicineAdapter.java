package app.hilt.offerinfo;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionComponentItem;

import app.ui.base.BaseBindingAdapter;

import i.v.c.i_2;

import m.w.e.h;

public final class PrescriptionMedicineAdapter extends BaseBindingAdapter<PrescriptionComponentItem.Medicine> {
    public PrescriptionMedicineAdapter() {
        // Rows use the item_prescription_text layout and are diffed with DiffCallback below.
        super(R.layout.item_prescription_text, new DiffCallback());
    }

    public static final class DiffCallback extends h.d {
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            PrescriptionComponentItem.Medicine medicine = (PrescriptionComponentItem.Medicine) obj;
            PrescriptionComponentItem.Medicine medicine2 = (PrescriptionComponentItem.Medicine) obj2;
            i_2.f(medicine, "oldItem");
            i_2.f(medicine2, "newItem");
            // Contents match when the two items are equal.
            return i_2.a(medicine, medicine2);
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            PrescriptionComponentItem.Medicine medicine = (PrescriptionComponentItem.Medicine) obj;
            PrescriptionComponentItem.Medicine medicine2 = (PrescriptionComponentItem.Medicine) obj2;
            i_2.f(medicine, "oldItem");
            i_2.f(medicine2, "newItem");
            // Identity uses the same equality as contents, so any changed field is seen as a
            // removed row plus an added row, not an update.
            return i_2.a(medicine, medicine2);
        }
    }
}
