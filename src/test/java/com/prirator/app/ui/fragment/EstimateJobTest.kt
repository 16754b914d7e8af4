/*
 * Drives a subcontractor's sub-estimate through the real screens under Robolectric against the
 * stub server, and confirms each step by reading the sub-estimate back through the repository
 * rather than from the screen. Every test starts from setUp, which resets the server and signs in,
 * so each test sees the seeded data and a fresh session. The UI steps pair clicks with
 * Screens.settle waits and with pastDebounce, which moves the paused main looper a second ahead so
 * that a click following closely on another is not swallowed by the buttons' click debounce. open
 * builds an EstimateActivity straight from an intent carrying the server's current copy, so the
 * rule tests skip the dashboard.
 */
package com.prirator.app.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.prirator.app.ManifestProvidersTestRunner
import com.prirator.app.R
import com.prirator.app.Screens
import com.prirator.app.StubServer
import com.prirator.app.api.request.SubEstimateEditData
import com.prirator.app.model.SubEstimate
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.ui.activity.EstimateActivity
import com.prirator.app.ui.activity.HomeActivity
import com.prirator.app.ui.fragment.QuoteFlow.cameraApp
import com.prirator.app.ui.fragment.QuoteFlow.dialog
import com.prirator.app.ui.fragment.QuoteFlow.row
import com.prirator.app.ui.fragment.QuoteFlow.top
import java.io.File
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A subcontractor's sub-estimate, from the dashboard to its submission, against the stub server; then its rules: what
 * the price field takes and sends, and when it may be submitted. */
