/*
 * Builds EditProfileViewModel instances for Hilt's view-model factory. Each create call draws a
 * UserRepository from the provider, and it ignores the SavedStateHandle.
 */
package app.di.editprofile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import az.reseptron.patient.ui.fragments.editprofile.EditProfileViewModel;

import app.repository.UserRepository;

public final class EditProfileViewModelFactory implements ViewModelAssistedFactory<EditProfileViewModel> {
    public final Provider<UserRepository> userRepositoryProvider;

    public EditProfileViewModelFactory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public EditProfileViewModel create(SavedStateHandle handle) {
        // Provider.get runs on every create, so each view model gets whatever instance the
        // provider's binding yields at that moment.
        return new EditProfileViewModel(userRepositoryProvider.get());
    }
}
