package app.nav.trackorder;

import app.repository.PrescriptionRepository;

import az.reseptron.patient.ui.fragments.trackorder.TrackOrderViewModel;

import m.s.h0;
import m.s.j0;

/**
 * Creates TrackOrderViewModel, asking the provider for the repository on every creation.
 */
public final class TrackOrderViewModelFactory implements m.p.a.b {
    public final r.a.a<PrescriptionRepository> repositoryProvider;

    public TrackOrderViewModelFactory(r.a.a<PrescriptionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public j0 a(h0 state) {
        return new TrackOrderViewModel(repositoryProvider.get());
    }
}
