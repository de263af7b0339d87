/*
 * Abstract binding base for one prescription offer row: it keeps the title, action button, date
 * and price views, holds the OfferItem that a subclass sets through setOfferItem, and inflates
 * item_prescription_offer with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionBaseItem;

public abstract class ItemPrescriptionOfferBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView titleText;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final android.widget.TextView dateText;
    public final android.widget.TextView priceText;
    protected PrescriptionBaseItem.OfferItem mOfferItem;

  /**
   * iconImageView is accepted but not stored, and the view passed as descriptionText is kept in
   * the dateText field; callers must pass the views in this parameter order.
   */
  public ItemPrescriptionOfferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.ImageView iconImageView
        , com.google.android.material.button.MaterialButton actionButton
        , android.widget.TextView descriptionText
        , android.widget.TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.dateText = descriptionText;
        this.priceText = priceText;
    }
    public abstract void setOfferItem(PrescriptionBaseItem.OfferItem offerItem);

    public PrescriptionBaseItem.OfferItem getOfferItem() {
        return mOfferItem;
    }

  public static ItemPrescriptionOfferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The cast requires item_prescription_offer to resolve to an ItemPrescriptionOfferBinding
      // subclass, or it throws ClassCastException.
      return (ItemPrescriptionOfferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_prescription_offer, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
