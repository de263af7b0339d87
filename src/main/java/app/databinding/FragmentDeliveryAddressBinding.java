package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.deliveryaddress.DeliveryAddressViewModel;

/**
 * This is the abstract binding for fragment_delivery_address. Only addNewAddress,
 * emptyAddressGroup and deliveryAddressRecyclerView are kept as fields. description and emptyAddressIcon
 * are accepted by the constructor but not stored.
 */
public abstract class FragmentDeliveryAddressBinding extends ViewDataBinding {

  public final TextView addNewAddress;

  public final Group emptyAddressGroup;

  public final RecyclerView deliveryAddressRecyclerView;

  protected DeliveryAddressViewModel mViewModel;

  public FragmentDeliveryAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addNewAddress, Group emptyAddressGroup,
      RecyclerView deliveryAddressRecyclerView, TextView description, ImageView emptyAddressIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewAddress = addNewAddress;
    this.emptyAddressGroup = emptyAddressGroup;
    this.deliveryAddressRecyclerView = deliveryAddressRecyclerView;
  }

  public abstract void setViewModel(DeliveryAddressViewModel viewModel);

  public DeliveryAddressViewModel getViewModel() {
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
  public static FragmentDeliveryAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // This inflates with the default binding component. The cast holds because the layout resource
    // maps to this binding type.
    return (FragmentDeliveryAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delivery_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
