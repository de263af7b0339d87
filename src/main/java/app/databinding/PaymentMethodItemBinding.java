/*
 * Holds references to one payment-method row's title, subtitle, icon and radio button, plus the
 * PaymentMethodItem shown in it; a subclass fills the views from item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.model.entities.PaymentMethodItem;

public abstract class PaymentMethodItemBinding extends ViewDataBinding {
    public final TextView title;

    public final ImageView icon;

    public final RadioButton radio;

    public final TextView subtitle;

    /**
     * Public, and set directly by the subclass's setVariable; null until then.
     */
    public PaymentMethodItem item;

    public PaymentMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title, ImageView icon, RadioButton radio, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.radio = radio;
        this.subtitle = subtitle;
    }
}
