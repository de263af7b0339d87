package app.otplogin.di;

import az.reseptron.patient.ui.fragments.otplogin.OtpLoginFragment;

/**
 * Injects the fields of the OTP login fragment; it is reached by casting b().
 */
public interface OtpLoginInjector {
    void inject(OtpLoginFragment fragment);
}
