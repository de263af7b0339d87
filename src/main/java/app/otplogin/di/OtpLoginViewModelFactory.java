package app.otplogin.di;

import az.reseptron.patient.ui.fragments.otplogin.OtpLoginViewModel;

import app.repository.AuthRepository;

import m.p.a.b;
import m.s.h0;
import m.s.j0;

import r.a.a;

/**
 * Builds the OTP login view model from an auth repository.
 */
public final class OtpLoginViewModelFactory implements b {
    public final a<AuthRepository> repositoryProvider;

    @Override
    public j0 a(h0 store) {
        // The store is ignored, and a repository is fetched from the provider on each call.
        return new OtpLoginViewModel(this.repositoryProvider.get());
    }

    public OtpLoginViewModelFactory(a<AuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
