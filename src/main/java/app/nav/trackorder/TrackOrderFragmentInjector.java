package app.nav.trackorder;

import az.reseptron.patient.ui.fragments.trackorder.TrackOrderFragment;

/**
 * Implemented by the component returned from generatedComponent().
 */
public interface TrackOrderFragmentInjector {
  void injectTrackOrderFragment(TrackOrderFragment trackOrderFragment);
}
