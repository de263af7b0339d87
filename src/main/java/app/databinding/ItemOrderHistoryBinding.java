/*
 * Holds the text views of an order history row along with a PrescriptionBaseItem.OrderItem.
 * inflate builds the binding from item_order_history. Storing the item is left to a subclass
 * through setOrderItem, and getOrderItem returns whatever mOrderItem holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionBaseItem;

public abstract class ItemOrderHistoryBinding extends ViewDataBinding {

    public final TextView dateTextView;
    public final TextView priceTextView;
    public final TextView titleTextView;
    /**
     * Protected so the subclass that implements setOrderItem can assign it. It stays null until
     * then.
     */
    protected PrescriptionBaseItem.OrderItem mOrderItem;

    /**
     * prescriptionIcon is accepted for the layout's order but no field keeps it.
     */
    public ItemOrderHistoryBinding(Object bindingComponent, View root, int localFieldCount, TextView dateTextView, ImageView prescriptionIcon, TextView priceTextView, TextView titleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.dateTextView = dateTextView;
        this.priceTextView = priceTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * Inflates with DataBindingUtil.getDefaultComponent(), so no custom binding component is used.
     */
    public static ItemOrderHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemOrderHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_history, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setOrderItem(PrescriptionBaseItem.OrderItem orderItem);

    /**
     * Returns null until an item has been stored.
     */
    public PrescriptionBaseItem.OrderItem getOrderItem() {
        return mOrderItem;
    }
}
