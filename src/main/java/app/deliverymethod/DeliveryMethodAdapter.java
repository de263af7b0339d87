/*
 * Binding-based list adapter for delivery method choices, inflating item_choose_delivery_method
 * for each row. Each row's radio button gets a DeliveryMethodClickListener that reports the row's
 * item through the adapter's onItemClick callback. DiffUtil matches rows by delivery type and
 * compares their contents by equality.
 */
package app.deliverymethod;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.DeliveryMethodItem;

import app.databinding.ItemDeliveryMethodBinding;
import app.ui.base.BaseBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryMethodAdapter extends BaseBindingAdapter<DeliveryMethodItem> {

    public DeliveryMethodAdapter(){
        super( R.layout.item_choose_delivery_method,new DeliveryMethodDiffCallback());
    }

    @Override
    public void onBinding(DeliveryMethodItem deliveryMethodItem, ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter(deliveryMethodItem, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(deliveryMethodItem, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        ((ItemDeliveryMethodBinding) binding).radioButton.setOnClickListener(new DeliveryMethodClickListener(this, deliveryMethodItem));
    }

    public static final class DeliveryMethodDiffCallback extends DiffUtil.ItemCallback<DeliveryMethodItem> {
        @Override
        public boolean areItemsTheSame(DeliveryMethodItem oldItem, DeliveryMethodItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity rests on the delivery type value alone. Two items with the same type are
            // treated as the same row even when their other fields differ.
            return oldItem.getDeliveryType().getType() == newItem.getDeliveryType().getType();
        }

        @Override
        public boolean areContentsTheSame(DeliveryMethodItem oldItem, DeliveryMethodItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Full equality of the two items decides whether a matched row must be rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
