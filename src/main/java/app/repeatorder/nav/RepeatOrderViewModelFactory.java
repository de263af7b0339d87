package app.repeatorder.nav;

import az.reseptron.patient.ui.fragments.repeatorder.RepeatOrderViewModel;

import app.repository.PrescriptionRepository;

import m.s.h0;
import m.s.j0;

/**
 * Builds the view model with a repository fetched from the provider per call.
 */
public final class RepeatOrderViewModelFactory implements m.p.a.b {
  public final r.a.a<PrescriptionRepository> repositoryProvider;

  public RepeatOrderViewModelFactory(r.a.a<PrescriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public j0 a(h0 handle) {
    // The handle argument is unused; each call makes a new view model.
    return new RepeatOrderViewModel(repositoryProvider.get());
  }
}
