package app.hilt.orderdetails;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemPrescriptionImageBinding;
import app.databinding.ItemPrescriptionTextBinding;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionComponentItem;

import i.v.c.i_2;

import kotlin.NoWhenBranchMatchedException;

import m.w.e.h;
import m.w.e.q_2;

/**
 * Mixed list of medicine text rows and image rows; the layout id is used as the view type.
 */
public final class PrescriptionComponentAdapter extends q_2<PrescriptionComponentItem, RecyclerView.b0> {

    public static final class PrescriptionDiffCallback extends h.d {
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            PrescriptionComponentItem prescriptionComponentItem = (PrescriptionComponentItem) obj;
            PrescriptionComponentItem prescriptionComponentItem2 = (PrescriptionComponentItem) obj2;
            i_2.f(prescriptionComponentItem, "oldItem");
            i_2.f(prescriptionComponentItem2, "newItem");
            // Contents are compared by equality.
            return i_2.a(prescriptionComponentItem, prescriptionComponentItem2);
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            PrescriptionComponentItem prescriptionComponentItem = (PrescriptionComponentItem) obj;
            PrescriptionComponentItem prescriptionComponentItem2 = (PrescriptionComponentItem) obj2;
            i_2.f(prescriptionComponentItem, "oldItem");
            i_2.f(prescriptionComponentItem2, "newItem");
            // Identity uses the same equality, so an edited item gets a remove-and-insert
            // animation, not a change.
            return i_2.a(prescriptionComponentItem, prescriptionComponentItem2);
        }
    }

    public PrescriptionComponentAdapter() {
        super(new PrescriptionDiffCallback());
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id doubles as the view type, so onCreateViewHolder can switch on it
        // directly.
        PrescriptionComponentItem prescriptionComponentItem = (PrescriptionComponentItem) getItem(position);
        if (prescriptionComponentItem instanceof PrescriptionComponentItem.Medicine) {
            return R.layout.item_prescription_text;
        }
        if (prescriptionComponentItem instanceof PrescriptionComponentItem.Image) {
            return R.layout.item_prescription_image;
        }
        // A null item gives "Unknown view"; any other unmatched subtype gives
        // NoWhenBranchMatchedException.
        if (prescriptionComponentItem == null) {
            throw new UnsupportedOperationException("Unknown view");
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.b0 holder, int position) {
        i_2.f(holder, "holder");
        PrescriptionComponentItem prescriptionComponentItem = (PrescriptionComponentItem) getItem(position);
        if (prescriptionComponentItem != null) {
            if (prescriptionComponentItem instanceof PrescriptionComponentItem.Medicine) {
                // The cast relies on getItemViewType having mapped Medicine to the text layout.
                PrescriptionTextHolder prescriptionTextHolder = (PrescriptionTextHolder) holder;
                PrescriptionComponentItem.Medicine medicine = (PrescriptionComponentItem.Medicine) prescriptionComponentItem;
                i_2.f(medicine, "item");
                ItemPrescriptionTextBinding itemPrescriptionTextBinding = prescriptionTextHolder.binding;
                itemPrescriptionTextBinding.setMedicine(medicine);
                // Bindings are executed at once so the row shows the new item before it is drawn.
                itemPrescriptionTextBinding.g();
                // The listener's callback is null, so tapping a row has no effect.
                prescriptionTextHolder.itemView.setOnClickListener(new MedicineClickListener(null, medicine));
            } else if (prescriptionComponentItem instanceof PrescriptionComponentItem.Image) {
                // The cast relies on Image mapping to the image layout.
                PrescriptionDetailHolder prescriptionDetailHolder = (PrescriptionDetailHolder) holder;
                PrescriptionComponentItem.Image image = (PrescriptionComponentItem.Image) prescriptionComponentItem;
                i_2.f(image, "item");
                ItemPrescriptionImageBinding itemPrescriptionImageBinding = prescriptionDetailHolder.binding;
                itemPrescriptionImageBinding.setImage(image);
                itemPrescriptionImageBinding.g();
                // The callback is null, so taps on image rows are ignored.
                prescriptionDetailHolder.itemView.setOnClickListener(new ImageClickListener(null, image));
            }
        }
    }

    @Override
    public RecyclerView.b0 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.b0 holder;
        i_2.f(viewGroup, "parent");
        if (viewType == R.layout.item_prescription_image) {
            // Throws a NullPointerException when the companion is missing.
            if (PrescriptionDetailHolder.Companion == null) {
                throw null;
            }
            i_2.f(viewGroup, "parent");
            // Inflated without attaching to the parent; RecyclerView attaches the row itself.
            ItemPrescriptionImageBinding binding = ItemPrescriptionImageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            i_2.b(binding, "ItemPrescriptionImageBin\u2026(inflater, parent, false)");
            holder = new PrescriptionDetailHolder(binding, null);
        } else if (viewType != R.layout.item_prescription_text) {
            // unknown view types fall back to the text holder
            holder = PrescriptionTextHolder.Companion.create(viewGroup);
        } else {
            // Text layout rows and any unmatched type both get a text holder.
            holder = PrescriptionTextHolder.Companion.create(viewGroup);
        }
        return holder;
    }
}
