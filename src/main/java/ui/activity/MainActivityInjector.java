/*
 * Injection entry point the component implements for MainActivity.
 */
package ui.activity;

import az.reseptron.patient.ui.activities.MainActivity;

public interface MainActivityInjector {

    void injectMainActivity(MainActivity mainActivity);
}
