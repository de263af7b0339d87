package app.deliverymethod;

import az.reseptron.patient.ui.fragments.deliverymethod.DeliveryMethodViewModel;

import app.repository.PrescriptionRepository;
import app.repository.UserRepository;

import m.s.h0;
import m.s.j0;

/**
 * Builds DeliveryMethodViewModel, taking fresh instances from both providers on each call.
 */
public final class DeliveryMethodViewModelFactory implements m.p.a.b {
    public final r.a.a<UserRepository> repositoryProvider;
    /**
     * Despite its name, this provides the prescription repository.
     */
    public final r.a.a<PrescriptionRepository> preferencesProvider;

    public DeliveryMethodViewModelFactory(r.a.a<UserRepository> repositoryProvider, r.a.a<PrescriptionRepository> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public j0 a(h0 handle) {
        return new DeliveryMethodViewModel(repositoryProvider.get(), preferencesProvider.get());
    }
}
