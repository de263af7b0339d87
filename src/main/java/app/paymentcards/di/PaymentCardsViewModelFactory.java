package app.paymentcards.di;

import az.reseptron.patient.ui.fragments.paymentcards.PaymentCardsViewModel;

import app.repository.UserRepository;

import m.p.a.b;
import m.s.h0;
import m.s.j0;

import r.a.a;

/**
 * Builds the payment cards view model from a user repository.
 */
public final class PaymentCardsViewModelFactory implements b {
    public final a<UserRepository> repositoryProvider;

    @Override
    public j0 a(h0 store) {
        // The store is unused; a repository is fetched from the provider on every call.
        return new PaymentCardsViewModel(this.repositoryProvider.get());
    }

    public PaymentCardsViewModelFactory(a<UserRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
