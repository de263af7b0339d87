package payment.sheet;

import az.reseptron.patient.ui.dialog.payment.PaymentBottomSheet;

/**
 * Implemented by the component that b() returns. Its inject fills the payment sheet's fields.
 */
public interface PaymentBottomSheetInjector {
  void inject(PaymentBottomSheet arg);
}
