package app.viewmodel.fragment.searchaddress;

import az.reseptron.patient.ui.fragments.searchaddress.SearchAddressFragment;

/**
 * Implemented by the object generatedComponent() returns; inject() casts to this type.
 */
public interface SearchAddressGeneratedInjector {
  void injectSearchAddressFragment(SearchAddressFragment searchAddressFragment);
}
