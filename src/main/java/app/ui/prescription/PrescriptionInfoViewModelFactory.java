package app.ui.prescription;

import az.reseptron.patient.ui.fragments.prescriptioninfo.PrescriptionInfoViewModel;

import app.repository.PrescriptionRepository;

import m.s.h0;
import m.s.j0;

/**
 * Builds the prescription info view model with a fresh repository from the provider.
 */
public final class PrescriptionInfoViewModelFactory implements m.p.a.b {

    public final r.a.a<PrescriptionRepository> repositoryProvider;

    public PrescriptionInfoViewModelFactory(r.a.a<PrescriptionRepository> repository) {
        this.repositoryProvider = repository;
    }

    @Override
    public j0 a(h0 handle) {
        // The saved-state handle is not used.
        return new PrescriptionInfoViewModel(repositoryProvider.get());
    }

}
