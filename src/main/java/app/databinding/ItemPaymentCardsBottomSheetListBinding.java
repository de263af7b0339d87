/*
 * Holds the card icon, number and title views of a payment card row for a subclass to fill, and
 * the card item the row shows.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.model.entities.PaymentCardItem;

/**
 * The base binding for a payment card item. The icon argument is not kept.
 */
public abstract class ItemPaymentCardsBottomSheetListBinding extends ViewDataBinding {
    public final ImageView cardIcon;
    public final TextView cardNumberText;
    public final TextView cardTitleText;

    public PaymentCardItem mPaymentCardItem;

    /**
     * Passes the binding component, root and observed-slot count to ViewDataBinding and stores
     * three of the four views.
     */
    public ItemPaymentCardsBottomSheetListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cardIcon, TextView cardNumberText, ImageView icon, TextView cardTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardIcon = cardIcon;
        this.cardNumberText = cardNumberText;
        this.cardTitleText = cardTitleText;
    }
}
