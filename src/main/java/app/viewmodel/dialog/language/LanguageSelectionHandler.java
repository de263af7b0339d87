/*
 * Handles a chosen language item by saving its code under the AppLanguage preference key and
 * signalling the change through the view model's languageChanged.
 */
package app.viewmodel.dialog.language;

import az.reseptron.patient.model.entities.LanguageItem;
import az.reseptron.patient.ui.dialog.language.LanguageBottomSheet;
import az.reseptron.patient.ui.dialog.language.LanguageViewModel;

import app.prefs.AppPreferences;

import app.ui.base.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageSelectionHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public final LanguageBottomSheet bottomSheet;

    public LanguageSelectionHandler(LanguageBottomSheet bottomSheet) {
        // Arity 1: the function takes the selected item.
        super(1);
        this.bottomSheet = bottomSheet;
    }

    @Override
    public Unit invoke(Object item) {

        LanguageItem languageItem = (LanguageItem) item;

        // Throws when the item is null, before any preference is written.
        Intrinsics.checkNotNullParameter(languageItem, "it");

        LanguageViewModel viewModel = bottomSheet.getViewModel();

        AppPreferences.Accessor preferences = viewModel.preferences;
        String code = languageItem.getLanguage().getCode();

        // Stores the chosen language while holding the preferences lock
        synchronized (preferences) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            AppPreferences.Accessor.getPrefs().edit().putString("AppLanguage", code).apply();
        }

        // The Event carries Unit.INSTANCE, which is non-null, so LanguageRecreateObserver acts on
        // it once.
        viewModel.languageChanged.setValue(new Event<>(Unit.INSTANCE));

        return Unit.INSTANCE;
    }
}
