package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.deliverymethod.DeliveryMethodViewModel;

/**
 * This is the binding for the delivery address bottom sheet. centerLine and title are constructor
 * parameters only.
 */
public abstract class FragmentDeliveryAddressBottomSheetBinding extends ViewDataBinding {

  public final TextView addNewAddressTextView;

  public final RecyclerView addressRecyclerView;

  protected DeliveryMethodViewModel mViewModel;

  public FragmentDeliveryAddressBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addNewAddressTextView, RecyclerView addressRecyclerView,
      ImageView centerLine, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewAddressTextView = addNewAddressTextView;
    this.addressRecyclerView = addressRecyclerView;
  }

  public abstract void setViewModel(DeliveryMethodViewModel viewModel);

  public DeliveryMethodViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout with the default binding component.
   *
   * @param inflater   The LayoutInflater used to inflate the view.
   * @param root       The parent of the inflated view.
   * @param attachToRoot Whether the view should be attached to its parent when inflated.
   * @return The binding.
   */
  public static FragmentDeliveryAddressBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (FragmentDeliveryAddressBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delivery_address_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
