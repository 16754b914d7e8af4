/*
 * Tests the profile screen against a stub server: opening it from the home drawer, editing the
 * fields and the avatar, form validation, a password change, and the offline lock. setUp resets
 * the stub server and grants camera and storage permissions before each test. Each test begins
 * with openProfile. It signs in through startHome, clicks the drawer's profile link, and takes the
 * matching intent from the application's queue. It then builds the activity from that intent and
 * waits for the name to load. save clears the recorded toasts first, so it returns only a toast
 * raised by this save, or null. serverUser reads what the server stored, through the repo.
 */
package com.prirator.app.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import com.prirator.app.ManifestProvidersTestRunner
import com.prirator.app.R
import com.prirator.app.Screens
import com.prirator.app.setOnline
import com.prirator.app.StubServer
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.ui.dialog.PhotoSelectionDialog
import com.prirator.app.ui.fragment.ChangePasswordFragment
import com.prirator.app.ui.fragment.ProfileDisplay
import com.prirator.app.ui.view.CustomEditText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(ManifestProvidersTestRunner::class)
class ProfileActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServer.reset()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** From the app's start: home, then View profile in the drawer. */
    private fun openProfile(): ProfileActivity {
        val home = startHome(app, "pm@prirator.test", "Manager#2024")
        Screens.settle(1000)
        home.findViewById<View>(R.id.navigationDrawer).findViewById<View>(R.id.tvViewProfile).performClick()
        // Pulls started intents until one targets ProfileActivity, dropping the others. When the
        // queue runs dry, nextStartedActivity gives null, the sequence ends and first() throws.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == ProfileActivity::class.java.name }
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        // A non-empty full name means the profile has loaded.
        Screens.settle(5000) { profile.text(R.id.tvFullName).isNotEmpty() }
        return profile
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.field(id: Int) = findViewById<CustomEditText>(id)
    private fun CustomEditText.error() = findViewById<TextView>(R.id.tvError).text.toString()
    /**
     * Skips the photo dialog, so a dialog still attached does not hide the fragment beneath it.
     */
    private fun ProfileActivity.top() = supportFragmentManager.fragments.last { it.isVisible && it !is PhotoSelectionDialog }
    /**
     * data!! fails the test if the server gave no profile.
     */
    private fun serverUser() = runBlocking { PriratorRepo.getProfileInfo().data!!.user }

    private fun ProfileActivity.edit() {
        shadowOf(this).clickMenuItem(R.id.profile_edit)
        Screens.settle(1000)
    }

    /** Taps the avatar and picks a source in the photo dialog. */
    private fun ProfileActivity.choosePhoto(source: Int) {
        findViewById<View>(R.id.editProfileFrame).performClick()
        Screens.settle(500)
        (supportFragmentManager.fragments.single { it is PhotoSelectionDialog }).requireView().findViewById<View>(source).performClick()
        Screens.settle(500)
    }

    private fun ProfileActivity.save(): String? {
        ShadowToast.reset()
        findViewById<View>(R.id.editProfileSaveButton).performClick()
        // If no toast comes within the wait, the function returns null, which the validation test
        // expects.
        Screens.settle(5000) { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the device's decoding, as the start command runs it
    fun editedProfileWithACameraPhotoIsSavedAndShown() {
        val profile = openProfile()
        // Read before the edits so the end can check that the avatar changed.
        val seededAvatar = serverUser().avatar
        assertEquals("Paula Manning", profile.text(R.id.tvFullName))
        profile.edit()
        assertEquals("Paula", profile.field(R.id.editProfileFirstName).text())
        assertEquals("217-555-0103", profile.field(R.id.editProfilePhone).text())

        profile.choosePhoto(R.id.btnTakePhoto)
        // The device's camera app writes the picture where it was told to and answers OK. (It writes the file behind
        // the provider's URI, <cache-path name="cache">, directly: closing a provider stream fails on this JVM.)
        val camera = shadowOf(profile).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The capture intent carries the URI the camera must write to; !! fails the test if it is
        // missing.
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Maps a provider path such as "/cache/x.jpg" to cacheDir/x.jpg and writes a 640x480 JPEG
        // there.
        File(app.cacheDir, output.path!!.removePrefix("/cache/")).outputStream()
            .use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The data intent is null because a camera result only reports OK; the picture is already
        // in the file.
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, null)
        Screens.settle(1000)

        profile.field(R.id.editProfileFirstName).setText("Paulina")
        profile.field(R.id.editProfileCompany).setText("Manning Ltd")
        profile.field(R.id.editProfilePhone).setText("217-555-0199")
        // Index 1 is later shown as "Spanish" and stored as "es".
        profile.findViewById<AppCompatSpinner>(R.id.dropDownSpinner).setSelection(1)
        assertEquals("Profile updated", profile.save())

        profile.onBackPressed()
        Screens.settle(1000)
        assertTrue(profile.top() is ProfileDisplay)
        assertEquals("Paulina Manning", profile.text(R.id.tvFullName))
        assertEquals("Manning Ltd", profile.text(R.id.tvCompany))
        assertEquals("217-555-0199", profile.text(R.id.tvPhone))
        assertEquals("Spanish", profile.text(R.id.tvLanguage))
        val saved = serverUser()
        // The phone is stored without separators: "217-555-0199" becomes "2175550199".
        assertEquals(listOf("Paulina", "Manning Ltd", "2175550199", "es"), listOf(saved.firstName, saved.companyName, saved.phoneNumber, saved.language))
        assertNotNull(saved.avatar)
        assertNotEquals(seededAvatar, saved.avatar) // the picture reached the server
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aGalleryPictureBecomesTheAvatar() {
        val profile = openProfile()
        val seededAvatar = serverUser().avatar
        profile.edit()
        profile.choosePhoto(R.id.btnGallery)
        val gallery = shadowOf(profile).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.action)
        val picked = File(app.cacheDir, "picked.png").apply { outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Unlike the camera, the gallery answers with the picked file's URI in the result data.
        shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        Screens.settle(1000)
        assertEquals("Profile updated", profile.save())
        assertNotNull(serverUser().avatar)
        assertNotEquals(seededAvatar, serverUser().avatar)
    }

    @Test
    fun theFormRefusesEmptyNamesAndABadEmailOrPhone() {
        val profile = openProfile()
        profile.edit()
        profile.field(R.id.editProfileFirstName).setText("")
        profile.field(R.id.editProfileLastName).setText("")
        profile.field(R.id.editProfileEmail).setText("paula@")
        profile.field(R.id.editProfilePhone).setText("217-555")
        // null means the form showed errors instead of a toast, so nothing was sent.
        assertEquals(null, profile.save())
        assertEquals("This field cannot be empty", profile.field(R.id.editProfileFirstName).error())
        assertEquals("This field cannot be empty", profile.field(R.id.editProfileLastName).error())
        assertEquals("Invalid email", profile.field(R.id.editProfileEmail).error())
        assertEquals("Invalid phone number", profile.field(R.id.editProfilePhone).error())
        // The server still holds the first name from before the edit.
        assertEquals("Paula", serverUser().firstName)
    }

    @Test
    fun passwordChangedFromTheProfileWorksForTheNextLogin() {
        val profile = openProfile()
        profile.findViewById<View>(R.id.linkChangePassword).performClick()
        Screens.settle(1000)
        assertTrue(profile.top() is ChangePasswordFragment)
        profile.field(R.id.etPassword).setText("Manager#2025")
        profile.field(R.id.etConfirmPassword).setText("Manager#2025")
        Screens.settle(1500) // the fields check their text a second after the last change
        profile.findViewById<View>(R.id.btnSubmit).performClick()
        Screens.settle(5000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast())
        assertTrue(profile.top() is ProfileDisplay)
        // A login with the new password returns the same user, so the change reached the server.
        assertEquals("pm@prirator.test", runBlocking { PriratorRepo.login("pm@prirator.test", "Manager#2025", "en") }.data!!.user.email)
    }

    @Test
    fun offlineTheProfileCannotBeEditedNorThePasswordChanged() {
        val profile = openProfile()
        setOnline(app, false)
        // The edit menu item follows connectivity: disabled offline and enabled again once back
        // online.
        assertFalse(profile.item!!.isEnabled)
        profile.findViewById<View>(R.id.linkChangePassword).performClick()
        Screens.settle(500)
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        assertTrue(profile.top() is ProfileDisplay)
        setOnline(app, true)
        assertTrue(profile.item!!.isEnabled)
    }
}
