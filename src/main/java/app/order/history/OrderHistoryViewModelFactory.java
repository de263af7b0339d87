package app.order.history;

import az.reseptron.patient.ui.fragments.orderhistory.OrderHistoryViewModel;

import app.repository.PrescriptionRepository;

import m.p.a.b;
import m.s.h0;
import m.s.j0;

import r.a.a;

/**
 * Builds the order history view model, fetching a repository from the provider each time it is
 * asked.
 */
public final class OrderHistoryViewModelFactory implements b {
    public final a<PrescriptionRepository> repositoryProvider;

    @Override
    public j0 a(h0 store) {
        // The store argument is ignored; every call gets whatever repository the provider returns
        // at that moment.
        return new OrderHistoryViewModel(this.repositoryProvider.get());
    }

    public OrderHistoryViewModelFactory(a<PrescriptionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
