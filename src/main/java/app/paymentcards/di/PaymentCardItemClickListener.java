/*
 * Click handler for a payment card row that hands the item fixed at construction to a one-argument
 * callback; if the callback is null, the click is ignored.
 */
package app.paymentcards.di;

import android.view.View;

import az.reseptron.patient.model.entities.PaymentCardItem;

import kotlin.jvm.functions.Function1;

public final class PaymentCardItemClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final PaymentCardItem item;

    @Override
    public final void onClick(View view) {
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(this.item);
        }
    }

    public PaymentCardItemClickListener(Function1 callback, PaymentCardItem item) {
        this.callback = callback;
        this.item = item;
    }

}
