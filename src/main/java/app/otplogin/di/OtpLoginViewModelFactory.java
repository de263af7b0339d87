/*
 * Creates OtpLoginViewModel for Hilt's assisted view model factory with an AuthRepository from the
 * provider, fetched on each create(); the SavedStateHandle is ignored.
 */
package app.otplogin.di;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import az.reseptron.patient.ui.fragments.otplogin.OtpLoginViewModel;

import app.repository.AuthRepository;

public final class OtpLoginViewModelFactory implements ViewModelAssistedFactory<OtpLoginViewModel> {
    public final Provider<AuthRepository> repositoryProvider;

    @Override
    public OtpLoginViewModel create(SavedStateHandle store) {
        // Queried per call; whether instances share a repository depends on the binding's scope.
        return new OtpLoginViewModel(this.repositoryProvider.get());
    }

    public OtpLoginViewModelFactory(Provider<AuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
