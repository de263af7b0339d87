/*
 * Adapter for prescription text rows using the item_prescription_text_input layout. For each bound
 * row, onBinding attaches a RemoveItemClickListener for that item to the remove icon and moves
 * focus to the medicine name input. DiffCallback matches rows by id and compares whole items to
 * detect content changes.
 */
package app.ui.prescription.text;

import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionInputItem;

import app.databinding.PrescriptionInputItemBinding;
import app.ui.base.BaseBindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Binds prescription text input rows; the remove icon reports its row through onRemoveClick.
 */
public final class PrescriptionTextInputAdapter
    extends BaseBindingAdapter<PrescriptionInputItem.Text> {
  public Function1<? super PrescriptionInputItem.Text, Unit> onRemoveClick;

  public PrescriptionTextInputAdapter() {
    super(R.layout.item_prescription_text_input, new DiffCallback());
  }

  @Override
  public void onBinding(PrescriptionInputItem.Text item, ViewDataBinding binding) {
    super.onBinding(item, binding);
    // The cast relies on the layout's generated binding class being PrescriptionInputItemBinding.
    PrescriptionInputItemBinding b = (PrescriptionInputItemBinding) binding;
    b.removeIcon.setOnClickListener(new RemoveItemClickListener(this, item));
    // This runs on every bind, so the most recently bound row takes focus, such as a row just
    // added to the list.
    b.medicineNameInput.requestFocus();
  }

  public static final class DiffCallback
      extends DiffUtil.ItemCallback<PrescriptionInputItem.Text> {
    @Override
    public boolean areItemsTheSame(PrescriptionInputItem.Text oldItem,
        PrescriptionInputItem.Text newItem) {
      // Rows with equal ids count as the same row, so an edited item is rebound in place instead
      // of being removed and inserted again.
      return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(PrescriptionInputItem.Text oldItem,
        PrescriptionInputItem.Text newItem) {
      // Content equality goes through Intrinsics.areEqual on the whole item, not only the id.
      return Intrinsics.areEqual(oldItem, newItem);
    }
  }
}
