package app.viewmodel.fragment.settings;

import az.reseptron.patient.ui.fragments.settings.SettingsFragment;

/**
 * Implemented by the object generatedComponent() returns; inject() casts to this type.
 */
public interface SettingsGeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
