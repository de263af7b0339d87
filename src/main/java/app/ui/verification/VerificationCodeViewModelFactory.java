package app.ui.verification;

import az.reseptron.patient.ui.fragments.verificationcode.VerificationCodeViewModel;

import app.repository.AuthRepository;

import m.s.h0;
import m.s.j0;

public final class VerificationCodeViewModelFactory
    implements m.p.a.b {
  public final r.a.a<AuthRepository> repositoryProvider;

  public VerificationCodeViewModelFactory(r.a.a<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Ignores the handle and takes a repository from the provider each time a view model is created.
   */
  @Override
  public j0 a(h0 handle) {
    return new VerificationCodeViewModel(repositoryProvider.get());
  }
}
