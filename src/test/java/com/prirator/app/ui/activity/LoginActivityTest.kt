/*
 * Tests the login screen's flows: signing in and opting into push, the forced password change on a
 * first login, password recovery, account requests, field checks, and the language switch. Each
 * test gets a fresh LoginActivity in @Before. @After resets the stub server and puts back the
 * default locale, because the language test changes it. type sets a field and waits out its check
 * delay. tap waits out the click debounce, clicks, and then waits for a condition. outbox reads
 * the mail the stub server has recorded.
 */
package com.prirator.app.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import com.prirator.app.ManifestProvidersTestRunner
import com.prirator.app.PriratorApplication
import com.prirator.app.R
import com.prirator.app.Screens
import com.prirator.app.StubServer
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.session.SessionManager
import com.prirator.app.ui.dialog.ChangePasswordDialog
import com.prirator.app.ui.fragment.ChangePasswordFragment
import com.prirator.app.ui.fragment.EnablePushFragment
import com.prirator.app.ui.fragment.ForgotPasswordFragment
import com.prirator.app.ui.fragment.LoginFragment
import com.prirator.app.ui.fragment.RequestAccountFragment
import com.prirator.app.ui.fragment.SuccessScreenFragment
import com.prirator.app.ui.view.CustomEditText
import com.prirator.app.utils.LocaleUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration
import java.util.Locale

