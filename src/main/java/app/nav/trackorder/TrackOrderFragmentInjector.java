package app.nav.trackorder;

import az.reseptron.patient.ui.fragments.trackorder.TrackOrderFragment;

/**
 * Implemented by the component returned from b().
 */
public interface TrackOrderFragmentInjector {
  void injectFragment(TrackOrderFragment trackOrderFragment);
}
