package app.hilt.offerinfo;

import az.reseptron.patient.ui.fragments.offerinfo.OfferInfoViewModel;

import app.repository.PrescriptionRepository;

import m.s.h0;
import m.s.j0;

public final class OfferInfoViewModelFactory implements m.p.a.b {
    public final r.a.a<PrescriptionRepository> repository;

    public OfferInfoViewModelFactory(r.a.a<PrescriptionRepository> repositoryProvider) {
        this.repository = repositoryProvider;
    }

    @Override
    public j0 a(h0 handle) {
        // A fresh repository instance is taken from the provider for each view model built.
        return new OfferInfoViewModel(this.repository.get());
    }
}
