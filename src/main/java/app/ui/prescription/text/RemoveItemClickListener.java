package app.ui.prescription.text;

import android.view.View;

import az.reseptron.patient.model.entities.PrescriptionInputItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes a click on a text item to the adapter's callback, if one is set.
 */
public final class RemoveItemClickListener
    implements View.OnClickListener {

  public final PrescriptionTextInputAdapter adapter;
  /**
   * Fixed when the listener is built; a row bound to another item needs a new listener.
   */
  public final PrescriptionInputItem.Text item;

  public RemoveItemClickListener(PrescriptionTextInputAdapter adapter, PrescriptionInputItem.Text item) {
    this.adapter = adapter;
    this.item = item;
  }

  /**
   * Reads onRemoveClick at click time, so a callback set after binding still applies; with none set
   * the click is dropped.
   */
  @Override
  public final void onClick(View view) {
    // Read into a local once, so the null check and the call see the same value.
    Function1<? super PrescriptionInputItem.Text, Unit> onRemoveClick = adapter.onRemoveClick;
    if (onRemoveClick != null) {
      onRemoveClick.invoke(item);
    }
  }
}
