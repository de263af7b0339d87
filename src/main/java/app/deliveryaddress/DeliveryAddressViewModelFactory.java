/*
 * Assisted factory that builds DeliveryAddressViewModel from a provider of the user repository.
 */
package app.deliveryaddress;

import az.reseptron.patient.ui.fragments.deliveryaddress.DeliveryAddressViewModel;

import app.repository.UserRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class DeliveryAddressViewModelFactory implements ViewModelAssistedFactory<DeliveryAddressViewModel> {
    public final Provider<UserRepository> repositoryProvider;

    public DeliveryAddressViewModelFactory(Provider<UserRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DeliveryAddressViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not passed on. The repository is fetched from the provider on
        // every create call, so whether instances are shared depends on how the provider is bound.
        return new DeliveryAddressViewModel(repositoryProvider.get());
    }
}
