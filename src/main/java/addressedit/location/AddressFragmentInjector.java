package addressedit.location;

import az.reseptron.patient.ui.fragments.addeditaddress.AddEditAddressFragment;

/**
 * Implemented by the component that generatedComponent() returns. Its injectAddEditAddressFragment fills the address fragment's fields.
 */
public interface AddressFragmentInjector {
  void injectAddEditAddressFragment(AddEditAddressFragment arg);
}
