/*
 * Entry point InjectableVerificationFragment casts its component to when it injects
 * VerificationCodeFragment.
 */
package app.ui.verification;

import az.reseptron.patient.ui.fragments.verificationcode.VerificationCodeFragment;

public interface VerificationFragmentInjector {
  void injectVerificationCodeFragment(VerificationCodeFragment fragment);
}
