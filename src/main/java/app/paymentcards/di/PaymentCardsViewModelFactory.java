/*
 * Builds PaymentCardsViewModel for Hilt's assisted view model factory, taking a UserRepository
 * from the provider on each create(); the SavedStateHandle is not used.
 */
package app.paymentcards.di;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import az.reseptron.patient.ui.fragments.paymentcards.PaymentCardsViewModel;

import app.repository.UserRepository;

public final class PaymentCardsViewModelFactory implements ViewModelAssistedFactory<PaymentCardsViewModel> {
    public final Provider<UserRepository> repositoryProvider;

    @Override
    public PaymentCardsViewModel create(SavedStateHandle store) {
        // Each call asks the provider again; sharing follows the binding's scope.
        return new PaymentCardsViewModel(this.repositoryProvider.get());
    }

    public PaymentCardsViewModelFactory(Provider<UserRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
