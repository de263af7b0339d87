package app.di.editprofile;

import az.reseptron.patient.ui.fragments.editprofile.EditProfileFragment;

/**
 * Injects members into an EditProfileFragment; implemented by the component that generatedComponent() returns.
 */
public interface EditProfileFragmentInjector {
    void injectEditProfileFragment(EditProfileFragment fragment);
}
