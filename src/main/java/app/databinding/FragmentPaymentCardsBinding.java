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
import az.reseptron.patient.ui.fragments.paymentcards.PaymentCardsViewModel;

/**
 * This is the abstract binding for fragment_payment_cards. The empty-state description and icon
 * are constructor parameters but are not stored as fields.
 */
public abstract class FragmentPaymentCardsBinding extends ViewDataBinding {

  public final TextView addNewPaymentCard;

  public final Group emptyPaymentGroup;

  public final RecyclerView paymentCardsRecyclerView;

  public PaymentCardsViewModel mViewModel;

  public FragmentPaymentCardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addNewPaymentCard, Group emptyPaymentGroup,
      TextView emptyPaymentDescription, ImageView emptyPaymentIcon,
      RecyclerView paymentCardsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewPaymentCard = addNewPaymentCard;
    this.emptyPaymentGroup = emptyPaymentGroup;
    this.paymentCardsRecyclerView = paymentCardsRecyclerView;
  }

  public abstract void setViewModel(PaymentCardsViewModel viewModel);

  /**
   * Inflates the layout with the default binding component.
   *
   * @param inflater   The LayoutInflater used to inflate the view.
   * @param root       The parent of the inflated view.
   * @param attachToRoot Whether the view should be attached to its parent when inflated.
   * @return The binding.
   */
  public static FragmentPaymentCardsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The cast relies on fragment_payment_cards producing this binding type.
    return (FragmentPaymentCardsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_cards, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
