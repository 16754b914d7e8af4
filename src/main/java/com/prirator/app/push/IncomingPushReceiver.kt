/*
 * Receives Firebase Cloud Messaging events. A new token is stored through SessionManager, and each
 * incoming message is turned into local notifications through NotificationBuilder, but only while
 * the user is logged in. The selected app language is applied to the base context before any text
 * is looked up. A data payload is mapped by its notification_type to a fixed text, while a
 * notification payload shows its body. A message carrying both payloads posts two notifications.
 */
package com.prirator.app.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.prirator.app.R
import com.prirator.app.PriratorApplication
import com.prirator.app.session.SessionManager
import com.prirator.app.ui.notification.NotificationBuilder
import com.prirator.app.utils.LocaleUtils
import timber.log.Timber

class IncomingPushReceiver : FirebaseMessagingService() {

    @Override
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Runs each time Firebase issues a new registration token for this install.
        SessionManager(baseContext).saveFCMToken(token)
    }

    @Override
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages that arrive while logged out are dropped without posting anything.
        if(!PriratorApplication.instance.isLogged()) return
        val language: String = LocaleUtils.getSelectedLanguageId()
        LocaleUtils.setLocale(baseContext, language)
        Timber.d("From: %s", remoteMessage.from)

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Timber.d("Message data payload: %s", remoteMessage.data)
            Timber.d("Message data payload: %s", remoteMessage.data.keys)

            // A missing type becomes the text "null", which matches no case and falls to the else
            // branch.
            val type = remoteMessage.data[TYPE].toString()
            // A non-numeric order_id is treated the same as a missing one.
            val orderId = remoteMessage.data[ORDER_ID]?.toLongOrNull()

            val messageText: String =
                when(type) {
                    "assign" -> {
                        getString(R.string.notif_new_text)
                    }
                    "reassign" -> {
                        getString(R.string.notif_reassing_text)
                    }
                    "modified" -> {
                        // A modified message without a usable order_id still posts a notification,
                        // with empty text.
                        if(orderId == null) ""
                        else getString(R.string.notif_modif_text, orderId)
                    }
                    else -> {
                        // Any other type shows the message field from the data, or empty text if
                        // that field is absent.
                        remoteMessage.data[MESSAGE].orEmpty()
                    }
                }

            // Create notification
            NotificationBuilder.createSimpleNotification(
                baseContext,
                baseContext.getString(R.string.app_name), messageText
            )
        }

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            // A notification payload without a body shows nothing.
            val messageBody = remoteMessage.notification?.body ?: return
            NotificationBuilder.createSimpleNotification(
                baseContext,
                baseContext.getString(R.string.app_name), messageBody
            )
        }
    }

    companion object {
        private const val TAG = "PRIRATOR_PUSH"
        private const val TYPE = "notification_type"
        private const val ORDER_ID = "order_id"
        private const val MESSAGE = "message"
    }
}
