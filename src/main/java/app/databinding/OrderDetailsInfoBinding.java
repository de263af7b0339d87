package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.orderdetailsinfo.OrderDetailsInfoViewModel;

/**
 * Binding for the order details screen. It keeps the status and items groups plus the text views
 * that are filled from the view model.
 */
public abstract class OrderDetailsInfoBinding extends ViewDataBinding {
  public final Group statusGroup;

  public final TextView orderNumberText;

  public final TextView dateText;

  public final TextView totalText;

  public final TextView addressText;

  public final TextView phoneText;

  public final TextView nameText;

  public final TextView deliveryText;

  public final TextView paymentText;

  public final Group itemsGroup;

  public final TextView emptyText;

  public final RecyclerView itemsRecyclerView;

  public OrderDetailsInfoViewModel mViewModel;

  /**
   * The parameters delivery, payment, items, empty and itemsList are stored as deliveryText,
   * paymentText, itemsGroup, emptyText and itemsRecyclerView. Their order must match the
   * implementation's casts.
   */
  public OrderDetailsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group statusGroup, View divider, TextView orderNumberText, TextView dateText,
      TextView totalText, TextView addressText, TextView addressTitle, TextView phoneText,
      TextView nameText, TextView phoneTitle, TextView delivery, TextView deliveryTitle,
      TextView payment, Group items, TextView emptyTitle, TextView empty, TextView itemsTitle,
      RecyclerView itemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusGroup = statusGroup;
    this.orderNumberText = orderNumberText;
    this.dateText = dateText;
    this.totalText = totalText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.nameText = nameText;
    this.deliveryText = delivery;
    this.paymentText = payment;
    this.itemsGroup = items;
    this.emptyText = empty;
    this.itemsRecyclerView = itemsList;
  }

  public abstract void setViewModel(OrderDetailsInfoViewModel viewModel);

  public static OrderDetailsInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_order_details_info. The cast assumes that layout generates this binding.
    return (OrderDetailsInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_details_info, root, attachToRoot, m.m.f.b);
  }
}
