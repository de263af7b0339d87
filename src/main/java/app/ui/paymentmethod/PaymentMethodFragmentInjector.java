package app.ui.paymentmethod;

import az.reseptron.patient.ui.fragments.paymentmethod.PaymentMethodFragment;

/**
 * Implemented by the component returned from generatedComponent(); the cast in ensureInjected relies on it.
 */
public interface PaymentMethodFragmentInjector {
    void injectPaymentMethodFragment(PaymentMethodFragment fragment);
}
