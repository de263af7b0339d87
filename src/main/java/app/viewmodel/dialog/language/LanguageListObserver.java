/*
 * Forwards each new language list to the sheet's adapter.
 */
package app.viewmodel.dialog.language;

import az.reseptron.patient.ui.dialog.language.LanguageBottomSheet;

import java.util.List;

import androidx.lifecycle.Observer;

public final class LanguageListObserver<T> implements Observer<T> {

    public final LanguageBottomSheet bottomSheet;

    public LanguageListObserver(LanguageBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onChanged(T languageItems) {

        // Null values are skipped, so the adapter keeps its current list.
        if(languageItems != null) {

            // The value must be a List of LanguageItem; any other type fails on this cast or
            // inside the adapter.
            bottomSheet.adapter.submitList((List) languageItems);
        }
    }
}
