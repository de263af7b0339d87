/*
 * Component entry point whose single method injects fields into a MainFragment.
 */
package app.hilt.main;

import az.reseptron.patient.ui.fragments.main.MainFragment;

public interface MainFragmentInjector {
  void injectMainFragment(MainFragment mainFragment);
}
