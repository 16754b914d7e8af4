/*
 * Feeds hand-built RemoteMessage bundles straight into IncomingPushReceiver's callbacks and reads
 * what it posts through the shadow NotificationManager. The first test checks that a "modified"
 * push is worded in the selected language and that tapping it starts StarterActivity. The second
 * checks that a non-numeric order id and a message with no data type neither stop the service nor
 * post more than one notification. The third checks that a token received before any login reaches
 * the stub server with the next login, read back from its device table.
 */
package com.prirator.app.push

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.prirator.app.ManifestProvidersTestRunner
import com.prirator.app.StubServer
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.session.SessionManager
import com.prirator.app.ui.activity.StarterActivity
import com.prirator.app.utils.LocaleUtils
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(ManifestProvidersTestRunner::class)
class IncomingPushReceiverTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each call builds and creates a new service instance, so nothing from one delivery is kept
     * for the next.
     */
    private fun receiver() = Robolectric.buildService(IncomingPushReceiver::class.java).create().get()

    @Test
    fun pushMessageIsShownInTheUsersLanguageAndOpensTheApp() {
        StubServer.signIn(app, "sub@prirator.test", "Contract#2024")
        SessionManager(app).enableFcmNotifications(true) // the push opt-in after login
        LocaleUtils.setSelectedLanguageId("es")

        // The bundle becomes the message's data: a "modified" type with a numeric order id, which
        // must come out as the Spanish text checked below.
        receiver().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "123456789012")
            putString("notification_type", "modified")
            putString("order_id", "42")
        }))

        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, posted.size)
        val extras = posted[0].extras
        assertEquals("Prirator", extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("La orden 42 fue modificada", extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        posted[0].contentIntent.send() // the user taps it
        // send() fires the notification's PendingIntent; Robolectric queues the started activity
        // on the shadow application, where nextStartedActivity reads it.
        assertEquals(StarterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPushWithANonNumericOrderIdOrNoBodyDoesNotStopTheService() {
        StubServer.signIn(app, "sub@prirator.test", "Contract#2024")
        SessionManager(app).enableFcmNotifications(true)

        receiver().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "123456789012")
            putString("notification_type", "modified")
            // An order id that is not a number; the checks below expect a notification with empty
            // text rather than a stopped service.
            putString("order_id", "WO-42")
        }))
        receiver().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "123456789012")
            // RemoteMessage reads the gcm.n. keys as its notification part; this message has a
            // title but no data type, order id or body.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Prirator")
        }))

        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, posted.size) // the modified push, without an order number
        // The non-numeric id leaves the notification's text empty.
        assertEquals("", posted[0].extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }

    @Test
    fun newTokenIsSentWithTheNextLogin() = runBlocking {
        // No one is logged in yet, so the test checks that the token kept here is sent by the
        // login that follows.
        receiver().onNewToken("fcm-token-1")
        val user = PriratorRepo.login("sub@prirator.test", "Contract#2024", "en").data!!.user
        // The stub's device table is keyed by user id, so the user returned by the login finds the
        // token that was registered.
        val devices = JSONObject(URL(StubServer.start() + "_stub/devices").readText()).getJSONObject("data")
        assertEquals("fcm-token-1", devices.getJSONObject(user.id.toString()).getString("device_token"))
    }
}
