/*
 * Checks where the splash activity sends the user. On a first start it goes to the tutorial, once
 * the legal conditions are accepted to login, and once signed in to home with a periodic worker
 * queued. It also covers offline timing and an update forced by the server. routeFromSplash builds
 * the activity, waits for a queued activity start and consumes it. After each test the stub server
 * is reset, which also undoes the version settings posted by the update test. The offline tests
 * clear the active network so that routing happens only after a delay.
 */
package com.prirator.app.ui.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.work.WorkManager
import com.prirator.app.ManifestProvidersTestRunner
import com.prirator.app.R
import com.prirator.app.Screens
import com.prirator.app.StubServer
import com.prirator.app.session.SessionManager
import com.prirator.app.ui.dialog.ForceUpdateDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(ManifestProvidersTestRunner::class)
class StarterActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Starts the splash as the launcher does and returns the activity it routes to. */
    private fun routeFromSplash(): Intent? {
        Robolectric.buildActivity(StarterActivity::class.java).setup()
        // peek leaves the intent queued; the next line consumes it so a later call sees only new
        // starts.
        Screens.settle(20000) { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @After
    fun restoreServer() = StubServer.reset()

    @Test
    fun firstStartOpensTheTutorial() {
        assertEquals(TutorialActivity::class.java.name, routeFromSplash()?.component?.className)
    }

    @Test
    fun routesToLoginOrToHomeWithTheSyncWorker() {
        SessionManager(app).acceptLegalsConditions()
        assertEquals(LoginActivity::class.java.name, routeFromSplash()?.component?.className)

        StubServer.signIn(app, "sub@prirator.test", "Contract#2024")
        assertEquals(HomeActivity::class.java.name, routeFromSplash()?.component?.className)
        // A periodic work entry under this tag must exist once home is reached signed in.
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag("send_message_periodic_work").get().isNotEmpty())
    }

    @Test
    fun offlineSkipsTheCheckAndRoutesAfterItsDelay() {
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        SessionManager(app).acceptLegalsConditions()
        Robolectric.buildActivity(StarterActivity::class.java).setup()
        // Right after setup nothing has started: offline routing waits for its delay.
        assertNull(shadowOf(app).peekNextStartedActivity())
        Screens.settle(20000) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun offlineLeavingAndComingBackWithinTheDelayRoutesOnce() {
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        SessionManager(app).acceptLegalsConditions()
        // A pause and a resume inside the delay must still yield one start; after 3 seconds the
        // second peek must be null.
        Robolectric.buildActivity(StarterActivity::class.java).setup().pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun serverAskingForAnUpdateShowsTheDialog_updateOpensTheStore_exitLeaves() {
        (URL(StubServer.start() + "_stub/reset").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            // Sets the android minimum version to 1.1.0; the test then expects the update dialog
            // to appear.
            outputStream.write("""{"app_versions": [{"device": "android", "latest_version": "1.1.0", "min_version": "1.1.0"}]}""".toByteArray())
            // Fails at once if the stub refuses the settings.
            check(responseCode == 200)
        }
        val starter = Robolectric.buildActivity(StarterActivity::class.java).setup().get()
        Screens.settle(20000) { starter.supportFragmentManager.fragments.any { it is ForceUpdateDialog } }
        val dialog = starter.supportFragmentManager.fragments.filterIsInstance<ForceUpdateDialog>().single()
        assertNull(shadowOf(app).peekNextStartedActivity()) // no routing behind the dialog
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the buttons' click debounce

        dialog.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        // The update button opens the store page but does not finish the splash.
        val store = shadowOf(starter).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.prirator.app&hl=en", store.dataString)
        assertFalse(starter.isFinishing)

        // A second splash with the server still set shows the dialog again, this time to test the
        // cancel button.
        Robolectric.buildActivity(StarterActivity::class.java).setup().get().let { again ->
            Screens.settle(20000) { again.supportFragmentManager.fragments.any { it is ForceUpdateDialog } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            again.supportFragmentManager.fragments.filterIsInstance<ForceUpdateDialog>().single()
                .requireView().findViewById<View>(R.id.btnCancel).performClick()
            // Cancel finishes the splash without starting any activity.
            assertTrue(again.isFinishing)
            assertNull(shadowOf(app).peekNextStartedActivity())
        }
    }
}
