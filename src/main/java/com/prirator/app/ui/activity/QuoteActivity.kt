/*
 * Hosts the screens for one quote, which it reads from the launching intent, inside a
 * single-fragment container. It serves as the callback for every quote fragment and dialog and
 * turns each request into a fragment transaction, a dialog or a new activity. workWithArguments
 * fills the lateinit quote, and setInitialFragment then reads it to open QuoteDetails, so the
 * arguments must be read before the initial fragment is set. Item, PDF, email, route and image
 * screens are added over a hidden current fragment, so back returns to it. The sub-estimate
 * screens replace the current fragment instead.
 */
package com.prirator.app.ui.activity

import android.app.Activity
import android.content.Intent

import androidx.core.app.ActivityCompat

import com.prirator.app.R
import com.prirator.app.api.response.EstimateType
import com.prirator.app.api.response.ItemType
import com.prirator.app.api.response.QuotePdfResponseData
import com.prirator.app.model.EstimateImage
import com.prirator.app.model.EstimateItem
import com.prirator.app.model.Quote
import com.prirator.app.model.SubEstimate
import com.prirator.app.model.WorkSite
import com.prirator.app.ui.dialog.DeleteConfirmationDialog
import com.prirator.app.ui.dialog.EditItemDialog
import com.prirator.app.ui.dialog.EstimateDraftConfirmationDialog
import com.prirator.app.ui.dialog.PhotoSelectionDialog
import com.prirator.app.ui.dialog.QuoteSuccessDialog
import com.prirator.app.ui.dialog.SendToSubDialog
import com.prirator.app.ui.fragment.ImageViewerFragment
import com.prirator.app.ui.fragment.PMSubEstimateDetails
import com.prirator.app.ui.fragment.PMSubEstimates
import com.prirator.app.ui.fragment.PdfViewerFragment
import com.prirator.app.ui.fragment.QuoteDetails
import com.prirator.app.ui.fragment.QuoteEmailFragment
import com.prirator.app.ui.fragment.QuoteImages
import com.prirator.app.ui.fragment.QuoteItemAdditionalDetails
import com.prirator.app.ui.fragment.QuoteItemCreate
import com.prirator.app.ui.fragment.QuotePdfConfirmation
import com.prirator.app.ui.fragment.WorkSiteRoute
import com.prirator.app.viewmodel.QuoteVM

import org.koin.androidx.viewmodel.ext.android.viewModel

