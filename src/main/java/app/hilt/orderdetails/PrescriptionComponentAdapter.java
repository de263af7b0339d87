/*
 * RecyclerView adapter for a mixed list of prescription medicines and images. getItemViewType maps
 * each item's subtype to a layout id, onCreateViewHolder uses that id to choose a text or image
 * holder, and onBindViewHolder casts the holder back by the item's subtype, so the three must stay
 * in step. Items are diffed by equality, and every bound click listener gets a null callback, so
 * row clicks have no effect.
 */
package app.hilt.orderdetails;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemPrescriptionImageBinding;
import app.databinding.ItemPrescriptionTextBinding;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionComponentItem;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionComponentAdapter extends ListAdapter<PrescriptionComponentItem, RecyclerView.ViewHolder> {

    /**
     * Uses equals for both identity and content, so any edit to an item makes DiffUtil treat it as
     * a removed row plus a new row.
     */
    public static final class PrescriptionDiffCallback extends DiffUtil.ItemCallback<PrescriptionComponentItem> {
        @Override
        public boolean areContentsTheSame(PrescriptionComponentItem oldItem, PrescriptionComponentItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(PrescriptionComponentItem oldItem, PrescriptionComponentItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public PrescriptionComponentAdapter() {
        super(new PrescriptionDiffCallback());
    }

    @Override
    public int getItemViewType(int position) {
        PrescriptionComponentItem prescriptionComponentItem = getItem(position);
        if (prescriptionComponentItem instanceof PrescriptionComponentItem.Medicine) {
            return R.layout.item_prescription_text;
        }
        if (prescriptionComponentItem instanceof PrescriptionComponentItem.Image) {
            return R.layout.item_prescription_image;
        }
        // A null item is rejected here, while a non-null item of any other subtype reaches the
        // exception below.
        if (prescriptionComponentItem == null) {
            throw new UnsupportedOperationException("Unknown view");
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PrescriptionComponentItem prescriptionComponentItem = getItem(position);
        // Null items are left unbound; getItemViewType would already have thrown for them.
        if (prescriptionComponentItem != null) {
            if (prescriptionComponentItem instanceof PrescriptionComponentItem.Medicine) {
                // Relies on getItemViewType having mapped a Medicine to the text layout; a
                // mismatched holder throws ClassCastException.
                PrescriptionTextHolder prescriptionTextHolder = (PrescriptionTextHolder) holder;
                PrescriptionComponentItem.Medicine medicine = (PrescriptionComponentItem.Medicine) prescriptionComponentItem;
                Intrinsics.checkNotNullParameter(medicine, "item");
                ItemPrescriptionTextBinding itemPrescriptionTextBinding = prescriptionTextHolder.getBinding();
                itemPrescriptionTextBinding.setMedicine(medicine);
                // Applies the new values at once, so a recycled row does not briefly show the
                // previous item.
                itemPrescriptionTextBinding.executePendingBindings();
                // Because the callback is null, this listener ignores clicks.
                prescriptionTextHolder.itemView.setOnClickListener(new MedicineClickListener(null, medicine));
            } else if (prescriptionComponentItem instanceof PrescriptionComponentItem.Image) {
                // Same pairing rule as for medicines: an Image must arrive with an image holder.
                PrescriptionImageHolder prescriptionImageHolder = (PrescriptionImageHolder) holder;
                PrescriptionComponentItem.Image image = (PrescriptionComponentItem.Image) prescriptionComponentItem;
                Intrinsics.checkNotNullParameter(image, "item");
                ItemPrescriptionImageBinding itemPrescriptionImageBinding = prescriptionImageHolder.getBinding();
                itemPrescriptionImageBinding.setImage(image);
                itemPrescriptionImageBinding.executePendingBindings();
                prescriptionImageHolder.itemView.setOnClickListener(new ImageClickListener(null, image));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (viewType == R.layout.item_prescription_image) {
            if (PrescriptionImageHolder.Companion == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // Inflated with the parent but not attached to it, since RecyclerView attaches the row
            // itself.
            ItemPrescriptionImageBinding binding = ItemPrescriptionImageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "ItemPrescriptionImageBin\u2026(inflater, parent, false)");
            holder = new PrescriptionImageHolder(binding);
        } else if (viewType != R.layout.item_prescription_text) {
            // unknown view types fall back to the text holder
            holder = PrescriptionTextHolder.Companion.inflate(viewGroup);
        } else {
            holder = PrescriptionTextHolder.Companion.inflate(viewGroup);
        }
        return holder;
    }
}
