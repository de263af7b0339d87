package app.callback;

import az.reseptron.patient.BaseApp;

/**
 * Injects the members of the app instance once it is created.
 */
public interface BaseAppInjector {

    /**
     * Called with the app instance after it is created, to fill in its injected members.
     */
    void injectBaseApp(final BaseApp baseApp);
}
