package addressedit.location;

import android.location.Geocoder;

import az.reseptron.patient.ui.fragments.addeditaddress.AddEditAddressViewModel;

import app.repository.UserRepository;

import m.s.h0;
import m.s.j0;

/**
 * Each call to a() builds a new view model with a fresh repository and Geocoder from the
 * providers. The saved-state handle is not used.
 */
public final class AddEditAddressViewModelFactory implements
    m.p.a.b {
  public final r.a.a<UserRepository> repositoryProvider;

  public final r.a.a<Geocoder> geocoderProvider;

  public AddEditAddressViewModelFactory(r.a.a<UserRepository> repositoryProvider,
      r.a.a<Geocoder> geocoderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public j0 a(h0 handle) {
    return new AddEditAddressViewModel(
        this.repositoryProvider.get(), 
        this.geocoderProvider.get()
    );
  }
}
