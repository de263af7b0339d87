package app.di.home;

import az.reseptron.patient.ui.fragments.home.HomeFragment;

/**
 * Injects members into a {@link HomeFragment}.
 */
public interface HomeFragmentInjector {
    /**
     * Implemented by the component that HomeFragmentHilt.generatedComponent() returns.
     */
    void injectHomeFragment(HomeFragment fragment);
}
