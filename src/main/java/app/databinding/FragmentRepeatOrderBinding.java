/*
 * Abstract binding for an order summary layout. It exposes the title, date, subtotal, delivery fee
 * and total texts, a checkout button, a list view and a group, plus the view model the layout
 * reads. The constructor receives fourteen views and keeps eight as fields; the others, such as
 * the title labels, divider and scroll view, are only passed through. setViewModel() is left to
 * the subclass, which stores the model in mViewModel and marks the bindings dirty, and
 * getViewModel() reads that field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.repeatorder.RepeatOrderViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentRepeatOrderBinding extends ViewDataBinding {
    public final TextView deliveryFeeText;
    public final Group contentGroup;
    public final MaterialButton checkoutButton;
    public final TextView dateText;
    public final RecyclerView prescriptionMedicineRecyclerView;
    public final TextView titleText;
    public final TextView subTotalText;
    public final TextView totalText;
    /**
     * Assigned only through setViewModel() and null until then; the subclass's bind pass then
     * reads no LiveData.
     */
    protected RepeatOrderViewModel mViewModel;
    public FragmentRepeatOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView deliveryFeeText
        , TextView deliveryFeeTitle
        , View divider
        , Group loadingGroup
        , NestedScrollView nestedScrollView
        , MaterialButton checkoutButton
        , TextView dateText
        , ImageView prescriptionIcon
        , RecyclerView medicineRecyclerView
        , TextView titleText
        , TextView subTotalText
        , TextView subTotalTitle
        , TextView totalText
        , TextView totalTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryFeeText = deliveryFeeText;
        // The parameter named loadingGroup is stored as contentGroup; the subclass passes the
        // group at slot 7 here.
        this.contentGroup = loadingGroup;
        this.checkoutButton = checkoutButton;
        this.dateText = dateText;
        this.prescriptionMedicineRecyclerView = medicineRecyclerView;
        this.titleText = titleText;
        this.subTotalText = subTotalText;
        this.totalText = totalText;
    }
    public abstract void setViewModel(RepeatOrderViewModel ViewModel);
    public RepeatOrderViewModel getViewModel() {
        return mViewModel;
    }
    public static FragmentRepeatOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentRepeatOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_repeat_order, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
