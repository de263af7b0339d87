package app.ui.register;

import az.reseptron.patient.ui.fragments.register.RegisterProfileViewModel;

import app.repository.AuthRepository;

import m.s.h0;
import m.s.j0;

/**
 * Builds the view model from a fresh repository taken from the provider on each call.
 */
public final class RegisterProfileViewModelFactory implements m.p.a.b {
  public final r.a.a<AuthRepository> repositoryProvider;

  public RegisterProfileViewModelFactory(r.a.a<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public j0 a(h0 handle) {
    // The handle argument is not used.
    return new RegisterProfileViewModel(repositoryProvider.get());
  }
}
