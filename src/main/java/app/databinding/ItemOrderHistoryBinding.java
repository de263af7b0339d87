package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionBaseItem;

/**
 * Binding for an order history list item whose text is set from orderItem.
 */
public abstract class ItemOrderHistoryBinding extends ViewDataBinding {

    public final TextView listSize;
    public final TextView titleView;
    public final TextView subtitleView;
    public PrescriptionBaseItem.OrderItem orderItem;

    /**
     * show_all_list is accepted for the layout's order but no field keeps it.
     */
    public ItemOrderHistoryBinding(Object bindingComponent, View root, int localFieldCount, TextView list_size, ImageView show_all_list, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.listSize = list_size;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static ItemOrderHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates item_order_history and attaches it to root only when attachToRoot is true.
        return (ItemOrderHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_history, root, attachToRoot, m.m.f.b);
    }

    public abstract void setOrderItem(PrescriptionBaseItem.OrderItem orderItem);
}
