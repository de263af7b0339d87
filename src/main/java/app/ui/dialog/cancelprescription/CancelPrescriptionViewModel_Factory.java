package app.ui.dialog.cancelprescription;

import az.reseptron.patient.ui.dialog.cancelprescription.CancelPrescriptionViewModel;

import app.repository.PrescriptionRepository;

import m.s.h0;
import m.s.j0;

/**
 * Builds the view model through the repository provider, ignoring the saved-state handle.
 */
public final class CancelPrescriptionViewModel_Factory implements m.p.a.b {

    public final r.a.a<PrescriptionRepository> prescriptionRepositoryProvider;

    public CancelPrescriptionViewModel_Factory(r.a.a<PrescriptionRepository> prescriptionRepositoryProvider) {
        this.prescriptionRepositoryProvider = prescriptionRepositoryProvider;
    }

    @Override
    public j0 a(h0 handle) {
        // A repository is fetched from the provider each time a view model is created.
        return new CancelPrescriptionViewModel(prescriptionRepositoryProvider.get());
    }
}