@RunWith(ManifestProvidersTestRunner::class)
class EstimateJobTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Id of the seeded sub-estimate that every test reads and changes; both server() and open()
     * fetch it.
     */
    private val sub301 = "5e000000-0000-4000-8000-000000000301"

    @Before
    fun setUp() {
        // Resetting before signing in means no price, info, image or status left by an earlier
        // test is seen; continueOnlyWithPriceAndImage depends on starting with neither price nor
        // image.
        StubServer.reset()
        StubServer.signIn(app, "sub@prirator.test", "Contract#2024")
    }

    /**
     * Fetches a fresh copy on every call, blocking the test thread. The !! ends the test with an
     * exception if the fetch returns no data. The tests poll this inside settle conditions to wait
     * for the screen's writes to reach the server.
     */
    private fun server(): SubEstimate = runBlocking { PriratorRepo.getSubEstimateDetails(sub301).data!!.subEstimate }

    /**
     * Runs everything posted to the main looper within one second of simulated time; called before
     * a click that comes soon after another click.
     */
    private fun pastDebounce() = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun listOpenPriceInfoImageMapAndSubmit() {
        // Granted before any screen starts, because the image step later takes a photo through
        // cameraApp.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Screens.settle(2000)
        pastDebounce()
        home.findViewById<View>(R.id.btnEstimates).performClick()
        // Waits for the estimate list to show the sub-estimate's row before it is asserted.
        Screens.settle(5000) { Screens.text(home).contains("WR-2002") }
        assertTrue(Screens.text(home).contains("WR-2002"))
        // By default the search matches the work site; theFilterChoosesWhereTheSearchLooks
        // switches it to the quote number.
        val search = home.findViewById<EditText>(R.id.tvLocationSearch)
        search.setText("Maple") // another work site's name
        Screens.settle(5000) { !Screens.text(home).contains("WR-2002") }
        assertFalse(Screens.text(home).contains("WR-2002"))
        search.setText("Oak")
        Screens.settle(5000) { Screens.text(home).contains("WR-2002") }
        // Under Robolectric a click that starts an activity only records the intent; it is read
        // back below and used to build EstimateActivity by hand.
        row(home.findViewById(R.id.rvEstimates), 0).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(EstimateActivity::class.java.name, started.component!!.className)

        // Built from the recorded intent, so the extras the list put on it are what load the
        // screen; the wait is for the work site name to be filled in.
        val activity = Robolectric.buildActivity(EstimateActivity::class.java, started).setup().get()
        Screens.settle(5000) { activity.findViewById<TextView>(R.id.tvWorkSiteName)?.text?.isNotEmpty() == true }
        pastDebounce()
        val continueButton = activity.findViewById<View>(R.id.btnContinue)
        assertTrue(!continueButton.isEnabled) // no price, no image yet

        // Each section opens by clicking its layout. The amount typed as 250 is checked on the
        // server as 250.00.
        activity.findViewById<View>(R.id.layoutPrice).performClick()
        activity.findViewById<EditText>(R.id.etTotal).setText("250")
        activity.findViewById<View>(R.id.btnSubmitPrice).performClick()
        Screens.settle(5000) { server().price == "250.00" }
        assertEquals("250.00", server().price)

        // Each later section waits out the debounce first, because its click follows the previous
        // submit closely.
        pastDebounce()
        activity.findViewById<View>(R.id.layoutInfo).performClick()
        activity.findViewById<EditText>(R.id.etAdditionalInfo).setText("Two days, lift included.")
        activity.findViewById<View>(R.id.btnSubmitInfo).performClick()
        Screens.settle(5000) { server().info == "Two days, lift included." }
        assertEquals("Two days, lift included.", server().info)

        pastDebounce()
        // The upload card opens the photo dialog, and its take-photo button is handed to
        // cameraApp; the test then waits for exactly one image on the server.
        activity.findViewById<View>(R.id.layoutImages).performClick()
        activity.findViewById<View>(R.id.cardUploadImage).performClick()
        Screens.settle(1000)
        cameraApp(activity, dialog(activity).requireView().findViewById(R.id.btnTakePhoto))
        Screens.settle(5000) { server().images.size == 1 }
        assertEquals(1, server().images.size)
        // After the upload, the image list is on top. Going back must return to the details, where
        // Continue is now enabled because a price and an image both exist.
        assertTrue(top(activity) is EstimateImages)
        activity.onBackPressed()
        Screens.settle(3000) { top(activity) is EstimateDetails && continueButton.isEnabled }

        pastDebounce()
        // The map icon opens the work site route. It is checked only as the top fragment and then
        // closed with back.
        activity.findViewById<View>(R.id.ivMap).performClick()
        Screens.settle(1500)
        assertTrue(top(activity) is WorkSiteRoute)
        activity.onBackPressed()
        Screens.settle(1000)

        pastDebounce()
        // Continue submits the sub-estimate, and the server then reports its status as completed.
        continueButton.performClick()
        Screens.settle(5000) { server().status.toString() == "completed" }
        assertEquals("completed", server().status.toString())
    }

    /**
     * Passes the server's current copy of the sub-estimate under the sub_estimate_uuid_key extra,
     * so it must be called after any repository change the screen is meant to show; each call
     * builds a new activity.
     */
    private fun open(): EstimateActivity {
        val intent = Intent(app, EstimateActivity::class.java).putExtra("sub_estimate_uuid_key", server())
        val activity = Robolectric.buildActivity(EstimateActivity::class.java, intent).setup().get()
        Screens.settle(5000) { activity.findViewById<TextView>(R.id.tvWorkSiteName)?.text?.isNotEmpty() == true }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the buttons' click debounce
        return activity
    }

    @Test
    fun priceFieldTakesOnlyCurrencyAndSendsItsAmount() {
        val activity = open()
        activity.findViewById<View>(R.id.layoutPrice).performClick()
        val total = activity.findViewById<EditText>(R.id.etTotal)
        // The field reformats on every change. Text that is not a number resets it, and for
        // 1,250.505 the comma is dropped and two decimals are kept; the display keeps a "$ "
        // prefix.
        total.setText("abc")
        assertEquals("$ 0.00", total.text.toString()) // not a number: reset
        total.setText("1,250.505")
        assertEquals("$ 1250.50", total.text.toString()) // two decimals at most
        // The server receives only the number, without the "$ " prefix.
        activity.findViewById<View>(R.id.btnSubmitPrice).performClick()
        Screens.settle(5000) { server().price == "1250.50" }
        assertEquals("1250.50", server().price)
    }

    @Test
    fun continueOnlyWithPriceAndImage() {
        // Each open() call builds a new activity from the server's copy at that moment, so the
        // three activities here show the sub-estimate at three stages.
        val priced = open()
        assertFalse(priced.findViewById<View>(R.id.btnContinue).isEnabled) // neither price nor image

        // The price is set through the repository rather than the screen, so only the Continue
        // rule is being tested.
        runBlocking { PriratorRepo.updateSubEstimate(sub301, SubEstimateEditData().apply { price = "90" }) }
        assertFalse(open().findViewById<View>(R.id.btnContinue).isEnabled) // price, no image

        val png = File(app.cacheDir, "1700000000000.png").apply { writeBytes(ByteArray(64)) } // named as the image picker names its files
        runBlocking { PriratorRepo.uploadSubEstimateImage(sub301, UUID.randomUUID().toString(), png) }
        val ready = open()
        assertTrue(ready.findViewById<View>(R.id.btnContinue).isEnabled)
        ready.findViewById<View>(R.id.btnContinue).performClick()
        // After the submit, the screen hides Continue; the wait is on that, and the server status
        // is read afterwards.
        Screens.settle(5000) { ready.findViewById<View>(R.id.btnContinue).visibility == View.GONE }
        assertEquals("completed", server().status.toString())
        assertEquals(View.GONE, ready.findViewById<View>(R.id.btnSubmitPrice).visibility) // nothing left to edit
    }

    @Test
    fun theFilterChoosesWhereTheSearchLooks() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Screens.settle(2000)
        home.findViewById<View>(R.id.btnEstimates).performClick()
        Screens.settle(5000) { Screens.text(home).contains("WR-2002") }
        // The sort icon opens the filter sheet, which is read as the top fragment. Its rows are
        // toggled by position, so the test depends on their order in the list.
        home.findViewById<View>(R.id.ivSort).performClick()
        Screens.settle(1500)
        val filter = top(home)!!.requireView()
        row(filter.findViewById(R.id.rvFilterItems), 2).performClick() // quote number
        row(filter.findViewById(R.id.rvFilterItems), 0).performClick() // not work site
        // The changed choices are applied only by this button; the wait gives the list time to
        // settle.
        filter.findViewById<View>(R.id.btnApply).performClick()
        Screens.settle(3000)

        val search = home.findViewById<EditText>(R.id.tvLocationSearch)
        search.setText("Oak") // its work site's name: no longer searched
        Screens.settle(5000) { !Screens.text(home).contains("WR-2002") }
        assertFalse(Screens.text(home).contains("WR-2002"))
        // 2002 is part of the quote number WR-2002, so under the new filter the row comes back.
        search.setText("2002")
        Screens.settle(5000) { Screens.text(home).contains("WR-2002") }
        assertTrue(Screens.text(home).contains("WR-2002"))
    }

    @Test
    fun selectedImagesAreDeletedAfterTheConfirmation() {
        // Seeds one image through the repository before the screen opens, so there is an image to
        // delete.
        val png = File(app.cacheDir, "1700000000000.png").apply { writeBytes(ByteArray(64)) }
        runBlocking { PriratorRepo.uploadSubEstimateImage(sub301, UUID.randomUUID().toString(), png) }
        val activity = open()
        activity.findViewById<View>(R.id.layoutImages).performClick()
        activity.findViewById<View>(R.id.cardUploadImage).performClick() // it has images: they show
        Screens.settle(1000) { top(activity) is EstimateImages }
        val images = top(activity)!!.requireView()
        // The toolbar's delete item is clicked before a row is picked. Nothing is removed until
        // the confirmation dialog's own Delete button is pressed.
        shadowOf(activity).clickMenuItem(R.id.delete)
        Screens.settle(500)
        row(images.findViewById(R.id.rvGallery), 0).performClick() // picks the image
        images.findViewById<View>(R.id.btnDelete).performClick()
        Screens.settle(1000)
        dialog(activity).requireView().findViewById<View>(R.id.btnDelete).performClick() // confirms
        // Waits until the server's image list is empty.
        Screens.settle(5000) { server().images.isEmpty() }
        assertEquals(0, server().images.size)
    }
}
