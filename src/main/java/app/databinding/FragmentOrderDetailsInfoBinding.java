/*
 * Holds the views of the order-details layout that callers read or change, plus the view model
 * bound to them. inflate creates the concrete binding, and setViewModel is left to a subclass as
 * the way the view model is supplied. The constructor accepts title labels, the divider and the
 * payment-method title, but does not store them. Only the value texts, the two groups and the
 * prescription list are exposed.
 */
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
 * Binding for the order details screen: order type, pharmacy and delivery addresses, payment,
 * doctor and the prescription list, with the delivery and payment groups.
 */
public abstract class FragmentOrderDetailsInfoBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group lets a caller show or hide all the delivery rows with one visibility
   * change. The payment group works the same way for the payment rows.
   */
  public final Group deliveryGroup;

  public final TextView doctorNameText;

  public final TextView doctorTitle;

  public final TextView orderFromAddressText;

  public final TextView orderFromNameText;

  public final TextView orderToAddressText;

  public final TextView orderToNameText;

  public final TextView orderTypeText;

  public final TextView paymentCardNumberText;

  public final Group paymentGroup;

  public final TextView paymentTypeText;

  public final RecyclerView prescriptionRecyclerView;

  /**
   * Protected, so callers read it through getViewModel. It is null until a subclass assigns it.
   */
  protected OrderDetailsInfoViewModel mViewModel;

  /**
   * The order of the parameters must match the implementation's casts.
   */
  public FragmentOrderDetailsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group deliveryGroup, View divider, TextView doctorNameText, TextView doctorTitle,
      TextView orderFromAddressText, TextView orderFromNameText, TextView orderFromTitle,
      TextView orderToAddressText, TextView orderToNameText, TextView orderToTitle,
      TextView orderTypeText, TextView orderTypeTitle, TextView paymentCardNumberText,
      Group paymentGroup, TextView paymentMethodTitle, TextView paymentTypeText,
      TextView prescriptionListTitle, RecyclerView prescriptionRecyclerView) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryGroup = deliveryGroup;
    this.doctorNameText = doctorNameText;
    this.doctorTitle = doctorTitle;
    this.orderFromAddressText = orderFromAddressText;
    this.orderFromNameText = orderFromNameText;
    this.orderToAddressText = orderToAddressText;
    this.orderToNameText = orderToNameText;
    this.orderTypeText = orderTypeText;
    this.paymentCardNumberText = paymentCardNumberText;
    this.paymentGroup = paymentGroup;
    this.paymentTypeText = paymentTypeText;
    this.prescriptionRecyclerView = prescriptionRecyclerView;
  }

  /**
   * Returns whatever mViewModel holds, which is null before any view model is set.
   */
  public OrderDetailsInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(OrderDetailsInfoViewModel viewModel);

  public static FragmentOrderDetailsInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_order_details_info with the default binding component. The cast holds
    // because the library creates the binding registered for that layout.
    return (FragmentOrderDetailsInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_details_info, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
