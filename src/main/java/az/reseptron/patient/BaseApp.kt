/*
 * Application startup: initializes Maps, registers a high-importance notification channel on
 * Android O and later, initializes Places once, deletes leftover temp files and creates the
 * preferences singleton. InjectableApplication's onCreate runs first, so its setup is in place
 * before these steps.
 */
package az.reseptron.patient

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

import com.google.android.libraries.places.api.Places

import app.callback.InjectableApplication
import app.prefs.AppPreferences
import app.ui.base.VibrationPatterns

import com.google.android.gms.maps.MapsInitializer
import common.binding.getTempDirectory

class BaseApp:InjectableApplication() {
    override fun onCreate() {
        super.onCreate()
        MapsInitializer.initialize(this)
        // Notification channels exist only from API 26; older devices skip this block and get no
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(
                "location_default_channel",
                getString(R.string.default_notification_channel),
                NotificationManager.IMPORTANCE_HIGH
            )
            mChannel.importance = NotificationManager.IMPORTANCE_HIGH
            mChannel.enableLights(true)
            mChannel.vibrationPattern = VibrationPatterns.pattern
            mChannel.setShowBadge(true)
            mChannel.enableVibration(true)
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Once a channel with this id exists, creating it again does not override importance
            // or vibration the user has changed.
            mNotificationManager.createNotificationChannel(mChannel)
        }
        // The guard keeps Places from being initialized again; the key is read from string
        // resources.
        if (!Places.isInitialized())
            Places.initialize(this, getString(R.string.google_api_key))

        // Remove files left over from the previous run
        getTempDirectory(applicationContext)?.listFiles()?.forEach { item -> item.delete() }
        // Sets up the app preferences
        AppPreferences.getInstance(this)
    }
}
