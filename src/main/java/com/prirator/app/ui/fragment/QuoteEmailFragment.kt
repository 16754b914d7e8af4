/*
 * Composes and sends an email for one quote passed in the fragment arguments. It asks the shared
 * QuoteVM for the quote's email template and contacts, then fills the subject, message and To
 * suggestions from the resulting LiveData. Typed or picked addresses become chips in the To, CC
 * and BCC groups, and submit sends those groups with the text fields through sendEmailQuote. One
 * loading view is shown when requests start and dismissed by the template, status or error paths.
 * The send status goes to the host through Callback.quoteSent.
 */
package com.prirator.app.ui.fragment

import android.os.Bundle
import android.widget.AdapterView
import android.widget.EditText
import androidx.transition.TransitionManager
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.prirator.app.R
import com.prirator.app.api.request.QuoteEmailRequestData
import com.prirator.app.api.response.EmailContact
import com.prirator.app.extensions.afterTextChanged
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.extensions.endWithSpace
import com.prirator.app.extensions.isValidEmail
import com.prirator.app.extensions.shortToast
import com.prirator.app.model.Quote
import com.prirator.app.ui.activity.AbstractAppCompatActivity
import com.prirator.app.ui.adapter.CustomCompleteAdapter
import com.prirator.app.ui.dialog.QuoteSuccessDialog
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.ui.view.ProgressView
import com.prirator.app.viewmodel.QuoteVM
import com.prirator.app.viewmodel.event.EventObserver
import kotlinx.android.synthetic.main.fragment_quote_email.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QuoteEmailFragment : AbstractFragment<QuoteEmailFragment.Callback>(), QuoteSuccessDialog.Callback {

    interface Callback {
        fun setToolbarTitle(title: String)
        fun showEstimateDraftConfirmationDialog()
        fun quoteSent(callback: QuoteSuccessDialog.Callback, quoteId: String, status: Boolean)
        fun backToQuotes()
    }

    companion object {
        private const val QUOTE_KEY = "quote_key"

        /**
         * The quote travels as a Parcelable under QUOTE_KEY, and workWithArguments reads it back.
         */
        fun newInstance(quote: Quote) = QuoteEmailFragment().apply {
            arguments = Bundle().apply { putParcelable(QUOTE_KEY, quote) }
        }
    }

    /**
     * Koin scopes this view model to the hosting activity, so other fragments of that activity
     * share the same instance.
     */
    val viewModel: QuoteVM by sharedViewModel()
    lateinit var loadingView: ProgressView

    lateinit var quote: Quote
    lateinit var emailContactSpinnerAdapter: CustomCompleteAdapter<EmailContact>

    override fun getMainLayoutResId() = R.layout.fragment_quote_email

    override fun initUI() {
        // The host must be an AbstractAppCompatActivity or this cast throws; workWithArguments
        // calls show on loadingView, so this assignment must run first.
        loadingView = (activity as AbstractAppCompatActivity).getLoadingView()
        emailContactSpinnerAdapter = CustomCompleteAdapter(requireContext(), R.layout.view_drop_down_item, arrayListOf())
        etTo.setAdapter(emailContactSpinnerAdapter)
    }

    override fun workWithArguments() {
        super.workWithArguments()

        // Without a quote argument nothing loads, and quote stays unset, so submitting or a status
        // update would throw.
        arguments?.getParcelable<Quote>(QUOTE_KEY)?.let { quote ->
            this.quote = quote
            loadingView.show()
            // Only the template observer and the error handler dismiss the loading view; the
            // contacts response never does.
            viewModel.getQuoteEmailTemplate(quote.uuid)
            viewModel.getQuoteContacts(quote.uuid)
            callback?.setToolbarTitle(this.quote.quoteNumber)
        }
    }

    override fun setLiveDataObservers() {
        ViewModelErrorProvider.handleError(viewLifecycleOwner, requireContext(), viewStateData = viewModel.viewStateEvent, onPreExecute = {
            loadingView.dismiss()
        })

        viewModel.emailContactsResponse.observe(viewLifecycleOwner, EventObserver {
            // Each contacts event replaces the suggestion list rather than appending to it.
            emailContactSpinnerAdapter.clear()
            emailContactSpinnerAdapter.addAll(it)
            emailContactSpinnerAdapter.notifyDataSetChanged()
        })

        viewModel.quoteEmailTemplate.observe(viewLifecycleOwner, {
            etSubject.setText(it.subject)
            etMessage.setText(it.message)
            loadingView.dismiss()
        })

        viewModel.quoteStatus.observe(viewLifecycleOwner) { status ->
            loadingView.dismiss()
            // Passing this fragment lets the success dialog call backToRequests later.
            callback?.quoteSent(this@QuoteEmailFragment, quote.quoteNumber, status)
        }
    }

    override fun setListeners() {

        // A picked suggestion becomes a To chip and the input is cleared for the next address.
        etTo.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val selectedSites = emailContactSpinnerAdapter.getItem(position)
            addChip(chipGroupTo, selectedSites.email)
            etTo.text = null
        }

        // A trailing space commits the typed address as a chip
        etTo.afterTextChanged {
            if (it.endWithSpace()) {
                checkEmailValue(etTo, chipGroupTo)
            }
        }

        etCC.afterTextChanged {
            if (it.endWithSpace()) {
                checkEmailValue(etCC, chipGroupCC)
            }
        }

        etBCC.afterTextChanged {
            if (it.endWithSpace()) {
                checkEmailValue(etBCC, chipGroupBCC)
            }
        }

        btnSubmit.clickWithDebounce {

            // Text still in the fields is committed first, so an address typed without a trailing
            // space still counts.
            checkEmailValue(etTo, chipGroupTo)
            checkEmailValue(etCC, chipGroupCC)
            checkEmailValue(etBCC, chipGroupBCC)

            // At least one To chip and a non-blank message are required; the subject, CC and BCC
            // may be empty.
            if (chipGroupTo.items.isNotEmpty() && etMessage.text.isNotBlank()) {
                loadingView.show()
                val data = QuoteEmailRequestData(
                    chipGroupTo.items,
                    chipGroupCC.items,
                    chipGroupBCC.items,
                    etSubject.text.toString(),
                    etMessage.text.toString(),
                    cbSendMeCopy.isChecked
                )

                viewModel.sendEmailQuote(quote.uuid, data)
            } else {
                shortToast(R.string.qute_email_eror)
            }

        }
    }

    private fun checkEmailValue(str: EditText, chipGroup: ChipGroup) {
        val valueToCheck = str.text.toString()
        if (valueToCheck.trim().isValidEmail()) {
            addChip(chipGroup, valueToCheck.trim())
            str.text = null
        } else {
            str.setText(valueToCheck.trim())
            str.setSelection(valueToCheck.trim().length)
        }
    }

    override fun backToRequests() {
        callback?.backToQuotes()
    }

    /**
     * The chip is inflated with attachToRoot false and then added by hand. Its close icon removes
     * it with an animated transition. Adding the same address twice gives two chips.
     */
    private fun addChip(chipGroup: ChipGroup, value: String) {
        val chip = layoutInflater.inflate(R.layout.chip, chipGroup, false) as Chip
        chip.text = value

        chip.setOnCloseIconClickListener {
            TransitionManager.beginDelayedTransition(chipGroup)
            chipGroup.removeView(chip)
        }

        chipGroup.addView(chip)
    }
}
