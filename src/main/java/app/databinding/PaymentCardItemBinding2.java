package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.model.entities.PaymentCardItem;

/**
 * The base binding for a payment card item. The icon argument is not kept; cardIcon comes from the
 * cardIcon2 argument.
 */
public abstract class PaymentCardItemBinding2 extends ViewDataBinding {
    public final ImageView cardIcon;
    public final TextView cardNumberText;
    public final TextView cardTitleText;

    public PaymentCardItem mPaymentCardItem;

    public PaymentCardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView cardIcon2, TextView cardNumberText2, ImageView icon, TextView cardTitleText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardIcon = cardIcon2;
        this.cardNumberText = cardNumberText2;
        this.cardTitleText = cardTitleText2;
    }
}
