package app.paymentcards.di;

import az.reseptron.patient.ui.fragments.paymentcards.PaymentCardsFragment;

/**
 * Injects the fields of the payment cards fragment; it is reached by casting b().
 */
public interface PaymentCardsInjector {
    void inject(PaymentCardsFragment fragment);
}
