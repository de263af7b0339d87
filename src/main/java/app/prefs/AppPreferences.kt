/*
 * Keeps app settings in one SharedPreferences file through a companion object. getInstance must
 * run first, since every other method uses the lateinit prefs and throws while it is unset.
 * Members are synchronized on the companion object, and writes use apply, so they reach disk
 * asynchronously.
 */
package app.prefs

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import az.reseptron.patient.model.enums.Language
import az.reseptron.patient.ui.activities.MainActivity
import java.util.Locale

class AppPreferences {

    companion object Accessor {
        lateinit var prefs: SharedPreferences

        /** Opens the app's preferences; the app calls it once, when it starts. */
        @Synchronized
        fun getInstance(context: Context): SharedPreferences {
            prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
            return prefs
        }

        @Synchronized
        fun saveLastLocation(latitude: Double?, longitude: Double?) {
            if (latitude != null && longitude != null) {
                writeString("lastLocationLatitude", latitude.toString())
                writeString("lastLocationLongitude", longitude.toString())
            }
        }

        @Synchronized
        fun setUserLoggedIn(isUserLoggedIn: Boolean) {
            prefs.edit().putBoolean("userLoggedIn", isUserLoggedIn).apply()
        }

        @Synchronized
        fun logout(context: Context) {
            // The language is read before clearing so the chosen app language survives logout,
            // while the stored token and login flag are removed.
            val language = readString("AppLanguage")
            prefs.edit().clear().apply()
            if (language != null) {
                writeString("AppLanguage", language)
            }
            context.startActivity(Intent(context, MainActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK drops the existing back stack and lets a non-Activity
                // context start the activity.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }

        @Synchronized
        fun getAppLocale(): Locale {
            val locale = readString("AppLanguage")
            return if (locale == null) {
                // With no saved language, the device locale's language is matched against the
                // Language codes; a match gives a Locale of that code alone, without country, and
                // no match falls back to English.
                return Locale.getDefault().let { locale ->
                    Language.values().find { locale.language == Locale(it.code).language }
                        ?.let { Locale(it.code) } ?: Locale.ENGLISH
                }
            } else {
                Locale(locale)
            }
        }

        @Synchronized
        fun readString(key: String): String? = prefs.getString(key, null)

        @Synchronized
        fun writeString(key: String, value: String) {
            prefs.edit().putString(key, value).apply()
        }
    }

}
