package app.deliveryaddress;

import az.reseptron.patient.ui.fragments.deliveryaddress.DeliveryAddressViewModel;

import app.repository.UserRepository;

import m.s.h0;
import m.s.j0;

/**
 * Builds DeliveryAddressViewModel, taking a repository from the provider on each call; the handle
 * is unused.
 */
public final class DeliveryAddressViewModelFactory implements m.p.a.b {
    public final r.a.a<UserRepository> repositoryProvider;

    public DeliveryAddressViewModelFactory(r.a.a<UserRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public j0 a(h0 handle) {
        return new DeliveryAddressViewModel(repositoryProvider.get());
    }
}
