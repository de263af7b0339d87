package app.ui.paymentmethod;

import az.reseptron.patient.ui.fragments.paymentmethod.PaymentMethodViewModel;

import app.repository.PrescriptionRepository;
import app.repository.UserRepository;

import m.s.h0;
import m.s.j0;

/**
 * Builds the payment method view model with fresh values from both providers on each call.
 */
public final class PaymentMethodViewModelFactory implements m.p.a.b {
    public final r.a.a<UserRepository> repositoryProvider;
    public final r.a.a<PrescriptionRepository> paymentRepositoryProvider;

    public PaymentMethodViewModelFactory(r.a.a<UserRepository> repository, r.a.a<PrescriptionRepository> paymentRepositoryProvider) {
        this.repositoryProvider = repository;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
    }

    @Override
    public j0 a(h0 handle) {
        // The handle is not passed on; the view model takes only the two repositories.
        return new PaymentMethodViewModel(repositoryProvider.get(), paymentRepositoryProvider.get());
    }

}
