/*
 * Builds OrderInfoViewModel for Hilt's assisted view model factory, taking a
 * PrescriptionRepository from the provider on each create(); the SavedStateHandle goes unused.
 */
package app.order.info;

import az.reseptron.patient.ui.fragments.orderinfo.OrderInfoViewModel;

import app.repository.PrescriptionRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class OrderInfoViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<OrderInfoViewModel> {
    public final Provider<PrescriptionRepository> repositoryProvider;

    @Override
    public OrderInfoViewModel create(SavedStateHandle store) {
        // The provider is asked on every call; repository sharing follows that binding's scope.
        return new OrderInfoViewModel(this.repositoryProvider.get());
    }

    public OrderInfoViewModelFactory(Provider<PrescriptionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
