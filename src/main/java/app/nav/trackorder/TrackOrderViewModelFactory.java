/*
 * Creates a TrackOrderViewModel around a PrescriptionRepository obtained from the provider on each
 * create call. The saved state handle is ignored.
 */
package app.nav.trackorder;

import app.repository.PrescriptionRepository;

import az.reseptron.patient.ui.fragments.trackorder.TrackOrderViewModel;

import androidx.lifecycle.SavedStateHandle;

public final class TrackOrderViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<TrackOrderViewModel> {
    public final javax.inject.Provider<PrescriptionRepository> repositoryProvider;

    public TrackOrderViewModelFactory(javax.inject.Provider<PrescriptionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TrackOrderViewModel create(androidx.lifecycle.SavedStateHandle state) {
        // The provider is queried per call, so instance sharing follows how it is bound.
        return new TrackOrderViewModel(repositoryProvider.get());
    }
}
