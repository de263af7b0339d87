package app.ui.register;

import az.reseptron.patient.ui.fragments.register.RegisterProfileFragment;

/**
 * Implemented by the object generatedComponent() returns; inject() casts to this type.
 */
public interface RegisterProfileGeneratedInjector {
  void injectRegisterProfileFragment(RegisterProfileFragment registerProfileFragment);
}
