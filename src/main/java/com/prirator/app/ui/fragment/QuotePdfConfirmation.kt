/*
 * Shows a preview image of a quote's PDF and lets the user continue to the email step, open the
 * PDF details or close with a draft confirmation. The Quote and the PDF response come in the
 * arguments bundle built by newInstance. workWithArguments starts the download through QuoteVM.
 * The bitmap then arrives through bitmapLiveData, whose observer hides the progress bar and
 * enables the continue button. All navigation goes through the host's Callback.
 */
package com.prirator.app.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton

import com.prirator.app.R
import com.prirator.app.api.response.QuotePdfResponseData
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.extensions.shortToast
import com.prirator.app.model.Quote
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.viewmodel.QuoteVM

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QuotePdfConfirmation : AbstractFragment<QuotePdfConfirmation.Callback>() {
    /**
     * Koin's sharedViewModel gets the QuoteVM scoped to the host activity, so this fragment sees
     * the same instance, and its bitmapLiveData, as the activity's other fragments.
     */
    val viewModel: QuoteVM by sharedViewModel()
    /**
     * Assigned only when the arguments hold a Quote; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var quote: Quote
    /**
     * Stays null when the arguments hold no PDF response, and then a tap on the preview does
     * nothing.
     */
    var pdfResponse: QuotePdfResponseData? = null

    override fun getMainLayoutResId(): Int {
        return R.layout.fragment_pdf_confirmation
    }

    override fun initUI() {

    }

    override fun setLiveDataObservers() {
        // A delivered bitmap is the only place that re-enables btnContinue, so the user cannot
        // continue before a preview has loaded.
        viewModel.bitmapLiveData.observe(viewLifecycleOwner){
            requireView().findViewById<ProgressBar>(R.id.pdfProgress).visibility = View.GONE
            requireView().findViewById<AppCompatButton>(R.id.btnContinue).isEnabled = true
            requireView().findViewById<ImageView>(R.id.pdfView).setImageBitmap(it)
        }
        // View-state events from QuoteVM are routed to the shared error handler, which dismisses
        // any shown dialog before it runs.
        ViewModelErrorProvider.handleError(
            viewLifecycleOwner, requireContext(), viewStateData = viewModel.viewStateEvent,
            onPreExecute = {
                dialog?.dismiss()
            }
        )
    }

    override fun workWithArguments() {
        super.workWithArguments()
        arguments?.getParcelable<Quote>(WORK_REQUEST_KEY)?.let {
            quote = it
            callback?.setToolbarTitle(quote.quoteNumber)
        }
        arguments?.getParcelable<QuotePdfResponseData>(PDF_RESPONSE)?.let {
            pdfResponse = it
            // This runs after the Quote branch, so when both arguments are present the PDF
            // response's quoteNumber is the title that stays.
            callback?.setToolbarTitle(it.quoteNumber)
            // The failure lambda only hides the progress bar and shows a toast, leaving
            // btnContinue in whatever state the layout gives it.
            viewModel.downloadPDF(it.pdfUrl, "wr_pdf") {
                requireView().findViewById<ProgressBar>(R.id.pdfProgress).visibility = View.GONE
                shortToast(getString(R.string.something_went_wrong_try_again))
            }
        }
    }

    override fun setListeners() {
        requireView().findViewById<ImageView>(R.id.pdfView).setOnClickListener {
            // Returns from the listener early when pdfResponse is null, so the callback always
            // receives a non-null value.
            callback?.showPdfDetails(pdfResponse ?: return@setOnClickListener)
        }
        requireView().findViewById<AppCompatButton>(R.id.btnContinue).clickWithDebounce {
            callback?.apply {
                showEmailScreen(quote)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        activity?.menuInflater?.inflate(R.menu.pdf, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.close) {
            // The close item is consumed here (returns true) and only asks the host to show the
            // draft confirmation; the fragment is not removed.
            callback?.apply { showEstimateDraftConfirmationDialog() }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val WORK_REQUEST_KEY = "work_request_key"
        private const val PDF_RESPONSE = "pdf_response"
        /**
         * Stores both objects as Parcelables under the two keys that workWithArguments reads back.
         */
        fun newInstance(quote: Quote,pdfResponse: QuotePdfResponseData): QuotePdfConfirmation {
            return QuotePdfConfirmation().apply {
                arguments = Bundle().apply {
                    putParcelable(WORK_REQUEST_KEY, quote)
                    putParcelable(PDF_RESPONSE, pdfResponse)
                }
            }
        }
    }

    interface Callback {
        fun setToolbarTitle(title: String)
        fun showEmailScreen(quote: Quote)
        fun showEstimateDraftConfirmationDialog()
        fun showPdfDetails(pdfResponse : QuotePdfResponseData)
        fun backToQuotes()
    }


}
