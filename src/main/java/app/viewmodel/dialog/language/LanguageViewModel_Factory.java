/*
 * Creates LanguageViewModel instances, taking the Application from an injected provider at
 * creation time.
 */
package app.viewmodel.dialog.language;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import android.app.Application;

import az.reseptron.patient.ui.dialog.language.LanguageViewModel;

public final class LanguageViewModel_Factory implements ViewModelAssistedFactory<LanguageViewModel> {

    public final Provider<Application> applicationProvider;

    public LanguageViewModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LanguageViewModel create(SavedStateHandle handle) {
        // The provider is queried on each create call.
        return new LanguageViewModel(applicationProvider.get());
    }
}
