/*
 * Shows a list of prescription items of three kinds, empty, order and offer, each with its own
 * layout and view holder. getItemViewType maps an item's kind to a layout resource ID,
 * onCreateViewHolder turns that ID into the matching holder, and onBindViewHolder casts the holder
 * back by item kind, so these three methods must stay in step. Click and action callbacks live in
 * public fields and go to the holders on each bind. PrescriptionDiffCallback diffs list updates.
 */
package app.di.home;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionBaseItem;
import az.reseptron.patient.model.entities.PrescriptionBaseItem.OfferItem;
import az.reseptron.patient.model.entities.PrescriptionBaseItem.OrderItem;
import az.reseptron.patient.model.entities.PrescriptionBaseItem.PrescriptionEmptyItem;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionAdapter extends ListAdapter<PrescriptionBaseItem, RecyclerView.ViewHolder> {

    /**
     * May be null. Each holder receives the value current at bind time, so a later change reaches
     * only rows bound afterwards.
     */
    public Function1<? super PrescriptionBaseItem, Unit> onItemClickListener;
    public Function1<? super Integer, Unit> onOrderActionListener;
    public Function1<? super Integer, Unit> onOfferActionListener;


    public PrescriptionAdapter() {
        super(new PrescriptionDiffCallback());
    }

    @Override
    public int getItemViewType(int position) {
        // Layout IDs double as view types. For example, an OrderItem yields
        // item_prescription_order, which onCreateViewHolder turns into an OrderViewHolder.
        PrescriptionBaseItem item = getItem(position);
        if (item instanceof PrescriptionEmptyItem) {
            return R.layout.item_prescription;
        } else if (item instanceof OrderItem) {
            return R.layout.item_prescription_order;
        } else if (item instanceof OfferItem) {
            return R.layout.item_prescription_offer;
        } else if (item == null) {
            throw new UnsupportedOperationException("Unknown view");
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PrescriptionBaseItem item = getItem(position);

        if (item != null) {
            // Each cast assumes the holder was created for this position's view type. A holder of
            // another kind would throw ClassCastException.
            if (item instanceof PrescriptionEmptyItem) {
                ((PrescriptionViewHolder) holder).bind((PrescriptionEmptyItem) item, onItemClickListener);
            } else if (item instanceof OfferItem) {
                ((OfferViewHolder) holder).bind((OfferItem) item, onItemClickListener, onOfferActionListener);
            } else if (item instanceof OrderItem) {
                ((OrderViewHolder) holder).bind((OrderItem) item, onItemClickListener, onOrderActionListener);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        switch (viewType) {
            case R.layout.item_prescription:
                return PrescriptionViewHolder.Companion.inflate(parent);
            case R.layout.item_prescription_order:
                return OrderViewHolder.Companion.create(parent);
            case R.layout.item_prescription_offer:
                return OfferViewHolder.Companion.create(parent);
            // Any view type not listed above falls back to the empty-item holder.
            default:
                return PrescriptionViewHolder.Companion.inflate(parent);
        }
    }

    public static final class PrescriptionDiffCallback extends DiffUtil.ItemCallback<PrescriptionBaseItem> {

        @Override
        public boolean areItemsTheSame(PrescriptionBaseItem oldItem, PrescriptionBaseItem newItem) {
            // Identity and content both use equals, so an item whose data changes counts as a
            // different item. The diff reports a removal plus an insertion rather than an in-place
            // change.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(PrescriptionBaseItem oldItem, PrescriptionBaseItem newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
