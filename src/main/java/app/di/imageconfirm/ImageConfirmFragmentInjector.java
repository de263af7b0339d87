package app.di.imageconfirm;

import az.reseptron.patient.ui.fragments.imageconfirm.ImageConfirmFragment;

/**
 * Injects members into an ImageConfirmFragment; implemented by the component b() returns.
 */
public interface ImageConfirmFragmentInjector {
    void inject(ImageConfirmFragment fragment);
}
