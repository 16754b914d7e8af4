/*
 * Checks the rules that the quote jobs rest on, under Robolectric against the stub server and
 * starting each test from a freshly seeded sign-in. A rule is tested by trying what breaks it and
 * asserting the refusal: a toast, an unchanged server, a dialog that stays open. Then the valid
 * input is completed and the result on the server or in the sent mail is checked. Cost fields are
 * checked with worked totals as the text changes, before any save.
 */
package com.prirator.app.ui.fragment

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.prirator.app.ManifestProvidersTestRunner
import com.prirator.app.R
import com.prirator.app.Screens
import com.prirator.app.model.FilterType
import com.prirator.app.ui.activity.HomeActivity
import com.prirator.app.ui.adapter.FilterAdapter
import com.prirator.app.ui.dialog.EditItemDialog
import com.prirator.app.ui.dialog.EstimateDraftConfirmationDialog
import com.prirator.app.ui.fragment.QuoteFlow.WR_2001
import com.prirator.app.ui.fragment.QuoteFlow.chips
import com.prirator.app.ui.fragment.QuoteFlow.dialog
import com.prirator.app.ui.fragment.QuoteFlow.lastMail
import com.prirator.app.ui.fragment.QuoteFlow.mailCount
import com.prirator.app.ui.fragment.QuoteFlow.openQuote
import com.prirator.app.ui.fragment.QuoteFlow.quote
import com.prirator.app.ui.fragment.QuoteFlow.quoteNumbers
import com.prirator.app.ui.fragment.QuoteFlow.row
import com.prirator.app.ui.fragment.QuoteFlow.signInAsPm
import com.prirator.app.ui.fragment.QuoteFlow.top
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The rules the quote jobs rest on: item validation and totals, the list's filters, the email's address chips, the
 * draft confirmation when the summary is left unsent.
 */
@RunWith(ManifestProvidersTestRunner::class)
class QuoteRulesTest {
    /**
     * Each test starts from the seed, so item counts such as 2 below hold.
     */
    @Before
    fun setUp() = signInAsPm()

    @Test
    fun newItemNeedsItsFieldsAndKeepsCostAndTotalInStep() {
        val activity = openQuote(WR_2001)
        row(activity.findViewById(R.id.rvItems), 2).findViewById<View>(R.id.tv_item_details).performClick()
        Screens.settle(1500)
        val create = top(activity) as QuoteItemCreate
        // Row 1 of the estimate types is Service; its 45.00 item is the one carried to the details
        // form.
        row(create.requireView().findViewById(R.id.rvEstimateType), 1).performClick() // Service: Mulch installation, 45.00
        Screens.settle(1000)
        create.requireView().findViewById<View>(R.id.btnAddItem).performClick()
        Screens.settle(1500)
        val view = (top(activity) as QuoteItemAdditionalDetails).requireView()
        val quantity = view.findViewById<EditText>(R.id.etQuantity)
        val cost = view.findViewById<EditText>(R.id.etCost)
        val total = view.findViewById<EditText>(R.id.etTotal)

        // Quantity is still empty, so saving must be refused.
        view.findViewById<View>(R.id.btnSave).performClick() // no quantity
        Screens.settle(1000)
        assertEquals("All fields are mandatory", ShadowToast.getTextOfLatestToast())
        // The server must still hold the seed's two items.
        assertEquals(2, quote(WR_2001).quoteItems.size)

        quantity.setText("3")
        // 3 × 45.00 = 135.00.
        assertEquals("$ 135.00", total.text.toString()) // quantity × unit cost
        // With the focus on the total, the cost is derived from it: 300 / 3 = 100.00.
        total.requestFocus() // typing a total gives the unit cost back
        total.setText("300")
        assertEquals("$ 100.00", cost.text.toString())
        view.findViewById<View>(R.id.btnSave).performClick()
        // The wait ends when the server has a third item, which is then the last one.
        Screens.settle(5000) { quote(WR_2001).quoteItems.size == 3 }

        val added = quote(WR_2001).quoteItems.last()
        assertEquals(listOf("Service", "Mulch installation", "3", "100.00", "300.00"),
            listOf(added.estimateType, added.itemType, added.quantity, added.cost, added.totalCost))
    }

    @Test
    fun editedItemNeedsItsFieldsAndRecomputesItsTotal() {
        val activity = openQuote(WR_2001)
        row(activity.findViewById(R.id.rvItems), 0).performClick() // General labor: 2 workers × 6 hours × 35.00
        Screens.settle(1500)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<EditItemDialog>().single()
        val view = dialog.requireView()
        // General labor is priced by workers and hours, so its quantity field is hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.etQuantity).visibility)

        // Emptied hours must be refused, and the dialog stays added.
        view.findViewById<EditText>(R.id.etHours).setText("")
        view.findViewById<View>(R.id.btnEdit).performClick()
        Screens.settle(1000)
        assertEquals("All fields are mandatory", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)

        view.findViewById<EditText>(R.id.etHours).setText("8")
        // 2 workers × 8 hours × 35.00 = 560.00.
        assertEquals("$ 560.00", view.findViewById<EditText>(R.id.etTotal).text.toString())
        view.findViewById<View>(R.id.btnEdit).performClick()
        Screens.settle(5000) { quote(WR_2001).quoteItems[0].hours == "8" }
        assertEquals("560.00", quote(WR_2001).quoteItems[0].totalCost)
    }

