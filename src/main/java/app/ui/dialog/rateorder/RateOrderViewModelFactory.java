package app.ui.dialog.rateorder;

import az.reseptron.patient.ui.dialog.rateorder.RateOrderViewModel;

import app.repository.PrescriptionRepository;

import m.s.h0;
import m.s.j0;

/**
 * Gives a new RateOrderViewModel each time a() is called, with its repository taken from the
 * provider at that moment. The handle is ignored.
 */
public final class RateOrderViewModelFactory implements
    m.p.a.b {
  public final r.a.a<PrescriptionRepository> repositoryProvider;

  public RateOrderViewModelFactory(r.a.a<PrescriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public j0 a(h0 handle) {
    return new RateOrderViewModel(
        this.repositoryProvider.get()
    );
  }
}
