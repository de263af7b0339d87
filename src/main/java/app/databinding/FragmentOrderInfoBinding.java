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
 * Binding for the order-info layout; deliveryText, dividerBottom, scrollView, statusIcon,
 * dividerLabel and footerText are passed in but not kept.
 */
public abstract class FragmentOrderInfoBinding extends ViewDataBinding {
    public final TextView headerText;

    public final Group itemsGroup;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final TextView statusText;

    public final RecyclerView prescriptionMedicineRecyclerView;

    public final TextView totalText;

    public final TextView dateText;

    public final TextView priceText;

    protected OrderInfoViewModel mViewModel;

    public FragmentOrderInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView headerText, TextView deliveryText, View dividerBottom,
            Group itemsGroup, NestedScrollView scrollView, MaterialButton primaryButton,
            MaterialButton secondaryButton, TextView statusText, ImageView statusIcon,
            RecyclerView itemList, TextView totalText, TextView dateText, TextView dividerLabel,
            TextView priceText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.itemsGroup = itemsGroup;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.statusText = statusText;
        this.prescriptionMedicineRecyclerView = itemList;
        this.totalText = totalText;
        this.dateText = dateText;
        this.priceText = priceText;
    }

    /**
     * Subclasses must mark the binding dirty and request a rebind when the view model changes.
     */
    public abstract void setViewModel(OrderInfoViewModel viewModel);

    public OrderInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates fragment_order_info; the cast needs that layout to be a data-binding layout of this
     * type.
     */
    public static FragmentOrderInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return (FragmentOrderInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_info,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
