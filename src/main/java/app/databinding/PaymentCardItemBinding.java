/*
 * Base binding for a payment card row in item_card. It exposes the card number and title texts and
 * the PaymentCardItem shown in them. PaymentCardItemBindingImpl fills the views and binds them
 * when setItem is called.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PaymentCardItem;
import androidx.databinding.DataBindingUtil;

public abstract class PaymentCardItemBinding extends ViewDataBinding {
  public final TextView cardNumberText;

  public final TextView cardTitleText;

  /**
   * The item last passed to setItem; null until then.
   */
  public PaymentCardItem mItem;

  /**
   * The card icon is accepted to keep the subclass's cast order but is not stored.
   */
  public PaymentCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardIcon, TextView cardNumberText, TextView cardTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumberText = cardNumberText;
    this.cardTitleText = cardTitleText;
  }

  public abstract void setItem(PaymentCardItem item);

  public static PaymentCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The cast holds because inflateInternal returns the binding registered for item_card.
    return (PaymentCardItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
