/*
 * Holds three text views (name, amount, price) for a medicine row and the
 * PrescriptionComponentItem.Medicine bound to them. It inflates the item_prescription_text layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionComponentItem;

public abstract class ItemPrescriptionTextBinding extends ViewDataBinding {

  /**
   * mMedicine is written by subclasses through setMedicine and read in executeBindings.
   */
  public PrescriptionComponentItem.Medicine mMedicine;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  public ItemPrescriptionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView nameText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @NonNull
  public static ItemPrescriptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_prescription_text with the default binding component; attachToRoot behaves as
    // it does in LayoutInflater.
    return ViewDataBinding.<ItemPrescriptionTextBinding>inflateInternal(inflater, R.layout.item_prescription_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations store the medicine and schedule a rebind.
   */
  public abstract void setMedicine(@Nullable PrescriptionComponentItem.Medicine medicine);
}
