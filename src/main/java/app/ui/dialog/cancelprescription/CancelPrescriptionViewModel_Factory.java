/*
 * Creates CancelPrescriptionViewModel instances, fetching the prescription repository from an
 * injected provider each time one is needed.
 */
package app.ui.dialog.cancelprescription;

import az.reseptron.patient.ui.dialog.cancelprescription.CancelPrescriptionViewModel;

import app.repository.PrescriptionRepository;

import androidx.lifecycle.SavedStateHandle;

public final class CancelPrescriptionViewModel_Factory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<CancelPrescriptionViewModel> {

    public final javax.inject.Provider<PrescriptionRepository> prescriptionRepositoryProvider;

    public CancelPrescriptionViewModel_Factory(javax.inject.Provider<PrescriptionRepository> prescriptionRepositoryProvider) {
        this.prescriptionRepositoryProvider = prescriptionRepositoryProvider;
    }

    @Override
    public CancelPrescriptionViewModel create(SavedStateHandle handle) {
        // The repository is pulled at creation time, so each view model gets whatever instance the
        // provider yields then.
        return new CancelPrescriptionViewModel(prescriptionRepositoryProvider.get());
    }
}
