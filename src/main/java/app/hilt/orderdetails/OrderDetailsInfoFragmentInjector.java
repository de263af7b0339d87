/*
 * Component entry point with one method for field injection into an OrderDetailsInfoFragment.
 */
package app.hilt.orderdetails;

import az.reseptron.patient.ui.fragments.orderdetailsinfo.OrderDetailsInfoFragment;

public interface OrderDetailsInfoFragmentInjector {
  void injectOrderDetailsInfoFragment(OrderDetailsInfoFragment orderDetailsInfoFragment);
}
