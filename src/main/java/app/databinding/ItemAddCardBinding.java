package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;

/**
 * This is the binding for the item_add_card row. It has one exposed text view and no variables.
 */
public abstract class ItemAddCardBinding extends ViewDataBinding {

  public final TextView addCardTextView;

  public ItemAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCardTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardTextView = addCardTextView;
  }

  /**
   * Inflates the layout with the default binding component.
   *
   * @param inflater   The LayoutInflater used to inflate the view.
   * @param root       The parent of the inflated view.
   * @param attachToRoot Whether the view should be attached to its parent when inflated.
   * @return The binding.
   */
  public static ItemAddCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return (ItemAddCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
