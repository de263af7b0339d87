package app.order.info;

import az.reseptron.patient.ui.fragments.orderinfo.OrderInfoFragment;

/**
 * Injects the fields of the order info fragment; it is reached by casting generatedComponent().
 */
public interface OrderInfoInjector {
    void injectOrderInfoFragment(OrderInfoFragment fragment);
}
