/*
 * Component entry point with one method that injects fields into an OfferInfoFragment.
 */
package app.hilt.offerinfo;

import az.reseptron.patient.ui.fragments.offerinfo.OfferInfoFragment;

public interface OfferInfoFragmentInjector {
  void injectOfferInfoFragment(OfferInfoFragment offerInfoFragment);
}
