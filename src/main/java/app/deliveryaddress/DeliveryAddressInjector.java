/*
 * Injection entry point that the Hilt component is cast to so it can inject a
 * DeliveryAddressFragment.
 */
package app.deliveryaddress;

import az.reseptron.patient.ui.fragments.deliveryaddress.DeliveryAddressFragment;

public interface DeliveryAddressInjector {
    void injectDeliveryAddressFragment(DeliveryAddressFragment fragment);
}
