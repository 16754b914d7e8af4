/*
 * Covers the documents flow of a user whose account is still pending. The user opens the documents
 * screen from home, adds camera and gallery pictures to a type, and sets an expiry date. The user
 * then uploads, returns to the list and submits everything for review. A second test checks how
 * the list's icons and the submit button follow the server's answer. openDocs signs in, follows
 * the started intent and keeps the ActivityController in screen, so uploadAndReturn can rebuild
 * the activity. Rows are found by their type label and the screen on top by the last
 * AbstractFragment. Each tap first idles past a one-second click debounce.
 */
package com.prirator.app.ui.fragment

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prirator.app.ManifestProvidersTestRunner
import com.prirator.app.R
import com.prirator.app.Screens
import com.prirator.app.StubServer
import com.prirator.app.api.response.ApprovalFlags
import com.prirator.app.api.response.DocTypesResponseData
import com.prirator.app.model.DocType
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.ui.activity.DocsActivity
import com.prirator.app.ui.activity.startHome
import com.prirator.app.ui.dialog.PhotoSelectionDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.util.Calendar

@RunWith(ManifestProvidersTestRunner::class)
class DocsJobTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Two years ahead, so the chosen expiry stays in the future; with month index 5 it shows as
     * 06/15/year.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR) + 2

    @Before
    fun setUp() {
        StubServer.reset()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun pastDebounce() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun tap(view: View) { pastDebounce(); view.performClick(); Screens.settle(500) }

    /**
     * The last attached AbstractFragment counts as the screen on top; last() throws if there is
     * none.
     */
    private fun top(activity: DocsActivity) = activity.supportFragmentManager.fragments.filterIsInstance<AbstractFragment<*>>().last()

    private fun children(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }

    /** The document list's rows: type, expiry label, action, status icon. */
    private fun rows(activity: DocsActivity): Map<String, View> =
        children(activity.findViewById(R.id.rvDocs)).associateBy { it.findViewById<TextView>(R.id.tvDocType).text.toString() }

    private fun action(activity: DocsActivity, type: String) = rows(activity)[type]!!.findViewById<TextView>(R.id.tvDocAction)

    /**
     * Set by openDocs; uploadAndReturn with rotate fails if openDocs has not run.
     */
    private lateinit var screen: ActivityController<DocsActivity>

    private fun openDocs(): DocsActivity {
        val home = startHome(app, "pending@prirator.test", "Pending#2024")
        Screens.settle(2000)
        tap(home.findViewById(R.id.tvManageDocs))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DocsActivity::class.java.name, intent.component?.className)
        screen = Robolectric.buildActivity(DocsActivity::class.java, intent).setup()
        val docs = screen.get()
        // Three rows mean the list has loaded from the server.
        Screens.settle(5000) { rows(docs).size == 3 }
        return docs
    }

    private fun openType(docs: DocsActivity, type: String): DocUploadFragment {
        tap(action(docs, type))
        Screens.settle(3000) { top(docs) is DocUploadFragment }
        return top(docs) as DocUploadFragment
    }

    /** The picker dialog the upload screen shows; picks the camera or the gallery. */
    private fun pick(docs: DocsActivity, button: Int) {
        Screens.settle(1000) { docs.supportFragmentManager.fragments.any { it is PhotoSelectionDialog } }
        // Takes the last picker dialog, in case an earlier one is still attached.
        tap(docs.supportFragmentManager.fragments.filterIsInstance<PhotoSelectionDialog>().last().requireView().findViewById(button))
    }

    private fun picture(out: java.io.OutputStream) = out.use {
        Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }

    private fun cameraApp(docs: DocsActivity) { Screens.cameraApp(docs); Screens.settle(1000) }

    /** The device's gallery: answers with a picture the user picked. */
    private fun galleryApp(docs: DocsActivity) {
        val started = shadowOf(docs).nextStartedActivityForResult
        // The started intent is a chooser; the pick intent it wraps sits in EXTRA_INTENT.
        @Suppress("DEPRECATION") val pick = started.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_PICK, pick.action)
        val file = File(app.cacheDir, "gallery.jpg").also { picture(it.outputStream()) }
        shadowOf(docs).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Screens.settle(1000)
    }

    private fun pictures(upload: DocUploadFragment) = children(upload.requireView().findViewById(R.id.rvDocs)).filter { it.findViewById<View>(R.id.ivImage) != null }

    private fun setExpiry(upload: DocUploadFragment) {
        tap(upload.requireView().findViewById(R.id.etExpirationDate))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Months count from zero here, so 5 is June.
            updateDate(year, 5, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        Screens.settle(500)
    }

    /** Uploads and goes back from the success screen; [rotate] first rebuilds the screen, as the system does after a rotation. */
    private fun uploadAndReturn(docs: DocsActivity, upload: DocUploadFragment, type: String, rotate: Boolean = false): DocsActivity {
        tap(upload.requireView().findViewById(R.id.btnSubmit))
        Screens.settle(5000) { top(docs) is DocsUploadSuccessFragment }
        // recreate returns a new instance; every later lookup must use it, so it is returned to
        // the caller.
        val shown = if (rotate) screen.recreate().get().also { Screens.settle(1000) } else docs
        assertEquals(shown.getString(R.string.doc_uploaded), shown.findViewById<TextView>(R.id.tvTitle).text.toString())
        tap(top(shown).requireView().findViewById(R.id.tvLogin))
        // Done when the list is back and the uploaded type's action reads "Edit".
        Screens.settle(5000) { top(shown) is DocsFragment && rows(shown)[type]?.findViewById<TextView>(R.id.tvDocAction)?.text.toString() == "Edit" }
        return shown
    }

    @Test
    fun aPendingUserUploadsTheMissingDocumentsAndSubmitsThemForReview() {
        var docs = openDocs()
        // Row order follows the list's children, so this also checks the server's order of types.
        assertEquals(listOf("Edit", "Upload", "Upload"), rows(docs).values.map { it.findViewById<TextView>(R.id.tvDocAction).text.toString() })
        assertEquals(false, docs.findViewById<View>(R.id.btnSubmit).isEnabled)

        // insurance: a photo and a gallery picture, the photo removed again, an expiry date, upload
        val insurance = openType(docs, "Certificate of Insurance")
        pick(docs, R.id.btnTakePhoto); cameraApp(docs)
        // Child 0 of the picture list is the tile that adds another picture.
        tap(insurance.requireView().findViewById<RecyclerView>(R.id.rvDocs).getChildAt(0)) // the add tile
        pick(docs, R.id.btnGallery); galleryApp(docs)
        assertEquals(2, pictures(insurance).size)
        // Edit mode shows the delete icons used on the next line.
        insurance.onOptionsItemSelected(RoboMenuItem(R.id.edit)); Screens.settle(500)
        tap(pictures(insurance).first().findViewById(R.id.ivDelete))
        assertEquals(1, pictures(insurance).size)
        setExpiry(insurance)
        assertEquals("06/15/$year", insurance.requireView().findViewById<TextView>(R.id.etExpirationDate).text.toString())
        uploadAndReturn(docs, insurance, "Certificate of Insurance")

        // W-9: a photo, an expiry date, upload
        val w9 = openType(docs, "W-9 Form")
        pick(docs, R.id.btnTakePhoto); cameraApp(docs)
        setExpiry(w9)
        // Reassigned because the rotation replaced the activity.
        docs = uploadAndReturn(docs, w9, "W-9 Form", rotate = true)
        assertEquals("Expires: 06/15/$year", rows(docs)["W-9 Form"]!!.findViewById<TextView>(R.id.tvExpirationDate).text.toString())
        val served = runBlocking { PriratorRepo.fetchDocs("2") }.data!!.document!!
        assertEquals(1, served.docs!!.size)

        tap(docs.findViewById(R.id.btnSubmit))
        // After the submit, every row's action reads "View".
        Screens.settle(5000) { rows(docs).values.all { it.findViewById<TextView>(R.id.tvDocAction).text.toString() == "View" } }
        assertEquals("in_review", runBlocking { PriratorRepo.getDocumentTypes() }.data!!.current_user.approvalStatus)
        assertEquals(View.GONE, docs.findViewById<View>(R.id.btnSubmit).visibility)
    }

    @Test
    fun anExpiryIsRequiredAndOnlyUploadedUnexpiredDocumentsCanBeSubmitted() {
        val docs = openDocs()
        // pictures without an expiry date cannot be uploaded
        val w9 = openType(docs, "W-9 Form")
        pick(docs, R.id.btnTakePhoto); cameraApp(docs)
        assertEquals(false, w9.requireView().findViewById<View>(R.id.btnSubmit).isEnabled)
        setExpiry(w9)
        assertEquals(true, w9.requireView().findViewById<View>(R.id.btnSubmit).isEnabled)
        // Waits until the list is on top again with all three rows.
        docs.onBackPressed(); Screens.settle(5000) { top(docs) is DocsFragment && rows(docs).size == 3 }
        Screens.settle(1500) // the list reloads from the server on its return: its answer comes before the ones below

        // the list as the server may answer it: uploaded, expired, missing
        val list = top(docs) as DocsFragment
        fun answer(vararg types: DocType) {
            // Sets the live data directly, so each call shows how the list draws that answer
            // without asking the server.
            list.viewModel.docsLiveData.value = DocTypesResponseData(types.toList(), ApprovalFlags("submission_pending", null))
            Screens.settle(500)
        }
        // The positional flags are isUploaded and then isExpired, as the copy calls below show.
        val ok = DocType("1", "Driver License", "2030-06-30T00:00:00.000+0000", true, false)
        val expired = DocType("2", "Certificate of Insurance", "2020-01-31T00:00:00.000+0000", true, true)
        val missing = DocType("3", "W-9 Form", null, false, false)
        answer(ok, expired, missing)
        val icons = rows(docs).mapValues { shadowOf((it.value.findViewById<android.widget.ImageView>(R.id.ivDocStatus)).drawable).createdFromResId }
        assertEquals(mapOf("Driver License" to R.drawable.ic_ok, "Certificate of Insurance" to R.drawable.ic_alert_red_bg, "W-9 Form" to R.drawable.ic_roundbox), icons)
        assertEquals(View.GONE, rows(docs)["W-9 Form"]!!.findViewById<View>(R.id.tvExpirationDate).visibility)
        // An expired type keeps submit disabled.
        assertEquals(false, docs.findViewById<View>(R.id.btnSubmit).isEnabled)
        answer(ok, expired.copy(isExpired = false), missing.copy(isUploaded = true))
        // All three uploaded and none expired: submit turns on.
        assertEquals(true, docs.findViewById<View>(R.id.btnSubmit).isEnabled)
        answer(ok, expired)
        // Two types with one expired: disabled again.
        assertEquals(false, docs.findViewById<View>(R.id.btnSubmit).isEnabled)
    }
}
