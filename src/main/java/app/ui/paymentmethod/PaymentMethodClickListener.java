/*
 * Forwards a click on a payment method row to the adapter's onItemClick callback, passing the item
 * that was bound when the listener was made.
 */
package app.ui.paymentmethod;

import android.view.View;

import az.reseptron.patient.model.entities.PaymentMethodItem;

import kotlin.jvm.functions.Function1;

public final class PaymentMethodClickListener implements View.OnClickListener {
    public final PaymentMethodAdapter adapter;
    public final PaymentMethodItem item;

    public PaymentMethodClickListener(PaymentMethodAdapter adapter, PaymentMethodItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time, not at construction, so one set after binding still
        // applies. A null callback makes the click do nothing.
        Function1 onItemClick = adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(item);
        }
    }
}
