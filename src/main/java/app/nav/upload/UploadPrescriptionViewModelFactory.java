/*
 * Creates an UploadPrescriptionViewModel that takes no dependencies, ignoring the SavedStateHandle
 * on each call.
 */
package app.nav.upload;

import az.reseptron.patient.ui.fragments.uploadprescription.UploadPrescriptionViewModel;

import androidx.lifecycle.SavedStateHandle;

public final class UploadPrescriptionViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<UploadPrescriptionViewModel> {

    @Override
    public UploadPrescriptionViewModel create(androidx.lifecycle.SavedStateHandle state) {
        return new UploadPrescriptionViewModel();
    }
}
