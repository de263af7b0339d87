/*
 * Holds the language list shown by the language sheet. The list is built once, when the model is
 * created. The model also exposes an event LiveData for language changes.
 */
package az.reseptron.patient.ui.dialog.language

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.AppPreferences
import app.ui.base.Event
import az.reseptron.patient.model.entities.LanguageItem
import az.reseptron.patient.model.enums.Language
import java.util.Locale

class LanguageViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField
    val preferences = AppPreferences.Accessor

    private val languageItems = MutableLiveData<List<LanguageItem>>()
    val languageItemsLive: LiveData<List<LanguageItem>>
        get() = languageItems


    @JvmField
    val languageChanged = MutableLiveData<Event<Unit>>()
    val eventsLive: LiveData<Event<Unit>>
        get() = languageChanged

    init {

        val activeLocale = preferences.getAppLocale()

        // Every Language value gets one item, and it is checked when its code names the stored
        // locale's language. Example: stored locale az_AZ and code "az" both give "az", so that
        // item is checked. Wrapping the code in Locale normalises its language form before
        // comparing.
        languageItems.value = ArrayList<LanguageItem>().apply {
            Language.values().forEach { language ->
                add(
                    LanguageItem(
                        language = language,
                        isChecked = activeLocale.language == Locale(language.code).language
                    )
                )
            }
        }
    }
}
