/*
 * Assisted factory that builds a PrescriptionInfoViewModel from a prescription repository
 * provider.
 */
package app.ui.prescription;

import az.reseptron.patient.ui.fragments.prescriptioninfo.PrescriptionInfoViewModel;

import app.repository.PrescriptionRepository;

import androidx.lifecycle.SavedStateHandle;

public final class PrescriptionInfoViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<PrescriptionInfoViewModel> {

    public final javax.inject.Provider<PrescriptionRepository> repositoryProvider;

    public PrescriptionInfoViewModelFactory(javax.inject.Provider<PrescriptionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PrescriptionInfoViewModel create(SavedStateHandle handle) {
        // Each create call asks the provider again; the SavedStateHandle is not passed to the
        // ViewModel.
        return new PrescriptionInfoViewModel(repositoryProvider.get());
    }

}
