/*
 * Drives the three ways a session ends through the real screens and the stub server: the drawer's
 * logout, the profile's account deletion, and a stored token that the server no longer accepts.
 * Each test first signs in and leaves stored orders and a cache file behind.
 * assertLoggedOutToLogin then checks that the session, the Room templates and the cache file are
 * gone and that LoginActivity was started. serverKnows asks the server directly whether the old
 * token still works. The @After reset reloads the server's seed, so a deleted account or dropped
 * tokens don't carry into other tests.
 */
package com.prirator.app

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.prirator.app.Screens.tap
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.repository.local.PriratorDatabase
import com.prirator.app.session.SessionManager
import com.prirator.app.ui.activity.HomeActivity
import com.prirator.app.ui.activity.LoginActivity
import com.prirator.app.ui.activity.ProfileActivity
import com.prirator.app.ui.dialog.DeleteAccountConfirmationDialog
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Logout (drawer), delete account (profile), and the logout that a 401 for a logged-in user brings. */
@RunWith(ManifestProvidersTestRunner::class)
class LogoutTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun restoreServer() = StubServer.reset()

    /** Signs in, and stores orders and a cache file as a working session leaves them. */
    private fun signInWithLocalData(email: String, password: String): String {
        val token = StubServer.signIn(app, email, password).token
        // Fetches the server's order list and stores its templates, so the database holds rows
        // that the logout must clear; data!! fails the test if the fetch brought no data.
        runBlocking { PriratorRepo.saveAllOrderTemplates(PriratorRepo.fetchOrderList().data!!.templates) }
        File(app.cacheDir, "photo.jpg").writeText("x")
        return token
    }

    private fun assertLoggedOutToLogin() {
        // Waits up to 20 s for the token to be dropped and an activity to be started; peeking
        // leaves the started intent queued for the next line to take.
        Screens.settle(20000) { SessionManager(app).token == null && shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertNull(SessionManager(app).user)
        assertFalse(PriratorApplication.instance.isLogged())
        // The database may be cleared after the token is dropped, so it gets its own wait before
        // the assertion.
        Screens.settle(20000) { PriratorDatabase.getInstance(app).orderTemplateDao().getAllTemplates().isEmpty() }
        assertTrue(PriratorDatabase.getInstance(app).orderTemplateDao().getAllTemplates().isEmpty())
        assertFalse(File(app.cacheDir, "photo.jpg").exists())
    }

    private fun serverKnows(email: String, token: String): Boolean {
        // A plain request outside the app's own client, so the answer depends only on the server;
        // any status other than 200 counts as not known.
        val connection = URL(StubServer.start() + "apis/users/profile").openConnection() as HttpURLConnection
        connection.setRequestProperty("Accept", "application/prirator.v1")
        connection.setRequestProperty("X-User-Email", email)
        connection.setRequestProperty("X-User-Token", token)
        return connection.responseCode == 200
    }

    @Test
    fun logoutFromTheDrawerTellsTheServerAndClearsEverything() {
        val token = signInWithLocalData("sub@prirator.test", "Contract#2024")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The tap opens a confirmation dialog, and its positive button is clicked next.
        tap(home.findViewById(R.id.tvLogout))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertLoggedOutToLogin()
        assertFalse(serverKnows("sub@prirator.test", token))
    }

    @Test
    fun deleteAccountFromTheProfileDeletesItOnTheServerAndClearsEverything() {
        val token = signInWithLocalData("pending@prirator.test", "Pending#2024")
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        Screens.settle(20000) { profile.findViewById<View>(R.id.deleteAccountButton)?.isShown == true }
        tap(profile.findViewById(R.id.deleteAccountButton))
        // The confirmation dialog is a child fragment of one of the profile's fragments, so it is
        // looked up one level down; single() fails unless exactly one is found.
        val confirm = profile.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DeleteAccountConfirmationDialog>().single()
        tap(confirm.requireView().findViewById(R.id.btnDelete))
        assertLoggedOutToLogin()
        assertFalse(serverKnows("pending@prirator.test", token))
        // Passes only if the login throws, so the refused login for the deleted account has to
        // surface as an exception from PriratorRepo.login.
        assertFalse(runCatching { runBlocking { PriratorRepo.login("pending@prirator.test", "Pending#2024", "en") } }.isSuccess)
    }

    @Test
    fun aRefusedTokenLogsOut() {
        signInWithLocalData("sub@prirator.test", "Contract#2024")
        // Starting the profile screen sends the stored token to the server, and the refusal of
        // that request alone has to bring about the logout.
        StubServer.reset() // the server forgets its tokens
        Robolectric.buildActivity(ProfileActivity::class.java).setup()
        assertLoggedOutToLogin()
    }
}
