package app.di.imageconfirm;

import az.reseptron.patient.ui.fragments.imageconfirm.ImageConfirmFragment;

/**
 * Injects members into an ImageConfirmFragment; implemented by the component generatedComponent() returns.
 */
public interface ImageConfirmFragmentInjector {
    void injectImageConfirmFragment(ImageConfirmFragment fragment);
}
