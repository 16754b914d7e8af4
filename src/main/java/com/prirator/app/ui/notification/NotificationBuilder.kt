/*
 * Posts app notifications on a single default-importance channel and creates that channel first on
 * API 26 and above. One overload takes the caller's Intent and id and always posts. The other
 * opens StarterActivity in a fresh task and posts under a tag with expandable text; it is skipped
 * when the session reports FCM notifications off, unless isEmergency is true. hideNotification
 * cancels by the same tag and id pair, and its defaults match the second overload's.
 */
package com.prirator.app.ui.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.prirator.app.R
import com.prirator.app.session.SessionManager
import com.prirator.app.ui.activity.StarterActivity

class NotificationBuilder {
    companion object {
        /**
         * Default id shared by the tagged overload and hideNotification.
         */
        private const val SIMPLE_NOTIFICATION_ID = 123
        private const val CHANNEL_NAME = "PriraTor App"
        private const val CHANNEL = "PRIRATOR_CHANNEL_01"

        /*
         *  To show notification in Oreo
         */
        private fun createNotificationChannel(notificationManager: NotificationManager) {
            // Below API 26 channels do not exist, and the channel id given to the builder is
            // ignored.
            if (Build.VERSION.SDK_INT >= 26) {
                val channel: NotificationChannel = NotificationChannel(
                    CHANNEL, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                // Called before every post; creating a channel with an existing id does not reset
                // the user's settings for it.
                notificationManager.createNotificationChannel(channel)
            }
        }

        fun createSimpleNotification(context: Context, title: String, message: String, notificationId: Int, intent: Intent) {

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // The notification id is used as the request code, so notifications with different ids
            // keep their own PendingIntent and extras. FLAG_IMMUTABLE exists from API 23.
            val pendingIntent: PendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                else PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            // Auto-cancel removes the notification once its content intent is tapped.
            val mBuilder = NotificationCompat.Builder(context, CHANNEL).setSmallIcon(R.drawable.ic_logo_notification).setAutoCancel(true).setContentIntent(pendingIntent)
                .setSound(soundUri).setContentTitle(title).setContentText(message)
            createNotificationChannel(notificationManager)
            // Posting again with the same id replaces the earlier notification.
            notificationManager.notify(notificationId, mBuilder.build())
        }

        fun createSimpleNotification(
            context: Context,
            title: String,
            message: String,
            tag: String = "PriraTor",
            notificationId: Int = SIMPLE_NOTIFICATION_ID,
            isEmergency: Boolean = false
        ) {

            /*
             *  Checking the notification settings
             */
            val session = SessionManager(context)

            // Example: with FCM disabled, a normal call returns here while an emergency call still
            // posts.
            if (!session.isFcmEnable() && !isEmergency) return

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val intent = Intent(context, StarterActivity::class.java)
            // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
            // leaves StarterActivity as the only activity in that task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // Request code 0 with an identical intent means every notification from this overload
            // shares one PendingIntent, which FLAG_UPDATE_CURRENT only refreshes.
            val pendingIntent: PendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                else PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            // BigTextStyle lets a long message expand beyond the single collapsed line.
            val mBuilder = NotificationCompat.Builder(context, CHANNEL).setSmallIcon(R.drawable.ic_logo_notification)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSound(soundUri)
                .setContentTitle(title)
                .setContentText(message).setStyle(NotificationCompat.BigTextStyle().bigText(message))
            createNotificationChannel(notificationManager)
            // Tag and id together identify the notification: repeating both replaces it, while a
            // different tag posts alongside it.
            notificationManager.notify(tag, notificationId, mBuilder.build())
        }

        /**
         * With its defaults this removes only a notification posted with the tagged overload's
         * defaults.
         */
        fun hideNotification(context: Context, tag: String = "PriraTor", notificationId: Int = SIMPLE_NOTIFICATION_ID) = NotificationManagerCompat.from(context).cancel(tag, notificationId)
    }
}
