package app.nav.order;

import app.repository.AuthRepository;

import az.reseptron.patient.ui.fragments.splash.SplashViewModel;

import m.s.h0;
import m.s.j0;

/**
 * Builds SplashViewModel with a fresh repository taken from the provider on each call.
 */
public final class SplashViewModelFactory implements m.p.a.b {
    public final r.a.a<AuthRepository> repositoryProvider;

    public SplashViewModelFactory(r.a.a<AuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public j0 a(h0 state) {
        return new SplashViewModel(repositoryProvider.get());
    }
}
