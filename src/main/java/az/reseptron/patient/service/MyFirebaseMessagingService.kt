/*
 * Handles Firebase Cloud Messaging callbacks. A message whose notification payload has both a
 * title and a body becomes a system notification that reopens MainActivity in a fresh task. A
 * refreshed registration token is written to AppPreferences under firebaseToken. Data payloads are
 * only logged.
 */
package az.reseptron.patient.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import az.reseptron.patient.R
import az.reseptron.patient.ui.activities.MainActivity

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import app.prefs.AppPreferences
import app.ui.base.VibrationPatterns

import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("Received FCM message: $remoteMessage")

        Timber.d("FCM data payload: ${remoteMessage.data}")
        remoteMessage.notification?.let { notification ->

            val title = notification.title
            val body = notification.body
            // A missing or empty title or body drops the whole notification; return@let leaves
            // only the lambda, so onMessageReceived still ends normally.
            if (title.isNullOrEmpty() || body.isNullOrEmpty()) return@let

            val intent = Intent(this, MainActivity::class.java).apply {
                // NEW_TASK together with CLEAR_TASK wipes any existing task before MainActivity
                // starts, so a tap always lands on a fresh activity stack.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            // Request code 0 with FLAG_UPDATE_CURRENT makes every message reuse one PendingIntent,
            // updated in place.
            val pendingIntent =
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            val notificationBuilder =
                NotificationCompat.Builder(this, "location_default_channel").apply {
                    setContentTitle(title)
                    setContentText(body)
                    setAutoCancel(true)
                    setPriority(NotificationCompat.PRIORITY_MAX)
                    setSmallIcon(R.drawable.ic_medicine_tablet)
                    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    setVibrate(VibrationPatterns.pattern)
                    setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    setWhen(System.currentTimeMillis())
                    setContentIntent(pendingIntent)
                }

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The fixed id 1001 makes each new message replace any earlier notification from this
            // service that is still showing.
            notificationManager.notify(1001, notificationBuilder.build())

            Timber.d("FCM notification: Title:${notification.title} and Body:${notification.body}")
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("Firebase onNewToken: $token")
        AppPreferences.Accessor.writeString("firebaseToken", token)
    }
}
