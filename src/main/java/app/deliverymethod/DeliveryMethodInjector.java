/*
 * Injection entry point that the Hilt component is cast to so it can inject a
 * ChooseDeliveryMethodFragment.
 */
package app.deliverymethod;

import az.reseptron.patient.ui.fragments.deliverymethod.ChooseDeliveryMethodFragment;

public interface DeliveryMethodInjector {
    void injectChooseDeliveryMethodFragment(ChooseDeliveryMethodFragment fragment);
}
