/*
 * Builds a SettingsViewModel for the assisted ViewModel factory, handing it a UserRepository taken
 * from the injected provider.
 */
package app.viewmodel.fragment.settings;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import az.reseptron.patient.ui.fragments.settings.SettingsViewModel;

import app.repository.UserRepository;

public final class SettingsViewModelFactory implements ViewModelAssistedFactory<SettingsViewModel> {
  public final Provider<UserRepository> repositoryProvider;

  public SettingsViewModelFactory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingsViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used, and the provider is asked for the repository on each
    // create call.
    return new SettingsViewModel(repositoryProvider.get());
  }
}
