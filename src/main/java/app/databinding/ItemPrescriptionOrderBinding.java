package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionBaseItem;

import com.google.android.material.button.MaterialButton;

/**
 * Base type for a prescription order row: date, order id, pay button, price and status.
 */
public abstract class ItemPrescriptionOrderBinding extends ViewDataBinding {
    public final TextView dateText;
    public final TextView orderIdText;
    public final MaterialButton payButton;
    public final TextView priceText;
    public final TextView statusText;
    protected PrescriptionBaseItem.OrderItem mOrderItem;
    /**
     * The icon is passed in but not kept; the other views become public final fields.
     */
    public ItemPrescriptionOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateText
        , ImageView icon
        , TextView orderIdText
        , MaterialButton payButton
        , TextView priceText
        , TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.orderIdText = orderIdText;
        this.payButton = payButton;
        this.priceText = priceText;
        this.statusText = statusText;
    }
    /**
     * The subclass implements this to store the order and schedule a rebind.
     */
    public abstract void setOrderItem(PrescriptionBaseItem.OrderItem OrderItem);
    public PrescriptionBaseItem.OrderItem getOrderItem() {
        return mOrderItem;
    }
    public static ItemPrescriptionOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemPrescriptionOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_prescription_order, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
