package app.di.home;

import az.reseptron.patient.ui.fragments.home.HomeViewModel;

import app.repository.PrescriptionRepository;
import app.repository.UserRepository;

import m.s.h0;
import m.s.j0;

/**
 * Builds a HomeViewModel, pulling both repositories from their providers on every call.
 */
public final class HomeViewModelFactory implements m.p.a.b {
    public final r.a.a<PrescriptionRepository> cacheProvider;
    public final r.a.a<UserRepository> repositoryProvider;

    public HomeViewModelFactory(r.a.a<PrescriptionRepository> cacheProvider, r.a.a<UserRepository> repositoryProvider) {
        this.cacheProvider = cacheProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public j0 a(h0 handle) {
        // Argument order matters: the prescription repository goes first, then the user
        // repository.
        return new HomeViewModel(cacheProvider.get(), repositoryProvider.get());
    }
}
