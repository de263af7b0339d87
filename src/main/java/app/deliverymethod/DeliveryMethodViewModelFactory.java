package app.deliverymethod;

import az.reseptron.patient.ui.fragments.deliverymethod.DeliveryMethodViewModel;

import app.repository.PrescriptionRepository;
import app.repository.UserRepository;

import androidx.lifecycle.SavedStateHandle;

/**
 * Builds DeliveryMethodViewModel, taking fresh instances from both providers on each call.
 */
public final class DeliveryMethodViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<DeliveryMethodViewModel> {
    public final javax.inject.Provider<UserRepository> repositoryProvider;
    /**
     * Despite its name, this provides the prescription repository.
     */
    public final javax.inject.Provider<PrescriptionRepository> preferencesProvider;

    public DeliveryMethodViewModelFactory(javax.inject.Provider<UserRepository> repositoryProvider, javax.inject.Provider<PrescriptionRepository> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public DeliveryMethodViewModel create(SavedStateHandle handle) {
        return new DeliveryMethodViewModel(repositoryProvider.get(), preferencesProvider.get());
    }
}
