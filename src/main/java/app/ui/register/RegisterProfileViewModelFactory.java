/*
 * Builds a RegisterProfileViewModel for the assisted ViewModel factory, handing it an
 * AuthRepository taken from the injected provider.
 */
package app.ui.register;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import az.reseptron.patient.ui.fragments.register.RegisterProfileViewModel;

import app.repository.AuthRepository;

public final class RegisterProfileViewModelFactory implements ViewModelAssistedFactory<RegisterProfileViewModel> {
  public final Provider<AuthRepository> repositoryProvider;

  public RegisterProfileViewModelFactory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterProfileViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and the provider is asked for the repository on every
    // create call, not when the factory is built.
    return new RegisterProfileViewModel(repositoryProvider.get());
  }
}
