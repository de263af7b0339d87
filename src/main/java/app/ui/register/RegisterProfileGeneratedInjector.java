package app.ui.register;

import az.reseptron.patient.ui.fragments.register.RegisterProfileFragment;

/**
 * Implemented by the object b() returns; inject() casts to this type.
 */
public interface RegisterProfileGeneratedInjector {
  void injectFragment(RegisterProfileFragment registerProfileFragment);
}
