package app.otplogin.di;

import az.reseptron.patient.ui.fragments.otplogin.OtpLoginFragment;

/**
 * Injects the fields of the OTP login fragment; it is reached by casting generatedComponent().
 */
public interface OtpLoginInjector {
    void injectOtpLoginFragment(OtpLoginFragment fragment);
}
