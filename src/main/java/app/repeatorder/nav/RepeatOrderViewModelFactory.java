/*
 * Builds a RepeatOrderViewModel for the assisted ViewModel factory, handing it a
 * PrescriptionRepository taken from the injected provider.
 */
package app.repeatorder.nav;

import az.reseptron.patient.ui.fragments.repeatorder.RepeatOrderViewModel;

import app.repository.PrescriptionRepository;

import androidx.lifecycle.SavedStateHandle;

public final class RepeatOrderViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<RepeatOrderViewModel> {
  public final javax.inject.Provider<PrescriptionRepository> repositoryProvider;

  public RepeatOrderViewModelFactory(javax.inject.Provider<PrescriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RepeatOrderViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on, and the repository is fetched from the provider at
    // each create call rather than once at construction.
    return new RepeatOrderViewModel(repositoryProvider.get());
  }
}
