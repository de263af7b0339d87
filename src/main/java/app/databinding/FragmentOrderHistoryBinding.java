/*
 * Holds the order-history screen's order list, empty-state group and swipe-refresh container
 * together with the view model, and inflates fragment_order_history through data binding. The
 * subclass implements setViewModel and fills mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.orderhistory.OrderHistoryViewModel;

public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {
    /**
     * Filled from the constructor's orderList argument.
     */
    public final RecyclerView orderItemsRecyclerView;

    public final Group noOrderGroup;

    protected OrderHistoryViewModel mViewModel;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * noOrderDescription and noOrderTitle are accepted but not stored as fields.
     */
    public FragmentOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView noOrderDescription, Group noOrderGroup, TextView noOrderTitle,
            RecyclerView orderList, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noOrderGroup = noOrderGroup;
        this.orderItemsRecyclerView = orderList;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setViewModel(OrderHistoryViewModel viewModel);

    public OrderHistoryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default binding component; the cast assumes that layout produces a binding
     * of this type.
     */
    public static FragmentOrderHistoryBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return (FragmentOrderHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_history,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