class QuoteActivity : AbstractAppCompatActivity(), QuoteDetails.Callback, QuoteItemCreate.Callback, QuotePdfConfirmation.Callback, WorkSiteRoute.Callback,
    EstimateDraftConfirmationDialog.Callback, PdfViewerFragment.Callback, PMSubEstimates.Callback, PMSubEstimateDetails.Callback,
    QuoteEmailFragment.Callback, QuoteImages.Callback, ImageViewerFragment.Callback {

    /**
     * Obtained lazily through Koin's viewModel delegate on first access.
     */
    private val viewModel: QuoteVM by viewModel()
    /**
     * Assigned only in workWithArguments. If the intent carries no Quote under QUOTE_KEY, it stays
     * uninitialized and reading it throws UninitializedPropertyAccessException.
     */
    lateinit var quote: Quote

    /**
     * The first screen is QuoteDetails, keyed by the quote's uuid rather than by the whole parcel.
     */
    override fun setInitialFragment() {
        setInitialFragment(QuoteDetails.newInstance(quote.uuid))
    }

    /**
     * Runs super first, then reads the parcelled Quote; missing extras or a missing key leave
     * quote unset.
     */
    override fun workWithArguments() {
        super.workWithArguments()
        intent.extras?.getParcelable<Quote>(QUOTE_KEY)?.let {
            quote = it
        }
    }

    override fun initUI() {
        super.initUI()
        showBackNavigationToolbar()
    }

    override fun setToolbarTitle(title: String) {
        super.setToolbarTitle(title)
    }

    /**
     * One container layout holds every fragment this activity shows.
     */
    override fun getBaseLayoutResId(): Int {
        return R.layout.activity_single_fragment
    }

    companion object {
        /**
         * Shared by putExtra in launchActivity and getParcelable in workWithArguments, so both
         * sides must use this constant.
         */
        private const val QUOTE_KEY = "quote_key"

        /**
         * Passes the quote as a parcelable extra, and overridePendingTransition(0, 0) straight
         * after the start turns off the window transition animation.
         */
        fun launchActivity(activity: Activity, quote: Quote) {
            val intent = Intent(activity, QuoteActivity::class.java)
            intent.putExtra(QUOTE_KEY, quote)
            ActivityCompat.startActivity(activity, intent, null)
            activity.overridePendingTransition(0, 0)
        }
    }

    override fun showBackNavigationToolbar() {
        super.showBackNavigationToolbar()
    }

    /**
     * Adds the item-create form over the hidden current screen, under the fragment's own TAG.
     */
    override fun addQuoteItem(quoteId: String) {
        addAndHideFragment(
            newFragment = QuoteItemCreate.newInstance(quoteId),
            tag = QuoteItemCreate.TAG,
        )
    }

    override fun editQuoteItem(onItemEdited: (estimateItem: EstimateItem) -> Unit, estimateItem: EstimateItem) {
        EditItemDialog.newInstance(onItemEdited, estimateItem).show(supportFragmentManager, "")
    }

    /**
     * Opens the confirmation screen, which gets both the quote and the PDF response;
     * showPdfDetails below passes only the response to the viewer.
     */
    override fun showPdf(quote: Quote, pdfResponse: QuotePdfResponseData) {
        addAndHideFragment(QuotePdfConfirmation.newInstance(quote, pdfResponse))
    }

    override fun showDetails(quoteId: String, estimateType: EstimateType, itemType: ItemType) {
        addAndHideFragment(
            newFragment = QuoteItemAdditionalDetails.newInstance(quoteId, estimateType, itemType),
            tag = QuoteItemAdditionalDetails.TAG,
        )
    }

    override fun showPdfDetails(pdfResponse: QuotePdfResponseData) {
        addAndHideFragment(PdfViewerFragment.newInstance(pdfResponse))
    }

    override fun showEmailScreen(quote: Quote) {
        addAndHideFragment(QuoteEmailFragment.newInstance(quote))
    }

    override fun showEstimateDraftConfirmationDialog() {
        EstimateDraftConfirmationDialog.newInstance().show(supportFragmentManager, "")
    }

    /**
     * Passes the success status and the quote id on to QuoteSuccessDialog together with the
     * caller's callback.
     */
    override fun quoteSent(callback: QuoteSuccessDialog.Callback, quoteId: String, status: Boolean) {
        QuoteSuccessDialog.newInstance(callback, quoteId, status).show(supportFragmentManager, "")
    }

    /**
     * Finishes the whole activity and drops every stacked quote screen; saveEstimateDraft below
     * only steps back once through onBackPressed.
     */
    override fun backToQuotes() {
        finish()
    }

    override fun saveEstimateDraft() {
        onBackPressed()
    }

    override fun launchMapScreen(workSite: WorkSite) {
        addAndHideFragment(WorkSiteRoute.newInstance(workSite))
    }

    override fun sendToSub(quote: Quote) {
        SendToSubDialog.newInstance(quote).show(supportFragmentManager, "")
    }

    /**
     * Uses replaceFragment, so the current screen is swapped out instead of hidden under the
     * sub-estimate list.
     */
    override fun showSubEstimates(quote: Quote) {
        replaceFragment(
            newFragment = PMSubEstimates.newInstance(quote),
            tag = "PMSubEstimates",
        )
    }

    /**
     * Passes only the sub-estimate's uuid to the details screen, which also replaces the current
     * fragment.
     */
    override fun launchPMSubEstimateDetails(subEstimate: SubEstimate) {
        replaceFragment(
            newFragment = PMSubEstimateDetails.newInstance(subEstimate.uuid),
            tag = "PMSubEstimateDetails",
        )
    }

    override fun showUploadDialog(callback: PhotoSelectionDialog.Callback, title: String) {
        PhotoSelectionDialog.newInstance(callback, title).show(supportFragmentManager, "")
    }

    override fun showDeleteConfirmationDialog(callback: DeleteConfirmationDialog.Callback) {
        DeleteConfirmationDialog.newInstance(callback).show(supportFragmentManager, "")
    }

    /**
     * Images open in a separate ImageViewerActivity rather than as a fragment in this container.
     */
    override fun onImageViewer(document: EstimateImage, title: String) {
        ImageViewerActivity.launchActivity(this, document, title)
    }

    /**
     * Adds the image gallery over the hidden current screen under the tag "QuoteImages".
     */
    override fun showQuoteImages(quote: Quote) {
        addAndHideFragment(
            newFragment = QuoteImages.newInstance(quote),
            tag = "QuoteImages",
        )
    }

    override fun doSomething() {
        TODO("Not yet implemented")
    }
}
