/*
 * Walks through the tutorial, then the terms page, then the privacy policy page, and lands on
 * login. It then starts the splash again to check that the acceptance was stored and routes to
 * login. The local tap idles past the click debounce, clicks, and waits briefly for an activity
 * start. shown returns the fragment in the container.
 */
package com.prirator.app.ui.activity

import android.os.Looper
import android.view.View
import com.prirator.app.ManifestProvidersTestRunner
import com.prirator.app.R
import com.prirator.app.Screens
import com.prirator.app.session.SessionManager
import com.prirator.app.ui.fragment.PrivacyPolicyFragment
import com.prirator.app.ui.fragment.TermsAndCoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(ManifestProvidersTestRunner::class)
class TutorialActivityTest {
    @Test
    fun tutorialThenTermsThenPrivacyPolicyThenLogin_acceptedOnce() {
        val app = RuntimeEnvironment.getApplication()
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        fun shown() = tutorial.supportFragmentManager.findFragmentById(R.id.fragment_container)
        fun tap(id: Int) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the click debounce
            tutorial.findViewById<View>(id).performClick()
            // Only the last tap starts an activity; for earlier taps the wait just lets the
            // fragment change run.
            Screens.settle(1000) { shadowOf(app).peekNextStartedActivity() != null }
        }

        tap(R.id.btnNext)
        assertTrue(shown() is TermsAndCoFragment)
        tap(R.id.btnAccept)
        assertTrue(shown() is PrivacyPolicyFragment)
        tap(R.id.btnAccept)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(tutorial.isFinishing)

        assertTrue(SessionManager(app).isLegalConditionsAccepted())
        // A fresh splash reads the stored acceptance and skips the tutorial.
        Robolectric.buildActivity(StarterActivity::class.java).setup()
        Screens.settle(20000) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
