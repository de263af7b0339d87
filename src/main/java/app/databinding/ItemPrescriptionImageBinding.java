package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionComponentItem;

/**
 * This binding exposes no views, only the image variable.
 */
public abstract class ItemPrescriptionImageBinding extends ViewDataBinding {

  protected PrescriptionComponentItem.Image mImage;

  public ItemPrescriptionImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses bind the given image item into the layout.
   */
  public abstract void setImage(PrescriptionComponentItem.Image image);

  public PrescriptionComponentItem.Image getImage() {
    return mImage;
  }

  /**
   * Inflates the layout with the default binding component.
   *
   * @param inflater   The LayoutInflater used to inflate the view.
   * @param root       The parent of the inflated view.
   * @param attachToRoot Whether the view should be attached to its parent when inflated.
   * @return The binding.
   */
  public static ItemPrescriptionImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (ItemPrescriptionImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_prescription_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
