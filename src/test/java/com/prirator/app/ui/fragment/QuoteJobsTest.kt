/*
 * Runs a project manager's quote jobs end to end under Robolectric against the stub server:
 * listing, searching and opening quotes, adding, editing and deleting items, uploading and
 * deleting images, sending the PDF summary by email, and asking subcontractors for sub estimates.
 * Each test begins with signInAsPm, which reloads the server's seed, so no test sees another's
 * changes. A test drives the screens by clicks and typed text and waits with Screens.settle for
 * them to catch up. It then checks both the "id: text" lines that Screens.text reports and what
 * the server now holds, read back through QuoteFlow.quote, the repository or the mail outbox.
 */
package com.prirator.app.ui.fragment

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.prirator.app.ManifestProvidersTestRunner
import com.prirator.app.R
import com.prirator.app.Screens
import com.prirator.app.model.Quote
import com.prirator.app.model.QuoteStatus
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.ui.activity.HomeActivity
import com.prirator.app.ui.activity.QuoteActivity
import com.prirator.app.ui.dialog.EditItemDialog
import com.prirator.app.ui.dialog.QuoteSuccessDialog
import com.prirator.app.ui.dialog.SendToSubDialog
import com.prirator.app.ui.fragment.QuoteFlow.WR_2001
import com.prirator.app.ui.fragment.QuoteFlow.WR_2002
import com.prirator.app.ui.fragment.QuoteFlow.WR_2003
import com.prirator.app.ui.fragment.QuoteFlow.cameraApp
import com.prirator.app.ui.fragment.QuoteFlow.dialog
import com.prirator.app.ui.fragment.QuoteFlow.lastMail
import com.prirator.app.ui.fragment.QuoteFlow.openQuote
import com.prirator.app.ui.fragment.QuoteFlow.quote
import com.prirator.app.ui.fragment.QuoteFlow.quoteNumbers
import com.prirator.app.ui.fragment.QuoteFlow.quoteScreen
import com.prirator.app.ui.fragment.QuoteFlow.row
import com.prirator.app.ui.fragment.QuoteFlow.signInAsPm
import com.prirator.app.ui.fragment.QuoteFlow.top
import com.prirator.app.ui.view.AutoCompleteSpinnerView
import com.prirator.app.viewmodel.QuoteVM
import com.prirator.app.viewmodel.action.RestHttpAction
import com.prirator.app.viewmodel.event.Event
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Quotes (work requests) of a project manager, one test per job, against the stub server. */
@RunWith(ManifestProvidersTestRunner::class)
class QuoteJobsTest {
    /**
     * A getter, so the application is looked up on each use; the tests use it to grant permissions
     * and to read the activities started from it.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Reloading the seed before every test undoes the items, images, mails and statuses that the
     * previous test changed.
     */
    @Before
    fun setUp() = signInAsPm()

    /**
     * Covers the home screen's quote list: the open quotes, a work-site search that narrows them,
     * a tap that starts QuoteActivity, and the drawer's history of approved quotes.
     */
    @Test
    fun quoteListSearchOpenAndHistory() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Screens.settle(2000)
        home.findViewById<View>(R.id.btnQuotes).performClick()
        // The list loads asynchronously; the wait ends once both open quote numbers show, so the
        // assert below runs on loaded rows.
        Screens.settle(5000) { quoteNumbers(home) == listOf("WR-2001", "WR-2002") }
        assertEquals(listOf("WR-2001", "WR-2002"), quoteNumbers(home)) // the open ones; WR-2003 is approved

        home.findViewById<EditText>(R.id.tvLocationSearch).setText("Oak") // searched in work site names
        Screens.settle(5000) { quoteNumbers(home) == listOf("WR-2002") }
        assertEquals(listOf("WR-2002"), quoteNumbers(home))
        // row lays the list out first so that the view holder at position 0 exists; its click must
        // start QuoteActivity with the tapped quote parcelled under "quote_key", the same extra
        // that quoteScreen passes.
        row(home.findViewById(R.id.rvEstimates), 0).performClick()
        // Robolectric only records the started intent here; it launches no second activity.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(QuoteActivity::class.java.name, started.component!!.className)
        assertEquals("WR-2002", started.getParcelableExtra<Quote>("quote_key")!!.quoteNumber)