@RunWith(ManifestProvidersTestRunner::class)
class LoginActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test instance is built, before any test can change the default locale.
     */
    private val locale = Locale.getDefault()
    private lateinit var screen: ActivityController<LoginActivity>
    private lateinit var login: LoginActivity

    @Before
    fun openLogin() {
        screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        login = screen.get()
    }

    @After
    fun restore() {
        StubServer.reset()
        Locale.setDefault(locale)
    }

    private fun shown() = login.supportFragmentManager.findFragmentById(R.id.fragment_container)
    private fun text(id: Int) = login.findViewById<TextView>(id).text.toString()
    /**
     * Mail is checked as raw JSON text, so each assertion matches a fixed fragment such as the
     * "to" list.
     */
    private fun outbox() = URL(StubServer.start() + "_stub/outbox").readText()

    private fun type(id: Int, text: String) {
        // Text goes into etInput, the inner field of CustomEditText.
        login.findViewById<CustomEditText>(id).etInput.setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)) // the fields check their text after a 1 s pause
    }

    /**
     * root lets a tap reach views inside a dialog, which are not under the activity's decor view.
     */
    private fun tap(id: Int, root: View = login.window.decorView, until: () -> Boolean) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the click debounce
        root.findViewById<View>(id).performClick()
        Screens.settle(20000, until)
    }

    @Test
    fun loginStoresTheUser_thenPushOptIn_thenHome() {
        type(R.id.etEmail, "sub@prirator.test")
        type(R.id.etPassword, "Contract#2024")
        tap(R.id.btLogin) { shown() is EnablePushFragment }
        assertTrue(shown() is EnablePushFragment)
        // A successful login stores the user in the session and marks the app as logged in before
        // the push screen appears.
        assertEquals("sub@prirator.test", SessionManager(app).user?.email)
        assertTrue(PriratorApplication.instance.isLogged())

        tap(R.id.btEnablePush) { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(SessionManager(app).isFcmEnable())
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun firstLoginAsksForANewPassword() {
        type(R.id.etEmail, "newbie@prirator.test")
        type(R.id.etPassword, "Welcome#2024")
        tap(R.id.btLogin) { login.supportFragmentManager.fragments.any { it is ChangePasswordDialog } }
        val dialog = login.supportFragmentManager.fragments.filterIsInstance<ChangePasswordDialog>().single()
        // The get-started button lives in the dialog's own view, so the dialog is passed as the
        // root.
        tap(R.id.btnGetStarted, dialog.requireView()) { shown() is ChangePasswordFragment }

        type(R.id.etPassword, "Fresh#2025")
        type(R.id.etConfirmPassword, "Fresh#2025")
        tap(R.id.btnSubmit) { shown() is SuccessScreenFragment }
        assertEquals(login.getString(R.string.password_changed_successfully), text(R.id.tvTitle))
        // A login through the repository proves the server took the new password.
        assertTrue(runBlocking { PriratorRepo.login("newbie@prirator.test", "Fresh#2025", "en").success })
        Screens.settle(20000) { !PriratorApplication.instance.isLogged() } // logged out to sign in anew

        tap(R.id.tvLogin) { shown() is LoginFragment }
        assertTrue(shown() is LoginFragment)
    }

    @Test
    fun forgotPasswordSendsTheMailAndShowsSuccess() {
        tap(R.id.tvForgotPassword) { shown() is ForgotPasswordFragment }
        type(R.id.etEmail, "sub@prirator.test")
        tap(R.id.btnGalleryOk) { shown() is SuccessScreenFragment }
        assertEquals(login.getString(R.string.password_recovery), text(R.id.tvTitle))
        // The stub recorded a message addressed to the account that asked for recovery.
        assertTrue(outbox().contains("\"to\": [\"sub@prirator.test\"]"))

        // After the rebuild, the success screen must come back with the same title.
        login = screen.recreate().get() // as after a rotation: the system rebuilds the success screen
        Screens.settle(1000)
        assertEquals(login.getString(R.string.password_recovery), text(R.id.tvTitle))
    }

    @Test
    fun requestAccountSendsTheFormAndShowsSuccess() {
        tap(R.id.tvRequestAccount) { shown() is RequestAccountFragment }
        type(R.id.etFirstName, "Ana")
        type(R.id.etLastName, "Ruiz")
        type(R.id.etEmail, "ana@prirator.test")
        type(R.id.etPhone, "5555550123")
        type(R.id.etBusinessName, "Ruiz Lawns")
        tap(R.id.btnSignUp) { shown() is SuccessScreenFragment }
        assertEquals(login.getString(R.string.account_creation_success), text(R.id.tvTitle))
        assertTrue(outbox().contains("\"to\": [\"ana@prirator.test\"]"))
    }

    @Test
    fun loginChecksItsFieldsAndShowsTheServersMessage() {
        val button = login.findViewById<View>(R.id.btLogin)
        type(R.id.etEmail, "sub@prirator")
        assertEquals(login.getString(R.string.error_email), text(R.id.tvError))
        type(R.id.etPassword, "nope")
        // The button stays disabled while the email is invalid, even though a password has been
        // entered.
        assertFalse(button.isEnabled)
        type(R.id.etEmail, "sub@prirator.test")
        type(R.id.etPassword, "")
        assertFalse(button.isEnabled)
        type(R.id.etPassword, "nope")
        // Any non-empty password enables the button, short ones such as this included; the server
        // then rejects the login.
        assertTrue(button.isEnabled)

        tap(R.id.btLogin) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid email or password.", ShadowToast.getTextOfLatestToast())
        assertTrue(shown() is LoginFragment)
        assertFalse(PriratorApplication.instance.isLogged())
    }

    @Test
    fun forgotPasswordAndRequestAccountCheckTheirFields() {
        tap(R.id.tvForgotPassword) { shown() is ForgotPasswordFragment }
        type(R.id.etEmail, "nobody@prirator")
        // An email whose domain lacks a dot keeps submit disabled.
        assertFalse(login.findViewById<View>(R.id.btnGalleryOk).isEnabled)
        type(R.id.etEmail, "nobody@prirator.test")
        tap(R.id.btnGalleryOk) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No account found for nobody@prirator.test", ShadowToast.getTextOfLatestToast())
        assertTrue(shown() is ForgotPasswordFragment)

        // Back returns to the login fragment, where the request-account link lives.
        login.onBackPressed()
        tap(R.id.tvRequestAccount) { shown() is RequestAccountFragment }
        type(R.id.etFirstName, "Ana")
        type(R.id.etEmail, "ana@prirator.test")
        // The condition never holds, so the wait just gives a send time to happen. The form still
        // lacks last name, phone and business name, so it must show an error and mail nothing.
        tap(R.id.btnSignUp) { false }
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.layoutError).visibility)
        assertTrue(shown() is RequestAccountFragment)
        assertFalse(outbox().contains("ana@prirator.test"))
    }

    @Test
    fun languageDropdownRestartsTheAppInSpanish_andLogsInInIt() {
        // Item 1 is the one that switches the app to "es", as the assertions below confirm.
        login.findViewById<AppCompatSpinner>(R.id.dropDownSpinner).setSelection(1)
        Screens.settle(20000) { shadowOf(app).peekNextStartedActivity() != null }
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(StarterActivity::class.java.name, restart?.component?.className)
        // FLAG_ACTIVITY_CLEAR_TASK makes the restart replace the whole task, not stack on top of
        // the login screen.
        assertTrue(restart!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("es", LocaleUtils.getSelectedLanguageId())

        // A new LoginActivity stands for the screen after the restart, now drawn in Spanish.
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        Screens.settle(1000)
        assertEquals("Iniciar sesión", text(R.id.btLogin))
        assertEquals(null, shadowOf(app).peekNextStartedActivity()) // the shown "es" does not restart again
        type(R.id.etEmail, "sub@prirator.test")
        type(R.id.etPassword, "Contract#2024")
        tap(R.id.btLogin) { shown() is EnablePushFragment }
        // The chosen language is saved with the user at login.
        assertEquals("es", SessionManager(app).user?.language)
    }
}
