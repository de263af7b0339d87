package app.viewmodel.fragment.settings;

import az.reseptron.patient.ui.fragments.settings.SettingsViewModel;

import app.repository.UserRepository;

import m.s.h0;
import m.s.j0;

/**
 * Builds the view model with a repository fetched from the provider per call.
 */
public final class SettingsViewModelFactory implements m.p.a.b {
  public final r.a.a<UserRepository> repositoryProvider;

  public SettingsViewModelFactory(r.a.a<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public j0 a(h0 handle) {
    // The handle argument is unused; each call makes a new view model.
    return new SettingsViewModel(repositoryProvider.get());
  }
}
