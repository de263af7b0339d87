package app.paymentcards.di;

import android.view.View;

import az.reseptron.patient.model.entities.PaymentCardItem;

import i.o_2;
import i.v.b.l_2;

/**
 * Passes the bound payment card to the callback when the view is clicked.
 */
public final class PaymentCardItemClickListener implements View.OnClickListener {
    public final l_2 callback;
    public final PaymentCardItem item;

    @Override
    public final void onClick(View view) {
        l_2 callback = this.callback;
        // A null callback makes the click do nothing.
        if (callback != null) {
            o_2 result = (o_2) callback.r(this.item);
        }
    }

    public PaymentCardItemClickListener(l_2 callback, PaymentCardItem item) {
        this.callback = callback;
        this.item = item;
    }

}
