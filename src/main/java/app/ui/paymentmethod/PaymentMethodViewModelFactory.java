/*
 * Assisted factory that builds a PaymentMethodViewModel from the user and prescription repository
 * providers.
 */
package app.ui.paymentmethod;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import az.reseptron.patient.ui.fragments.paymentmethod.PaymentMethodViewModel;

import app.repository.PrescriptionRepository;
import app.repository.UserRepository;

public final class PaymentMethodViewModelFactory implements ViewModelAssistedFactory<PaymentMethodViewModel> {
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<PrescriptionRepository> prescriptionRepositoryProvider;

    public PaymentMethodViewModelFactory(Provider<UserRepository> userRepositoryProvider, Provider<PrescriptionRepository> prescriptionRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.prescriptionRepositoryProvider = prescriptionRepositoryProvider;
    }

    @Override
    public PaymentMethodViewModel create(SavedStateHandle handle) {
        // Each create call asks both providers again; the SavedStateHandle is not passed to the
        // ViewModel.
        return new PaymentMethodViewModel(userRepositoryProvider.get(), prescriptionRepositoryProvider.get());
    }

}
