/*
 * Receives Firebase Cloud Messaging messages and turns each notification payload into a system
 * notification that opens MainActivityEngine when tapped. onMessageReceived pulls out the title
 * and body and passes them to sendNotification. That method builds the PendingIntent, creates the
 * channel on Android 8 and later, then posts the notification.
 */
package com.renmerel.adengine.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.renmerel.adengine.MainActivityEngine
import com.renmerel.adengine.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class PushNotificationService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Only notification payloads are shown. Data-only messages are ignored, and a missing
        // title or body is shown empty.
        if (remoteMessage.notification != null) {
            val title = remoteMessage.notification!!.title.orEmpty()
            val body = remoteMessage.notification!!.body.orEmpty()
            Log.d("title", title)
            Log.d("body", body)
            sendNotification(title, body)
        }
    }

    private fun sendNotification(title: String, message: String) {
        val intent = Intent(this, MainActivityEngine::class.java)
        val channelId = "Notification_ID"
        val channelName = "Notification"
        // If MainActivityEngine is already in the task, the activities above it are closed rather
        // than a new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Android 12 (API 31) requires a mutability flag on every PendingIntent, so that path uses
        // FLAG_IMMUTABLE. Older versions use FLAG_UPDATE_CURRENT, so request code 0 updates the
        // existing intent.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // On Android 8 and later the channel's importance governs sound, vibration and priority,
        // so setSound, setVibrate and setPriority take effect only on older versions.
        val notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setSmallIcon(R.drawable.notification_app_icon)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setAutoCancel(true)
            .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
            .setOnlyAlertOnce(false)
            .setContentIntent(pendingIntent)
            .setWhen(System.currentTimeMillis())
            .setPriority(NotificationCompat.PRIORITY_MAX)

        // Channels exist from API 26. Recreating an existing channel id keeps the importance it
        // was first given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // The fixed id 0 makes each new message replace the previous notification instead of
        // adding another.
        notificationManager.notify(0, notificationBuilder.build())
    }

}
