/*
 * Injection entry point that the component must implement for the delivery-address sheet.
 */
package app.ui.bottomsheet.deliveryaddress;

import az.reseptron.patient.ui.dialog.deliveryaddress.DeliveryAddressBottomSheet;

public interface DeliveryAddressBottomSheetInjector {
    void injectDeliveryAddressBottomSheet(DeliveryAddressBottomSheet dialogFragment);
}
