/*
 * Abstract binding for a prescription order row that holds five views as public fields and the
 * OrderItem the row shows. setOrderItem() is left abstract for a subclass. getOrderItem() returns
 * the mOrderItem field, which is null until something assigns it. inflate() inflates the
 * item_prescription_order layout with the default binding component and casts the result to this
 * type.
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

import com.google.android.material.button.MaterialButton;

/**
 * Base type for a prescription order row: date, status, track button, price and title.
 */
public abstract class ItemPrescriptionOrderBinding extends ViewDataBinding {
    public final TextView dateText;
    public final TextView statusText;
    public final MaterialButton prescriptionOrderTrackButton;
    public final TextView priceText;
    public final TextView titleText;
    /**
     * Protected so a subclass can store the item; this class only reads it in getOrderItem().
     */
    protected PrescriptionBaseItem.OrderItem mOrderItem;
    /**
     * The prescriptionIcon is passed in but not kept; the other views become public final fields.
     */
    public ItemPrescriptionOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateText
        , ImageView prescriptionIcon
        , TextView statusText
        , MaterialButton prescriptionOrderTrackButton
        , TextView priceText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.statusText = statusText;
        this.prescriptionOrderTrackButton = prescriptionOrderTrackButton;
        this.priceText = priceText;
        this.titleText = titleText;
    }
    public abstract void setOrderItem(PrescriptionBaseItem.OrderItem OrderItem);
    public PrescriptionBaseItem.OrderItem getOrderItem() {
        return mOrderItem;
    }
    public static ItemPrescriptionOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast succeeds only if the binding created for the layout is this type or a subclass
        // of it; otherwise a ClassCastException is thrown.
        return (ItemPrescriptionOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_prescription_order, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
