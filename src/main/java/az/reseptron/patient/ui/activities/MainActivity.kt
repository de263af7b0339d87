/*
 * Hosts the app's main layout and forces the locale saved in AppPreferences onto the activity's
 * context before any resources are read. onCreate then asks FCM for the current token, hands it to
 * the shared FirebaseTokenListener, and clears every notification the app has posted.
 */
package az.reseptron.patient.ui.activities

import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.LocaleList

import az.reseptron.patient.R

import com.google.firebase.messaging.FirebaseMessaging

import app.prefs.AppPreferences
import ui.activity.BaseHiltActivity
import ui.activity.FirebaseTokenListener
import app.ui.base.BaseContextWrapper

class MainActivity : BaseHiltActivity() {

    override fun attachBaseContext(newBase: Context?) {
        // A null base context skips all locale handling and is passed straight to the superclass.
        newBase?.let {
            val currentLanguage = AppPreferences.Accessor.getAppLocale()
            var context: Context = it

            val resources: Resources = it.resources
            val configuration: Configuration = resources.configuration

            // API 24 and later use a LocaleList and also make it the process default; older
            // versions only have the single locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val localeList = LocaleList(currentLanguage)
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
            } else {
                configuration.locale = currentLanguage
            }
            // From API 25 a new configured context replaces the base one; before that the base
            // resources are updated in place, so context stays the original.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                context = it.createConfigurationContext(configuration)
            } else {
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
            super.attachBaseContext(BaseContextWrapper(context))
        } ?: super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        FirebaseMessaging.getInstance().token.addOnSuccessListener(FirebaseTokenListener.instance)
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }


}
