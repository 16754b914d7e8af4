/*
 * Tests the help screen reached from the home drawer: its mail and phone actions, its three
 * information screens, and the password change it offers. openHelp goes through the real path by
 * signing in with startHome, tapping Help in the drawer, and building HelpActivity from the intent
 * that tap started. Every later step reads the visible fragment through top(). The helper open
 * taps an item, records which fragment came up, and closes it again. Each test resets the stub
 * server first, so the sign-in and password change begin from the same server state.
 */
package com.prirator.app.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import com.prirator.app.ManifestProvidersTestRunner
import com.prirator.app.R
import com.prirator.app.Screens
import com.prirator.app.StubServer
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.ui.fragment.ChangePasswordFragment
import com.prirator.app.ui.fragment.HelpFragment
import com.prirator.app.ui.fragment.PrivacyPolicyFragment
import com.prirator.app.ui.fragment.TermsAndCoFragment
import com.prirator.app.ui.fragment.TutorialFragment
import com.prirator.app.ui.view.CustomEditText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(ManifestProvidersTestRunner::class)
class HelpActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServer.reset()
    }

    /** From the app's start: home, then Help in the drawer. */
    private fun openHelp(): HelpActivity {
        val home = startHome(app, "sub@prirator.test", "Contract#2024")
        Screens.settle(1000)
        home.findViewById<View>(R.id.navigationDrawer).findViewById<View>(R.id.tvHelp).performClick()
        // Walks the started intents in order and skips any that came before the Help tap. When the
        // intents run out the sequence ends, so first() throws and the test fails if HelpActivity
        // was never started.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == HelpActivity::class.java.name }
        // Clears whatever is left in the queue, so the assertNull on the mail tap below sees only
        // what that tap started.
        shadowOf(app).clearNextStartedActivities()
        return Robolectric.buildActivity(HelpActivity::class.java, intent).setup().get().also { Screens.settle(500) }
    }

    /**
     * The last visible fragment counts as the top screen, because earlier fragments stay in the
     * manager beneath it.
     */
    private fun HelpActivity.top() = supportFragmentManager.fragments.last { it.isVisible }

    /** Taps a help item; says which screen came on top; then comes back with the screen's own button or back. */
    private fun HelpActivity.open(item: Int, accept: Boolean = false): Class<*> {
        findViewById<View>(item).performClick()
        Screens.settle(1000)
        val opened = top().javaClass
        // Terms and privacy are closed through their own accept button, and anything else is
        // closed with back.
        if (accept) top().requireView().findViewById<View>(R.id.btnAccept).performClick() else onBackPressed()
        Screens.settle(500)
        // Every screen must land back on HelpFragment, so the next item's view can be found.
        assertTrue(top() is HelpFragment)
        return opened
    }

    @Test
    fun helpMailsCallsAndShowsTheTutorialTermsAndPrivacy() {
        val help = openHelp()
        // With no activity able to handle the mail intent, the app shows a toast and starts
        // nothing.
        help.findViewById<View>(R.id.helpEmailTitle).performClick() // no mail app on the device yet
        assertEquals("No application available for this action", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        val mail = ComponentName("com.example.mail", "com.example.mail.Compose")
        // Adds a component with a mailto SENDTO filter to the shadow package manager, so the same
        // mail intent now resolves and is recorded as started.
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto"); addCategory(Intent.CATEGORY_DEFAULT) })
        help.findViewById<View>(R.id.helpEmailSubTitle).performClick()
        val email = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertArrayEquals(arrayOf("support@app.vendor.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))

        help.findViewById<View>(R.id.helpPhoneTitle).performClick()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The whole tel: URI must match, including the part after the semicolon.
        assertEquals(Uri.parse("tel:5555550100;100"), dial.data)

        assertEquals(TutorialFragment::class.java, help.open(R.id.helpTutorial))
        assertEquals(TermsAndCoFragment::class.java, help.open(R.id.helpTerms, accept = true))
        assertEquals(PrivacyPolicyFragment::class.java, help.open(R.id.helpPrivacy, accept = true))
    }

    @Test
    fun passwordChangedFromHelpIsCheckedAndWorksForTheNextLogin() {
        val help = openHelp()
        help.findViewById<View>(R.id.HelpChangePassword).performClick()
        Screens.settle(1000)
        assertTrue(help.top() is ChangePasswordFragment)
        val password = help.findViewById<CustomEditText>(R.id.etPassword)
        val confirm = help.findViewById<CustomEditText>(R.id.etConfirmPassword)
        val submit = help.findViewById<View>(R.id.btnSubmit)
        // Returns whether submit is enabled once both fields have been checked.
        fun enter(first: String, second: String): Boolean {
            password.setText(first)
            confirm.setText(second)
            Screens.settle(1500) // the fields check their text a second after the last change
            return submit.isEnabled
        }
        assertFalse(enter("Short#1", "Short#1")) // fewer than 8 characters
        assertFalse(enter("Contract#2025", "Contract#2026")) // the two differ
        assertTrue(enter("Contract#2025", "Contract#2025"))

        submit.performClick()
        // Waits for a toast, for at most 5000 ms.
        Screens.settle(5000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast())
        assertTrue(help.top() is HelpFragment)
        // A fresh login with the new password shows that the change reached the server, and not
        // only the screen; !! fails the test if no data comes back.
        assertEquals("sub@prirator.test", runBlocking { PriratorRepo.login("sub@prirator.test", "Contract#2025", "en") }.data!!.user.email)
    }
}
