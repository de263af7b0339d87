package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionBaseItem;

/**
 * This is the binding for item_prescription. prescriptionIcon and prescriptionPreparationTextView
 * are passed in but not kept as fields.
 */
public abstract class ItemPrescriptionBinding extends ViewDataBinding {

  public final TextView dateTextView;

  public final TextView titleTextView;

  protected PrescriptionBaseItem.PrescriptionEmptyItem mItem;

  public ItemPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTextView, ImageView prescriptionIcon, TextView prescriptionPreparationTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * The item type is PrescriptionEmptyItem specifically, and setVariable casts to it.
   */
  public abstract void setItem(PrescriptionBaseItem.PrescriptionEmptyItem item);

  public PrescriptionBaseItem.PrescriptionEmptyItem getItem() {
    return mItem;
  }

  /**
   * Inflates the layout with the default binding component.
   *
   * @param inflater   The LayoutInflater used to inflate the view.
   * @param root       The parent of the inflated view.
   * @param attachToRoot Whether the view should be attached to its parent when inflated.
   * @return The binding.
   */
  public static ItemPrescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (ItemPrescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_prescription, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
