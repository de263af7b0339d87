package app.viewmodel.dialog.language;

import az.reseptron.patient.model.entities.LanguageItem;
import az.reseptron.patient.ui.dialog.language.LanguageBottomSheet;
import az.reseptron.patient.ui.dialog.language.LanguageViewModel;

import app.prefs.AppPreferences;

import app.ui.base.Event;

import i.o_2;
import i.v.b.l_2;
import i.v.c.i_2;
import i.v.c.j;

/**
 * Click handler for a language row; it saves the choice and signals the change.
 */
public final class LanguageSelectionHandler extends j implements l_2 {

    public final LanguageBottomSheet bottomSheet;

    public LanguageSelectionHandler(LanguageBottomSheet bottomSheet) {
        super(1);
        this.bottomSheet = bottomSheet;
    }

    @Override
    public Object r(Object item) {

        LanguageItem languageItem = (LanguageItem) item;

        // The item must be non-null; a null item fails here.
        i_2.f(languageItem, "it");

        LanguageViewModel viewModel = LanguageBottomSheet.viewModelOf(bottomSheet);

        AppPreferences.Companion preferences = viewModel.preferences;
        String code = languageItem.getLanguage().getCode();

        // Stores the chosen language while holding the preferences lock
        synchronized (preferences) {
            // apply writes asynchronously, so the activity may recreate before the disk write
            // finishes, though the in-memory value is already updated.
            AppPreferences.prefs.edit().putString("AppLanguage", code).apply();
        }

        // Wrapped in an Event so the recreate observer acts only once per selection.
        viewModel.languageChanged.j(new Event<>(o_2.a));

        return o_2.a;
    }
}