        home.findViewById<View>(R.id.tvCompletedQuotes).performClick() // drawer
        Screens.settle(5000) { quoteNumbers(home) == listOf("WR-2003") }
        assertEquals(listOf("WR-2003"), quoteNumbers(home))
        assertTrue(Screens.text(home).contains("titleToolbarHome: Quotes History"))
    }

    @Test
    fun quoteDetailsShowWorkSiteImagesAndItems() {
        val activity = openQuote(WR_2001)
        val shown = Screens.text(activity)
        // Per the seed, General labor totals 420.00 and Skid steer 150.00, so the quote's value is
        // 570.00.
        for (line in listOf("titleToolbarHome: WR-2001", "tvWorkSiteName: Maple Plaza", "tvStreet: 120 Maple Ave",
                "tvWorkSiteAddress: Springfield, IL 62701", "tvQuoteImageImagesCount: 2 images",
                "tv_item: General labor", "tv_total: $ 420.00", "tv_item: Skid steer", "tv_value: $ 570.00", "btnContinue: Continue")) {
            // The expected line is the failure message, so a failing run names the line that was
            // missing.
            assertTrue(line, shown.contains(line))
        }

        // openQuote still taps both headers here, yet for an approved quote the image title, the
        // item rows and Continue must stay out of the text.
        val approved = openQuote(WR_2003) // from the history: its images and items stay folded, nothing to add or send
        val folded = Screens.text(approved)
        assertTrue(folded.contains("tvWorkSiteName: Lincoln Library"))
        for (hidden in listOf("tvQuoteImageTitle", "tv_item", "btnContinue")) assertFalse(hidden, folded.contains(hidden))
    }

    /**
     * Covers adding an item: estimate type, then item, then the details form, and finally the
     * quote's new total on screen and on the server.
     */
    @Test
    fun addItemThroughEstimateTypeAndDetails() {
        val activity = openQuote(WR_2001)
        val items = activity.findViewById<RecyclerView>(R.id.rvItems)
        // Positions 0 and 1 hold WR-2001's two items, so row 2 is the one past them; its details
        // link opens QuoteItemCreate.
        row(items, 2).findViewById<View>(R.id.tv_item_details).performClick()
        Screens.settle(1500)
        val create = top(activity) as QuoteItemCreate
        // The item list stays hidden until an estimate type is chosen, which the visibility check
        // below confirms.
        row(create.requireView().findViewById(R.id.rvEstimateType), 0).performClick() // Labor
        Screens.settle(1000)
        assertEquals(View.VISIBLE, create.requireView().findViewById<View>(R.id.rvEstimateItem).visibility)
        row(create.requireView().findViewById(R.id.rvEstimateItem), 1).performClick() // Skilled technician, 60.00
        Screens.settle(500)
        create.requireView().findViewById<View>(R.id.btnAddItem).performClick()
        Screens.settle(1500)

        val details = top(activity) as QuoteItemAdditionalDetails
        val view = details.requireView()
        assertEquals("Skilled technician", view.findViewById<TextView>(R.id.tvEstimateItem).text.toString())
        view.findViewById<EditText>(R.id.etWorkers).setText("2")
        view.findViewById<EditText>(R.id.etHours).setText("3")
        view.findViewById<EditText>(R.id.etDescription).setText("Irrigation repair")
        // 2 workers × 3 hours × 60.00 = 360.00, filled in as the fields change and before anything
        // is saved.
        assertEquals("$ 360.00", view.findViewById<EditText>(R.id.etTotal).text.toString())
        view.findViewById<View>(R.id.btnSave).performClick()
        // Saving must pop back to QuoteDetails with the quote's value at 570.00 + 360.00 = 930.00.
        Screens.settle(5000) { top(activity) is QuoteDetails && Screens.text(activity).contains("tv_value: $ 930.00") }

        assertTrue(Screens.text(activity).contains("tv_value: $ 930.00"))
        // Read back from the server; single fails if the item was stored not at all or twice.
        val added = quote(WR_2001).quoteItems.single { it.description == "Irrigation repair" }
        assertEquals(listOf("Labor", "Skilled technician", "2", "3", "60.00", "360.00"),
            listOf(added.estimateType, added.itemType, added.numberOfWorkers, added.hours, added.cost, added.totalCost))
    }

    @Test
    fun editItemInTheDialog() {
        val activity = openQuote(WR_2001)
        row(activity.findViewById(R.id.rvItems), 1).performClick() // Skid steer, quantity 1
        Screens.settle(1500)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<EditItemDialog>().single()
        // Skid steer costs 150.00 each, so quantity 4 gives 4 × 150.00 = 600.00 as soon as the
        // text changes.
        dialog.requireView().findViewById<EditText>(R.id.etQuantity).setText("4")
        assertEquals("$ 600.00", dialog.requireView().findViewById<EditText>(R.id.etTotal).text.toString())
        dialog.requireView().findViewById<AutoCompleteSpinnerView>(R.id.etState).setText("TX") // was IL
        dialog.requireView().findViewById<View>(R.id.btnEdit).performClick()
        // The wait needs both the dialog gone and the new value 420.00 + 600.00 = 1020.00 shown.
        Screens.settle(5000) { activity.supportFragmentManager.fragments.none { it is EditItemDialog } && Screens.text(activity).contains("tv_value: $ 1020.00") }

        assertTrue(Screens.text(activity).contains("tv_total: $ 600.00"))
        val edited = quote(WR_2001).quoteItems.single { it.itemType == "Skid steer" }
        // The server must hold the new quantity, the total and the state changed in the dialog.
        assertEquals(listOf("4", "600.00", "TX"), listOf(edited.quantity, edited.totalCost, edited.taxedState))
    }

    @Test
    fun theEditDialogIsRebuiltWhenTheScreenIsRecreated() {
        val screen = quoteScreen(WR_2001)
        screen.get().findViewById<View>(R.id.layoutItemsHeader).performClick()
        Screens.settle(700)
        row(screen.get().findViewById(R.id.rvItems), 1).performClick() // Skid steer, quantity 1
        Screens.settle(1500)

        // recreate destroys the activity and builds a new one from its saved state; the dialog has
        // to come back from the fragment manager holding the item's quantity.
        val activity = screen.recreate().get() // as after a rotation
        Screens.settle(1500)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<EditItemDialog>().single()
        assertEquals("1", dialog.requireView().findViewById<EditText>(R.id.etQuantity).text.toString())
    }

    @Test
    fun deleteItem() {
        val activity = openQuote(WR_2001)
        // iv_delete on row 0 removes General labor without opening the edit dialog.
        row(activity.findViewById(R.id.rvItems), 0).findViewById<View>(R.id.iv_delete).performClick() // General labor
        // 570.00 − 420.00 leaves 150.00.
        Screens.settle(5000) { Screens.text(activity).contains("tv_value: $ 150.00") }

        assertFalse(Screens.text(activity).contains("General labor"))
        assertEquals(listOf("Skid steer"), quote(WR_2001).quoteItems.map { it.itemType })
    }

    @Test
    fun uploadAndDeleteQuoteImages() {
        // The camera path below runs with both permissions already granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = openQuote(WR_2001)
        activity.findViewById<View>(R.id.cardUploadImage).performClick()
        Screens.settle(1500)
        val images = top(activity) as QuoteImages
        val grid = images.requireView().findViewById<RecyclerView>(R.id.rvGallery)
        // Grid positions 0 and 1 hold the two seeded images, so 2 is the first upload tile after
        // them.
        row(grid, 2).performClick() // the first upload tile
        Screens.settle(1000)
        // The dialog the tile opens offers btnTakePhoto; cameraApp taps it and has the device's
        // camera app answer.
        cameraApp(activity, dialog(activity).requireView().findViewById(R.id.btnTakePhoto))
        // The count on screen and the server's image list must both reach 3.
        Screens.settle(5000) { images.requireView().findViewById<TextView>(R.id.tvImageCount).text.toString() == "3" }
        assertEquals(3, quote(WR_2001).images.size)

        shadowOf(activity).clickMenuItem(R.id.delete)
        Screens.settle(500)
        // After the delete menu item, a tap picks an image rather than opening it.
        row(grid, 0).performClick() // picks the first image
        images.requireView().findViewById<View>(R.id.btnDelete).performClick()
        Screens.settle(1000)
        // This btnDelete belongs to the confirmation dialog, not to QuoteImages.
        dialog(activity).requireView().findViewById<View>(R.id.btnDelete).performClick() // confirms
        Screens.settle(5000) { images.requireView().findViewById<TextView>(R.id.tvImageCount).text.toString() == "2" }

        val left = quote(WR_2001).images.map { it.uuid }
        assertEquals(2, left.size)
        // The picked image's uuid must be the one gone, not just any one of the three.
        assertFalse(left.contains("6a000000-0000-4000-8000-000000000001"))
    }

    /**
     * Covers sending a quote: PDF summary and its preview, the email form, the mail the server
     * sends, the quote's new status and the success dialog.
     */
    @Test
    fun pdfSummaryThenEmailSendsTheQuote() {
        val activity = openQuote(WR_2001)
        activity.findViewById<View>(R.id.btnContinue).performClick()
        // The PDF progress turns GONE once the summary has rendered; only then does the preview
        // hold a bitmap.
        Screens.settle(6000) { top(activity)?.view?.findViewById<View>(R.id.pdfProgress)?.visibility == View.GONE }
        val summary = top(activity) as QuotePdfConfirmation
        val preview = (summary.requireView().findViewById<ImageView>(R.id.pdfView).drawable as BitmapDrawable).bitmap
        assertEquals(listOf(612, 792), listOf(preview.width, preview.height)) // the server's Letter page
        assertTrue(summary.requireView().findViewById<View>(R.id.btnContinue).isEnabled)

        // A tap on the preview opens PdfViewerFragment; back returns to the summary, whose
        // Continue is then used.
        summary.requireView().findViewById<View>(R.id.pdfView).performClick()
        Screens.settle(1500)
        assertTrue(top(activity) is PdfViewerFragment)
        activity.onBackPressed()
        Screens.settle(1000)
        summary.requireView().findViewById<View>(R.id.btnContinue).performClick()
        // The email form is ready once its subject is prefilled.
        Screens.settle(5000) { top(activity)?.view?.findViewById<EditText>(R.id.etSubject)?.text?.isNotEmpty() == true }

        val email = top(activity) as QuoteEmailFragment
        val view = email.requireView()
        assertEquals("Quote WR-2001 - Maple Plaza", view.findViewById<EditText>(R.id.etSubject).text.toString())
        // The trailing space ends the address so that it is taken as a recipient.
        view.findViewById<EditText>(R.id.etTo).setText("owner@mapleplaza.example ")
        // A copy to the sender must go out as bcc to the signed-in manager's address.
        view.findViewById<View>(R.id.cbSendMeCopy).performClick()
        view.findViewById<View>(R.id.btnSubmit).performClick()
        Screens.settle(5000) { activity.supportFragmentManager.fragments.any { it is QuoteSuccessDialog } }

        val mail = lastMail()
        assertEquals("[\"owner@mapleplaza.example\"]", mail.getJSONArray("to").toString())
        assertEquals("[\"pm@prirator.test\"]", mail.getJSONArray("bcc").toString())
        // The attachment path is keyed by the quote's uuid.
        assertEquals("quotes/3e000000-0000-4000-8000-000000000101/summary.pdf", mail.getString("attachment"))
        assertEquals(QuoteStatus.in_review, quote(WR_2001).status) // submitted: out of the open list, into the history
        val success = dialog(activity)
        assertEquals("Work request WR-2001 was submitted", success.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        success.requireView().findViewById<View>(R.id.btnOk).performClick()
        // OK on the success dialog finishes QuoteActivity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sendToSubcontractorMakesASubEstimate() {
        val activity = openQuote(WR_2001)
        activity.findViewById<Toolbar>(R.id.toolbar_home).menu.findItem(R.id.sub_estimates).actionView!!.performClick()
        // Waits for the company spinner to fill to four entries before any selection.
        Screens.settle(3000) { activity.supportFragmentManager.fragments.filterIsInstance<SendToSubDialog>().singleOrNull()?.view?.findViewById<Spinner>(R.id.spinnerSub)?.count == 4 }
        val dialog = dialog(activity) as SendToSubDialog
        // Choosing a company loads its contractors into the second spinner, waited for below.
        dialog.requireView().findViewById<Spinner>(R.id.spinnerSub).setSelection(2) // Northside Snow Co.
        val contractors = dialog.requireView().findViewById<Spinner>(R.id.spinnerContractor)
        Screens.settle(3000) { contractors.count > 1 }
        Screens.settle(1000) // the company's selection may load the list twice: each load selects "none"
        contractors.setSelection(1) // Carlos Rivera
        // Send stays disabled until a contractor is chosen.
        Screens.settle(3000) { dialog.requireView().findViewById<View>(R.id.btnSend).isEnabled }
        dialog.requireView().findViewById<EditText>(R.id.etDescription).setText("Mulch the front beds")
        dialog.requireView().findViewById<View>(R.id.btnSend).performClick()
        Screens.settle(5000) { activity.supportFragmentManager.fragments.none { it is SendToSubDialog } }

        assertEquals("Sub estimate request sent to Carlos Rivera", ShadowToast.getTextOfLatestToast())
        // The repository must return exactly one sub estimate, holding the chosen company,
        // contractor and description.
        val sub = runBlocking { PriratorRepo.getSubEstimates("101").data!!.subEstimates }.single()
        assertEquals(listOf("Northside Snow Co.", "Carlos Rivera", "Mulch the front beds"),
            listOf(sub.company.name, sub.contractor.name, sub.description))
    }

    @Test
    fun projectManagersSubEstimatesAndDetails() {
        val activity = openQuote(WR_2002) // sent to two subcontractors, one has answered
        activity.findViewById<Toolbar>(R.id.toolbar_home).menu.findItem(R.id.sub_estimates).actionView!!.performClick()
        // The list is ready once the answered sub estimate's COMPLETED status shows.
        Screens.settle(5000) { Screens.text(activity).contains("tvOrderStatus: COMPLETED") }
        assertTrue(top(activity) is PMSubEstimates)
        // One row per subcontractor the quote was sent to.
        assertEquals(2, top(activity)!!.requireView().findViewById<RecyclerView>(R.id.rvEstimates).adapter!!.itemCount)

        // Row 1 opens the details of Northside Snow Co.'s answer.
        row(top(activity)!!.requireView().findViewById(R.id.rvEstimates), 1).performClick()
        Screens.settle(5000) { Screens.text(activity).contains("tvCost: 140.00") }
        val shown = Screens.text(activity)
        for (line in listOf("titleToolbarHome: Northside Snow Co.", "tvStatus: COMPLETED", "tvInfo: Includes downspout flush.",
                "tvCompletedAt: 04/04/2025")) {
            assertTrue(line, shown.contains(line))
        }
    }

    /**
     * Checks that an error posted after leaving the sub-estimates list is shown once, by the quote
     * screen alone.
     */
    @Test
    fun anErrorAfterLeavingTheSubEstimatesReachesTheQuoteScreenOnce() {
        val activity = openQuote(WR_2002)
        activity.findViewById<Toolbar>(R.id.toolbar_home).menu.findItem(R.id.sub_estimates).actionView!!.performClick()
        Screens.settle(5000) { top(activity) is PMSubEstimates }
        activity.onBackPressed()
        Screens.settle(1000) { top(activity) is QuoteDetails }

        // Counting from here, so toasts shown earlier don't count.
        val toasts = ShadowToast.shownToastCount()
        // what a failed request of the quote screens posts
        top(activity)!!.getSharedViewModel<QuoteVM>().viewStateEvent.value =
            Event(RestHttpAction.HttpErrorCode(422, "Subject is required", false))
        // Exactly one more toast: if the popped sub-estimates screen still showed the error too,
        // the count would be two.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals("Subject is required", ShadowToast.getTextOfLatestToast())
    }
}
