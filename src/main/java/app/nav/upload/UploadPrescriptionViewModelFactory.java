package app.nav.upload;

import az.reseptron.patient.ui.fragments.uploadprescription.UploadPrescriptionViewModel;

import m.s.h0;
import m.s.j0;

/**
 * Builds UploadPrescriptionViewModel, which takes no dependencies.
 */
public final class UploadPrescriptionViewModelFactory implements m.p.a.b {

    @Override
    public j0 a(h0 state) {
        return new UploadPrescriptionViewModel();
    }
}
