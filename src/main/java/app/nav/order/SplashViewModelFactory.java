/*
 * Builds a SplashViewModel from an AuthRepository taken from the provider on each create call. The
 * SavedStateHandle argument is not passed to the view model.
 */
package app.nav.order;

import app.repository.AuthRepository;

import az.reseptron.patient.ui.fragments.splash.SplashViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class SplashViewModelFactory implements ViewModelAssistedFactory<SplashViewModel> {
    public final Provider<AuthRepository> repositoryProvider;

    public SplashViewModelFactory(Provider<AuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SplashViewModel create(SavedStateHandle state) {
        // The provider is asked again on every call, so whether repositories are shared depends on
        // its binding.
        return new SplashViewModel(repositoryProvider.get());
    }
}
