/*
 * Binding-based list adapter that shows prescription medicines with the item_prescription_text
 * layout and diffs rows with DiffCallback.
 */
package app.hilt.offerinfo;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionComponentItem;

import app.ui.base.BaseBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class PrescriptionMedicineAdapter extends BaseBindingAdapter<PrescriptionComponentItem.Medicine> {
    public PrescriptionMedicineAdapter() {
        super(R.layout.item_prescription_text, new DiffCallback());
    }

    /**
     * Both checks compare whole items with equals. Any change to a medicine therefore makes
     * DiffUtil treat it as a different item, so the row is removed and reinserted rather than
     * rebound in place. Equal items count as unchanged.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback<PrescriptionComponentItem.Medicine> {
        @Override
        public boolean areContentsTheSame(PrescriptionComponentItem.Medicine oldItem, PrescriptionComponentItem.Medicine newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(PrescriptionComponentItem.Medicine oldItem, PrescriptionComponentItem.Medicine newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
