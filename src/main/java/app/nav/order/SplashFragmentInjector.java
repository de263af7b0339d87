package app.nav.order;

import az.reseptron.patient.ui.fragments.splash.SplashFragment;

/**
 * Implemented by the generated component that is returned from generatedComponent().
 */
public interface SplashFragmentInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
