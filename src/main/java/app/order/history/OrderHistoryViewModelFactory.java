/*
 * Creates OrderHistoryViewModel for Hilt's assisted view model factory, taking a
 * PrescriptionRepository from the provider on each create() call; the SavedStateHandle is ignored.
 */
package app.order.history;

import az.reseptron.patient.ui.fragments.orderhistory.OrderHistoryViewModel;

import app.repository.PrescriptionRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class OrderHistoryViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<OrderHistoryViewModel> {
    public final Provider<PrescriptionRepository> repositoryProvider;

    @Override
    public OrderHistoryViewModel create(SavedStateHandle store) {
        // Asks the provider on every call, so whether view models share a repository depends on
        // that binding's scope.
        return new OrderHistoryViewModel(this.repositoryProvider.get());
    }

    public OrderHistoryViewModelFactory(Provider<PrescriptionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
