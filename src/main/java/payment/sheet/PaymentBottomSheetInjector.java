package payment.sheet;

import az.reseptron.patient.ui.dialog.payment.PaymentBottomSheet;

/**
 * Implemented by the component that generatedComponent() returns. Its injectPaymentBottomSheet fills the payment sheet's fields.
 */
public interface PaymentBottomSheetInjector {
  void injectPaymentBottomSheet(PaymentBottomSheet arg);
}
