/*
 * Lists prescription components with two row kinds: medicines as text rows and images as image
 * rows. getItemViewType maps each item's subtype to a layout id, onCreateViewHolder turns that id
 * back into the matching holder, and onBindViewHolder sets the data-binding variable and a click
 * listener for the item. Diffing compares whole items for both identity and contents.
 */
package app.ui.prescription;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionComponentItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding.ItemPrescriptionImageBinding;
import app.databinding.ItemPrescriptionTextBinding;

public final class PrescriptionAdapter
        extends ListAdapter<PrescriptionComponentItem, RecyclerView.ViewHolder> {

    public PrescriptionAdapter() {
        super(new DiffCallback());
    }

    // The view type is the item's layout id.
    @Override
    public int getItemViewType(int position) {
        PrescriptionComponentItem item = getItem(position);
        if (item instanceof PrescriptionComponentItem.Medicine) return R.layout.item_prescription_text;
        if (item instanceof PrescriptionComponentItem.Image) return R.layout.item_prescription_image;
        // A null item throws UnsupportedOperationException, and any other subtype throws
        // NoWhenBranchMatchedException. For example, an Image at position 2 yields
        // item_prescription_image.
        if (item == null) throw new UnsupportedOperationException("Unknown view");
        else throw new NoWhenBranchMatchedException();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only the image layout id gets an image holder; the text layout id and any other value
        // both get a text holder.
        if (viewType == R.layout.item_prescription_image) {
            // attachToParent is false because RecyclerView adds the row view itself.
            ItemPrescriptionImageBinding binding = ItemPrescriptionImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "ItemPrescriptionImageBin\u2026(inflater, parent, false)");
            return new PrescriptionImageViewHolder(binding);
        } else if (viewType == R.layout.item_prescription_text) {
            return PrescriptionTextViewHolder.Companion.create(parent);
        } else {
            return PrescriptionTextViewHolder.Companion.create(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PrescriptionComponentItem item = getItem(position);
        // A null item leaves the holder unbound.
        if (item != null) {
            if (item instanceof PrescriptionComponentItem.Medicine) {
                // This cast relies on getItemViewType giving Medicine the text layout, so the
                // holder is a PrescriptionTextViewHolder.
                PrescriptionTextViewHolder viewHolder = (PrescriptionTextViewHolder) holder;
                PrescriptionComponentItem.Medicine medicine = (PrescriptionComponentItem.Medicine) item;
                Intrinsics.checkNotNullParameter(medicine, "item");
                ItemPrescriptionTextBinding binding = viewHolder.getBinding();
                binding.setMedicine(medicine);
                // Applies the binding now rather than on the next frame, so a reused row does not
                // briefly show its previous item.
                binding.executePendingBindings();
                viewHolder.itemView.setOnClickListener(new PrescriptionMedicineClickListener(null, medicine));
            } else if (item instanceof PrescriptionComponentItem.Image) {
                PrescriptionImageViewHolder imageViewHolder = (PrescriptionImageViewHolder) holder;
                PrescriptionComponentItem.Image image = (PrescriptionComponentItem.Image) item;
                Intrinsics.checkNotNullParameter(image, "item");
                ItemPrescriptionImageBinding imageBinding = imageViewHolder.getBinding();
                imageBinding.setImage(image);
                imageBinding.executePendingBindings();
                // Each bind replaces the row's listener, so a click reports the image currently
                // shown.
                imageViewHolder.itemView.setOnClickListener(new PrescriptionImageClickListener(null, image));
            }
        }
    }


    public static final class DiffCallback extends DiffUtil.ItemCallback<PrescriptionComponentItem> {

        @Override
        public boolean areItemsTheSame(PrescriptionComponentItem old, PrescriptionComponentItem another) {
            Intrinsics.checkNotNullParameter(old, "oldItem");
            Intrinsics.checkNotNullParameter(another, "newItem");

            // Identity uses full equality, so an item whose fields change is treated as a
            // different item rather than an update to the same one.
            return Intrinsics.areEqual(old, another);
        }

        @Override
        public boolean areContentsTheSame(PrescriptionComponentItem old, PrescriptionComponentItem another) {
            Intrinsics.checkNotNullParameter(old, "oldItem");
            Intrinsics.checkNotNullParameter(another, "newItem");

            return Intrinsics.areEqual(old, another);
        }

    }


}