    @Test
    fun listFiltersChooseWhereTheSearchLooks() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Screens.settle(2000)
        home.findViewById<View>(R.id.btnQuotes).performClick()
        Screens.settle(5000) { quoteNumbers(home).size == 2 }
        home.findViewById<View>(R.id.ivSort).performClick()
        Screens.settle(1500)
        val filter = top(home) as QuotesFilterFragment
        val rows = filter.requireView().findViewById<RecyclerView>(R.id.rvFilterItems)
        val adapter = rows.adapter as FilterAdapter
        // A new list searches work site names only.
        assertEquals(listOf(FilterType.work_site), adapter.selectedItems) // the default

        // Unselecting the only chosen filter is refused with a toast.
        row(rows, 0).performClick() // the last chosen filter stays chosen
        assertEquals("At least one filter must be selected", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(FilterType.work_site), adapter.selectedItems)
        // Quote number is picked before work site is dropped, so one filter always stays chosen.
        row(rows, 2).performClick() // quote number
        row(rows, 0).performClick() // not work site
        filter.requireView().findViewById<View>(R.id.btnApply).performClick()
        Screens.settle(3000)

        val search = home.findViewById<EditText>(R.id.tvLocationSearch)
        // With only quote numbers searched, a work site name matches nothing.
        search.setText("Maple") // a work site name: no longer searched
        Screens.settle(5000) { quoteNumbers(home).isEmpty() }
        assertEquals(emptyList<String>(), quoteNumbers(home))
        // "2001" matches WR-2001 by its number.
        search.setText("2001")
        Screens.settle(5000) { quoteNumbers(home) == listOf("WR-2001") }
        assertEquals(listOf("WR-2001"), quoteNumbers(home))

        home.findViewById<View>(R.id.ivSort).performClick() // reopened, it shows the filter in use
        Screens.settle(1500)
        assertEquals(listOf(FilterType.quote_no), ((top(home) as QuotesFilterFragment).requireView()
            .findViewById<RecyclerView>(R.id.rvFilterItems).adapter as FilterAdapter).selectedItems)
    }

    @Test
    fun emailAddressesBecomeChipsAndNeedARecipient() {
        val activity = openQuote(WR_2001)
        // Opens the email form directly, without going through the PDF summary.
        activity.showEmailScreen(quote(WR_2001))
        Screens.settle(5000) { top(activity)?.view?.findViewById<EditText>(R.id.etSubject)?.text?.isNotEmpty() == true }
        val view = top(activity)!!.requireView()
        val to = view.findViewById<AutoCompleteTextView>(R.id.etTo)
        val chipsTo = view.findViewById<ChipGroup>(R.id.chipGroupTo)
        // The outbox count is the baseline for checking that nothing is sent on a refused submit.
        val mailsBefore = mailCount()

        to.setText("not-an-email ") // a space ends an address; an invalid one stays as text
        assertEquals(emptyList<String>(), chips(chipsTo))
        // An invalid address stays as text, trimmed of its space, and makes no chip.
        assertEquals("not-an-email", to.text.toString())
        to.setText("")
        view.findViewById<View>(R.id.btnSubmit).performClick() // no recipient
        Screens.settle(1000)
        assertEquals("Add at least one recipient", ShadowToast.getTextOfLatestToast())
        // A refused submit sends no mail.
        assertEquals(mailsBefore, mailCount())

        to.setText("a@example.com ")
        assertEquals(listOf("a@example.com"), chips(chipsTo))
        assertEquals("", to.text.toString())
        // Calling the listener directly with position 0 adds the first suggestion from the quote's
        // contacts.
        to.onItemClickListener.onItemClick(null, null, 0, 0) // a suggestion from the quote's contacts
        assertEquals(listOf("a@example.com", "owner@mapleplaza.example"), chips(chipsTo))
        (chipsTo.getChildAt(0) as Chip).performCloseIconClick() // removed again
        assertEquals(listOf("owner@mapleplaza.example"), chips(chipsTo))
        view.findViewById<EditText>(R.id.etCC).setText("cc@example.com ")
        // With no trailing space there is no chip yet; the text is still sent as bcc.
        view.findViewById<EditText>(R.id.etBCC).setText("bcc@example.com") // no space yet: taken on send
        Screens.settle(700)
        view.findViewById<View>(R.id.btnSubmit).performClick()
        Screens.settle(5000) { mailCount() == mailsBefore + 1 }

        val mail = lastMail()
        assertEquals(listOf("[\"owner@mapleplaza.example\"]", "[\"cc@example.com\"]", "[\"bcc@example.com\"]"),
            listOf("to", "cc", "bcc").map { mail.getJSONArray(it).toString() })
    }

    @Test
    fun closingTheUnsentSummaryAsksAndSendLaterGoesBack() {
        val activity = openQuote(WR_2001)
        activity.findViewById<View>(R.id.btnContinue).performClick()
        Screens.settle(6000) { top(activity)?.view?.findViewById<View>(R.id.pdfProgress)?.visibility == View.GONE }
        assertTrue(top(activity) is QuotePdfConfirmation)

        // Closing a summary that was never sent asks for confirmation instead of leaving.
        shadowOf(activity).clickMenuItem(R.id.close)
        Screens.settle(1000)
        val confirm = dialog(activity)
        assertTrue(confirm is EstimateDraftConfirmationDialog)
        // Send later returns to QuoteDetails and keeps the activity open.
        confirm.requireView().findViewById<View>(R.id.btnSendLater).performClick()
        Screens.settle(1000)
        assertTrue(top(activity) is QuoteDetails)
        assertTrue(!activity.isFinishing)
    }
}
