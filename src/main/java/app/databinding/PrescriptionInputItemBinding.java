/*
 * Base binding for one medicine entry row in a prescription form. The row has three editable
 * inputs (name, quantity, comments), a numbered title and a remove icon, all bound to a
 * PrescriptionInputItem.Text. PrescriptionInputItemBindingImpl fills these views and copies edits
 * back into the item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.model.entities.PrescriptionInputItem;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PrescriptionInputItemBinding extends ViewDataBinding {
  public final TextInputEditText commentsInput;

  public final ImageView removeIcon;

  public final TextView titleText;

  public final TextInputEditText medicineNameInput;

  public final TextInputEditText quantityInput;

  /**
   * Assigned through setVariable with BR.item in the subclass. The input listeners write into this
   * object, so edits go to whichever item is set when the text changes.
   */
  public PrescriptionInputItem.Text mItem;

  /**
   * The text input layouts and the divider are accepted to keep the subclass's cast order but are
   * not stored.
   */
  public PrescriptionInputItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText commentsInput, TextInputLayout commentsTextInputLayout,
      ImageView removeIcon, View divider, TextView titleText, TextInputEditText medicineNameInput,
      TextInputLayout medicineNameTextInputLayout, TextInputEditText quantityInput,
      TextInputLayout quantityTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsInput = commentsInput;
    this.removeIcon = removeIcon;
    this.titleText = titleText;
    this.medicineNameInput = medicineNameInput;
    this.quantityInput = quantityInput;
  }
}
