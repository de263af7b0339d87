/*
 * Gives typed access to the order-info screen's views and its view model: the price texts, the
 * prescription title and date, the medicine list, a group, and the decline and track buttons. The
 * static inflate builds it from fragment_order_info. setViewModel is abstract, and getViewModel
 * returns whatever mViewModel holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.orderinfo.OrderInfoViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the order-info layout; deliveryFeeTitle, divider, nestedScrollView, prescriptionIcon,
 * subTotalTitle and totalTitle are passed in but not kept.
 */
public abstract class FragmentOrderInfoBinding extends ViewDataBinding {
    public final TextView deliveryFeePrice;

    /**
     * A ConstraintLayout Group, which sets the visibility of the views it references together.
     */
    public final Group group;

    public final MaterialButton orderDeclineButton;

    public final MaterialButton orderTrackButton;

    public final TextView prescriptionDate;

    public final RecyclerView prescriptionMedicineRecyclerView;

    public final TextView prescriptionTitle;

    public final TextView subTotalPrice;

    public final TextView totalPrice;

    /**
     * Null until a subclass stores a view model here.
     */
    protected OrderInfoViewModel mViewModel;

    /**
     * The nine arguments assigned below become public fields; the rest are only received.
     */
    public FragmentOrderInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView deliveryFeePrice, TextView deliveryFeeTitle, View divider,
            Group group, NestedScrollView nestedScrollView, MaterialButton orderDeclineButton,
            MaterialButton orderTrackButton, TextView prescriptionDate, ImageView prescriptionIcon,
            RecyclerView prescriptionMedicineRecyclerView, TextView prescriptionTitle, TextView subTotalPrice, TextView subTotalTitle,
            TextView totalPrice, TextView totalTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryFeePrice = deliveryFeePrice;
        this.group = group;
        this.orderDeclineButton = orderDeclineButton;
        this.orderTrackButton = orderTrackButton;
        this.prescriptionDate = prescriptionDate;
        this.prescriptionMedicineRecyclerView = prescriptionMedicineRecyclerView;
        this.prescriptionTitle = prescriptionTitle;
        this.subTotalPrice = subTotalPrice;
        this.totalPrice = totalPrice;
    }

    /**
     * Abstract; the subclass decides how binding a view model updates the views.
     */
    public abstract void setViewModel(OrderInfoViewModel viewModel);

    public OrderInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; the cast holds only when fragment_order_info yields this
     * binding type.
     */
    public static FragmentOrderInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return (FragmentOrderInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_info,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
