package app.paymentcards.di;

import az.reseptron.patient.ui.fragments.paymentcards.PaymentCardsFragment;

/**
 * Injects the fields of the payment cards fragment; it is reached by casting generatedComponent().
 */
public interface PaymentCardsInjector {
    void injectPaymentCardsFragment(PaymentCardsFragment fragment);
}
