package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;

/**
 * This is the binding for the item_add_address row. It has no variables, and only its single text
 * view is exposed.
 */
public abstract class ItemAddAddressBinding extends ViewDataBinding {

  public final TextView addAddressTextView;

  public ItemAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAddressTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressTextView = addAddressTextView;
  }

  /**
   * Inflates the layout with the default binding component.
   *
   * @param inflater   The LayoutInflater used to inflate the view.
   * @param root       The parent of the inflated view.
   * @param attachToRoot Whether the view should be attached to its parent when inflated.
   * @return The binding.
   */
  public static ItemAddAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (ItemAddAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
