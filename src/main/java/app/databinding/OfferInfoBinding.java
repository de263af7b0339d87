/*
 * Base binding for the offer-info layout. It keeps the views that show an offer's title, date,
 * prices and accept/decline buttons, plus the OfferInfoViewModel they read from.
 * OfferInfoBindingImpl, shown below, fills these fields and binds them. inflate inflates
 * fragment_offer_info.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.offerinfo.OfferInfoViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class OfferInfoBinding extends ViewDataBinding {
  public final TextView deliveryFeeText;

  public final Group contentGroup;

  public final MaterialButton acceptButton;

  public final MaterialButton declineButton;

  public final TextView dateText;

  public final RecyclerView prescriptionMedicineRecyclerView;

  public final TextView titleText;

  public final TextView subTotalText;

  public final TextView totalText;

  protected OfferInfoViewModel mViewModel;

  /**
   * Parameters arrive in the order the subclass casts its bindings array. The titles, divider,
   * scroll view and icon are taken only to keep that order and are not stored.
   */
  public OfferInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deliveryFeeText, TextView deliveryFeeTitle, View divider, Group contentGroup,
      NestedScrollView nestedScrollView, MaterialButton acceptButton, MaterialButton declineButton,
      TextView dateText, ImageView prescriptionIcon, RecyclerView medicineRecyclerView,
      TextView titleText, TextView subTotal, TextView subTotalTitle, TextView total,
      TextView totalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryFeeText = deliveryFeeText;
    this.contentGroup = contentGroup;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.dateText = dateText;
    // Some parameter names differ from the fields: medicineRecyclerView, subTotal and total are
    // stored in prescriptionMedicineRecyclerView, subTotalText and totalText.
    this.prescriptionMedicineRecyclerView = medicineRecyclerView;
    this.titleText = titleText;
    this.subTotalText = subTotal;
    this.totalText = total;
  }

  /**
   * OfferInfoBindingImpl implements this by storing the model, setting flag 0x4 and requesting a
   * rebind.
   */
  public abstract void setViewModel(OfferInfoViewModel viewModel);

  public OfferInfoViewModel getViewModel() {
    return mViewModel;
  }

  public static OfferInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The cast holds because inflateInternal returns the binding registered for
    // fragment_offer_info.
    return (OfferInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offer_info, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
