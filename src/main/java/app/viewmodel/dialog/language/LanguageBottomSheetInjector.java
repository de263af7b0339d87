/*
 * Injection entry point the component implements for the language sheet.
 */
package app.viewmodel.dialog.language;

import az.reseptron.patient.ui.dialog.language.LanguageBottomSheet;

public interface LanguageBottomSheetInjector {

    void injectLanguageBottomSheet(LanguageBottomSheet languageBottomSheet);
}
