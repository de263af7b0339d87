/*
 * Assisted factory that builds an OrderDetailsInfoViewModel with no dependencies; the
 * SavedStateHandle passed to create is not used.
 */
package app.hilt.orderdetails;

import az.reseptron.patient.ui.fragments.orderdetailsinfo.OrderDetailsInfoViewModel;

import androidx.lifecycle.SavedStateHandle;

public final class OrderDetailsInfoViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<OrderDetailsInfoViewModel> {
    @Override
    public OrderDetailsInfoViewModel create(SavedStateHandle handle) {
        return new OrderDetailsInfoViewModel();
    }
}
