/*
 * Builds a SearchAddressViewModel for the assisted ViewModel factory, handing it a PlacesClient
 * taken from the injected provider.
 */
package app.viewmodel.fragment.searchaddress;

import az.reseptron.patient.ui.fragments.searchaddress.SearchAddressViewModel;

import com.google.android.libraries.places.api.net.PlacesClient;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class SearchAddressViewModelFactory implements ViewModelAssistedFactory<SearchAddressViewModel> {
  public final Provider<PlacesClient> placesClientProvider;

  public SearchAddressViewModelFactory(Provider<PlacesClient> placesClientProvider) {
    this.placesClientProvider = placesClientProvider;
  }

  @Override
  public SearchAddressViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is unused, and the PlacesClient is taken from the provider at each
    // create call, so the factory holds only the provider.
    return new SearchAddressViewModel(placesClientProvider.get());
  }
}
