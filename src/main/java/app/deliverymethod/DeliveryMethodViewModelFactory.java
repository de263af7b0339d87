/*
 * Assisted factory that creates DeliveryMethodViewModel from providers of the user repository and
 * the prescription repository.
 */
package app.deliverymethod;

import az.reseptron.patient.ui.fragments.deliverymethod.DeliveryMethodViewModel;

import app.repository.PrescriptionRepository;
import app.repository.UserRepository;

import androidx.lifecycle.SavedStateHandle;

public final class DeliveryMethodViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<DeliveryMethodViewModel> {
    public final javax.inject.Provider<UserRepository> userRepositoryProvider;
    public final javax.inject.Provider<PrescriptionRepository> prescriptionRepositoryProvider;

    public DeliveryMethodViewModelFactory(javax.inject.Provider<UserRepository> userRepositoryProvider, javax.inject.Provider<PrescriptionRepository> prescriptionRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.prescriptionRepositoryProvider = prescriptionRepositoryProvider;
    }

    @Override
    public DeliveryMethodViewModel create(SavedStateHandle handle) {
        // Each create call pulls both repositories from their providers, user repository first, in
        // constructor argument order. The SavedStateHandle is ignored, so the view model receives
        // no saved state from this factory.
        return new DeliveryMethodViewModel(userRepositoryProvider.get(), prescriptionRepositoryProvider.get());
    }
}
