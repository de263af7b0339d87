package app.order.history;

import az.reseptron.patient.ui.fragments.orderhistory.OrderHistoryFragment;

/**
 * Injects the fields of the order history fragment; it is reached by casting generatedComponent().
 */
public interface OrderHistoryInjector {
    void injectOrderHistoryFragment(OrderHistoryFragment fragment);
}
