/*
 * Builds HomeViewModel instances for Hilt's view-model factory. Each create call pulls a
 * prescription repository and a user repository from their providers and passes them in that
 * order, matching the view model's constructor. The SavedStateHandle is not used.
 */
package app.di.home;

import az.reseptron.patient.ui.fragments.home.HomeViewModel;

import app.repository.PrescriptionRepository;
import app.repository.UserRepository;

import androidx.lifecycle.SavedStateHandle;

public final class HomeViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<HomeViewModel> {
    public final javax.inject.Provider<PrescriptionRepository> prescriptionRepositoryProvider;
    public final javax.inject.Provider<UserRepository> userRepositoryProvider;

    public HomeViewModelFactory(javax.inject.Provider<PrescriptionRepository> prescriptionRepositoryProvider, javax.inject.Provider<UserRepository> userRepositoryProvider) {
        this.prescriptionRepositoryProvider = prescriptionRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public HomeViewModel create(androidx.lifecycle.SavedStateHandle handle) {
        // Both providers are queried on every create, so each view model receives whatever their
        // bindings yield at that time.
        return new HomeViewModel(prescriptionRepositoryProvider.get(), userRepositoryProvider.get());
    }
}
