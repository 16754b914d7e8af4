/*
 * Lets the user pick a company and then one of its contractors, and sends a sub-estimate request
 * for the quote passed in through the arguments. On setup it asks the shared QuoteVM for
 * companies. Picking a company loads that company's contractors. Position 0 in either spinner
 * counts as no choice, so the send button is enabled only while a contractor other than position 0
 * is selected. A send click builds SubEstimateRequestData from both selections, the quote id and
 * the edited description. A successful response dismisses the dialog, and the response message is
 * toasted in either case.
 */
package com.prirator.app.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.prirator.app.R
import com.prirator.app.api.response.Company
import com.prirator.app.api.response.Contractor
import com.prirator.app.api.response.StandardResponse
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.extensions.shortToast
import com.prirator.app.model.Quote
import com.prirator.app.model.SubEstimateRequestData
import com.prirator.app.viewmodel.QuoteVM
import com.prirator.app.viewmodel.event.EventObserver
import kotlinx.android.synthetic.main.dialog_send_to_sub.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SendToSubDialog : BaseDialog<SendToSubDialog.Callback>() {
    /**
     * Koin's sharedViewModel scopes QuoteVM to the host activity, so this dialog sees the same
     * list and response state as other fragments of that activity.
     */
    private val viewModel: QuoteVM by sharedViewModel()
    private lateinit var companySpinnerAdapter: CompanySpinnerAdapter
    private lateinit var contractorSpinnerAdapter: ContractorSpinnerAdapter
    /**
     * Set only from the arguments bundle; while it or its id is null, the send click does nothing.
     */
    private var quote: Quote? = null

    override val mainLayoutResId = R.layout.dialog_send_to_sub

    override fun setInitialValues() {
        super.setInitialValues()
        arguments?.let {
            it.getParcelable<Quote>(QUOTE_DETAILS_KEY)?.let { q ->
                quote = q
                etDescription.setText(quote?.description)
            }
        }
    }

    override fun initUI() {
        // The fetched list reaches the spinner through the companyListResponse observer, not
        // through this call's return.
        viewModel.getCompanyList()

        companySpinnerAdapter =
            CompanySpinnerAdapter(requireActivity(), R.layout.item_drop_down, mutableListOf())
        spinnerSub.adapter = companySpinnerAdapter

        contractorSpinnerAdapter = ContractorSpinnerAdapter(
            requireActivity(),
            R.layout.item_drop_down,
            mutableListOf()
        )
        spinnerContractor.adapter = contractorSpinnerAdapter

        // It stays disabled until the contractor listener reports a position other than 0.
        btnSend.isEnabled = false
    }

    override fun setLiveDataObservers() {
        viewModel.companyListResponse.observe(viewLifecycleOwner) { response ->
            companySpinnerAdapter.run {
                clear()
                addAll(response)
                notifyDataSetChanged()
            }
            // Each reload returns to position 0, which the company listener handles as no choice:
            // send is disabled and the contractors are cleared.
            spinnerSub.setSelection(0)
        }
        viewModel.contractorListResponse.observe(viewLifecycleOwner) { response ->
            contractorSpinnerAdapter.run {
                clear()
                addAll(response)
                notifyDataSetChanged()
            }
            // Returning to position 0 after each contractor reload makes the contractor listener
            // disable send until the user picks again.
            spinnerContractor.setSelection(0)
        }
        viewModel.subEstimateRequestResponse.observe(
            viewLifecycleOwner,
            EventObserver { response: StandardResponse ->
                if (response.success) dismiss()
                // activity is nullable, so no toast is shown once the dialog is no longer
                // attached.
                activity?.shortToast(response.message)
            },
        )
    }

    override fun setListeners() {
        spinnerSub.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // Clearing the contractor adapter here keeps contractors of a previously
                    // chosen company from staying selectable.
                    if (position == 0) {
                        btnSend.isEnabled = false
                        contractorSpinnerAdapter.run {
                            clear()
                            notifyDataSetChanged()
                        }
                    } else {
                        // Picking position 2 loads contractors for the company at index 2. If that
                        // company's id is null, nothing is loaded and the old contractor list
                        // stays.
                        companySpinnerAdapter.getItem(position)?.id?.let {
                            viewModel.getContractorList(it)
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        spinnerContractor.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // Position 0 disables sending and position 3 enables it.
                    btnSend.isEnabled = position != 0
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        btnSend.clickWithDebounce {
            // Any missing selection or null id ends the click silently, without a request.
            val company = spinnerSub.selectedItem as Company? ?: return@clickWithDebounce
            val companyId = company.id ?: return@clickWithDebounce
            val contractor = spinnerContractor.selectedItem as Contractor? ?: return@clickWithDebounce
            val contractorId = contractor.id ?: return@clickWithDebounce
            val quoteId = this.quote?.id ?: return@clickWithDebounce
            viewModel.requestSubEstimate(
                SubEstimateRequestData(
                    companyId,
                    contractorId,
                    quoteId,
                    etDescription.text.toString(),
                ),
            )
        }

        ivClose.setOnClickListener { dismiss() }
    }

    interface Callback

    companion object {
        private const val QUOTE_DETAILS_KEY = "quote_details_key"

        /**
         * This is the shown way to supply the quote. Without it, quote stays null and sending
         * never happens.
         */
        fun newInstance(quote: Quote): SendToSubDialog =
            SendToSubDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(QUOTE_DETAILS_KEY, quote)
                }
            }
    }
}
