package app.viewmodel.dialog.language;

import android.app.Application;

import az.reseptron.patient.ui.dialog.language.LanguageViewModel;

import m.s.h0;
import m.s.j0;

/**
 * Builds the language view model through the application provider, ignoring the saved-state
 * handle.
 */
public final class LanguageViewModel_Factory implements m.p.a.b {

    public final r.a.a<Application> applicationProvider;

    public LanguageViewModel_Factory(r.a.a<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public j0 a(h0 handle) {
        return new LanguageViewModel(applicationProvider.get());
    }
}
