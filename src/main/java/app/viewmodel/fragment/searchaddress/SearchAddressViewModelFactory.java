package app.viewmodel.fragment.searchaddress;

import az.reseptron.patient.ui.fragments.searchaddress.SearchAddressViewModel;

import com.google.android.libraries.places.api.net.PlacesClient;

import m.s.h0;
import m.s.j0;

/**
 * Builds the view model with a places client fetched from the provider each time.
 */
public final class SearchAddressViewModelFactory implements m.p.a.b {
  public final r.a.a<PlacesClient> placesClientProvider;

  public SearchAddressViewModelFactory(r.a.a<PlacesClient> placesClientProvider) {
    this.placesClientProvider = placesClientProvider;
  }

  @Override
  public j0 a(h0 handle) {
    // The handle argument is unused; each call makes a new view model.
    return new SearchAddressViewModel(placesClientProvider.get());
  }
}
