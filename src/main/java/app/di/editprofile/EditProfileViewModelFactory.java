package app.di.editprofile;

import az.reseptron.patient.ui.fragments.editprofile.EditProfileViewModel;

import app.repository.UserRepository;

import m.s.h0;
import m.s.j0;

/**
 * Builds an EditProfileViewModel, pulling a UserRepository from the provider on every call.
 */
public final class EditProfileViewModelFactory implements m.p.a.b {
    public final r.a.a<UserRepository> userRepositoryProvider;

    public EditProfileViewModelFactory(r.a.a<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public j0 a(h0 handle) {
        // The handle is ignored; each call gets whatever instance the provider returns.
        return new EditProfileViewModel(userRepositoryProvider.get());
    }
}
