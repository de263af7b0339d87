package app.deliverymethod;

import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.DeliveryMethodItem;

import app.databinding.ItemDeliveryMethodBinding;
import app.ui.base.BaseBindingAdapter;

import i.v.c.i_2;

/**
 * List of delivery methods; a click on an item's radio button goes to the adapter's onItemClick.
 */
public final class DeliveryMethodAdapter extends BaseBindingAdapter {

    public DeliveryMethodAdapter(){
        super( R.layout.item_choose_delivery_method,new DeliveryMethodDiffCallback());
    }

    @Override
    public void bind(Object item, ViewDataBinding binding) {
        DeliveryMethodItem deliveryMethodItem = (DeliveryMethodItem) item;
        i_2.f(deliveryMethodItem, "item");
        i_2.f(binding, "binding");
        i_2.f(deliveryMethodItem, "item");
        i_2.f(binding, "binding");
        ((ItemDeliveryMethodBinding) binding).radioButton.setOnClickListener(new DeliveryMethodClickListener(this, deliveryMethodItem));
    }

    public static final class DeliveryMethodDiffCallback extends m.w.e.h.d {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            DeliveryMethodItem oldItem2 = (DeliveryMethodItem) oldItem;
            DeliveryMethodItem newItem2 = (DeliveryMethodItem) newItem;
            i_2.f(oldItem2, "oldItem");
            i_2.f(newItem2, "newItem");
            // Items are the same when their delivery types match, so one type appears at most once
            // in a stable list.
            return oldItem2.getDeliveryType().getType() == newItem2.getDeliveryType().getType();
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            DeliveryMethodItem oldItem2 = (DeliveryMethodItem) oldItem;
            DeliveryMethodItem newItem2 = (DeliveryMethodItem) newItem;
            i_2.f(oldItem2, "oldItem");
            i_2.f(newItem2, "newItem");
            // Contents compare by equals on the whole item, so any field change triggers a rebind.
            return i_2.a(oldItem2, newItem2);
        }
    }
}
