/*
 * Builds a VerificationCodeViewModel for Hilt's assisted ViewModel creation, taking an
 * AuthRepository from the injected provider each time create runs.
 */
package app.ui.verification;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import az.reseptron.patient.ui.fragments.verificationcode.VerificationCodeViewModel;

import app.repository.AuthRepository;

public final class VerificationCodeViewModelFactory
    implements ViewModelAssistedFactory<VerificationCodeViewModel> {
  public final Provider<AuthRepository> repositoryProvider;

  public VerificationCodeViewModelFactory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerificationCodeViewModel create(SavedStateHandle handle) {
    // The repository is fetched on every call, so the scope of AuthRepository decides whether
    // ViewModels share one instance.
    return new VerificationCodeViewModel(repositoryProvider.get());
  }
}
