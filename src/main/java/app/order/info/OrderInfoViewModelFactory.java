package app.order.info;

import az.reseptron.patient.ui.fragments.orderinfo.OrderInfoViewModel;

import app.repository.PrescriptionRepository;

import m.p.a.b;
import m.s.h0;
import m.s.j0;

import r.a.a;

/**
 * Builds the order info view model, fetching a repository from the provider each time it is asked.
 */
public final class OrderInfoViewModelFactory implements b {
    public final a<PrescriptionRepository> repositoryProvider;

    @Override
    public j0 a(h0 store) {
        // The store is unused; the provider decides whether repositories are shared.
        return new OrderInfoViewModel(this.repositoryProvider.get());
    }

    public OrderInfoViewModelFactory(a<PrescriptionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
