package app.callback;

import az.reseptron.patient.BaseApp;

/**
 * Callback taking the app instance once it is ready.
 */
public interface AppCallback {

    void onAppReady(final BaseApp baseApp);
}
