package addressedit.location;

import android.location.Geocoder;

import az.reseptron.patient.ui.fragments.addeditaddress.AddEditAddressViewModel;

import app.repository.UserRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

/**
 * Each call to create() builds a new view model with a fresh repository and Geocoder from the
 * providers. The saved-state handle is not used.
 */
public final class AddEditAddressViewModelFactory implements
    ViewModelAssistedFactory<AddEditAddressViewModel> {
  public final Provider<UserRepository> repositoryProvider;

  public final Provider<Geocoder> geocoderProvider;

  public AddEditAddressViewModelFactory(Provider<UserRepository> repositoryProvider,
      Provider<Geocoder> geocoderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public AddEditAddressViewModel create(SavedStateHandle handle) {
    return new AddEditAddressViewModel(
        this.repositoryProvider.get(), 
        this.geocoderProvider.get()
    );
  }
}
