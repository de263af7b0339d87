package app.ui.dialog.rateorder;

import az.reseptron.patient.ui.dialog.rateorder.RateOrderViewModel;

import app.repository.PrescriptionRepository;

import androidx.lifecycle.SavedStateHandle;

/**
 * Gives a new RateOrderViewModel each time create() is called, with its repository taken from the
 * provider at that moment. The handle is ignored.
 */
public final class RateOrderViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<RateOrderViewModel> {
  public final javax.inject.Provider<PrescriptionRepository> repositoryProvider;

  public RateOrderViewModelFactory(javax.inject.Provider<PrescriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RateOrderViewModel create(SavedStateHandle handle) {
    return new RateOrderViewModel(
        this.repositoryProvider.get()
    );
  }
}
