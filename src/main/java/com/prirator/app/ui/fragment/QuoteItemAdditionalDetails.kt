/*
 * Collects the details of one new estimate item for a quote and sends them to the shared QuoteVM.
 * The arguments supply the quote id, the estimate type and the item type; the estimate type name
 * chooses which fields are shown and how the total is worked out. The unit cost and total fields
 * feed each other through calculateTotal and calculateCost, and tempCost and tempTotalCost hold
 * the last values typed into them. The listeners read estimateType and estimateItem, so they
 * depend on workWithArguments having set both first.
 */
package com.prirator.app.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import com.prirator.app.R
import com.prirator.app.api.request.NewEstimateItem
import com.prirator.app.api.response.EstimateType
import com.prirator.app.api.response.ItemType
import com.prirator.app.extensions.afterTextChanged
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.extensions.currencyListener
import com.prirator.app.extensions.formatCurrency
import com.prirator.app.extensions.shortToast
import com.prirator.app.extensions.toCurrency
import com.prirator.app.ui.adapter.CustomAutoCompleteAdapter
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.viewmodel.QuoteVM
import com.prirator.app.viewmodel.event.EventObserver
import java.util.UUID
import kotlin.math.abs
import kotlinx.android.synthetic.main.fragment_new_quote_item_details.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class QuoteItemAdditionalDetails : AbstractFragment<QuoteItemAdditionalDetails.Callback>() {

    /**
     * Type parameter for AbstractFragment; it declares no methods.
     */
    interface Callback {

    }

    companion object {

        /**
         * Bundle keys that newInstance writes and workWithArguments reads back.
         */
        private const val QUOTE_UUID_KEY = "quote_uuid_key"
        private const val ESTIMATE_TYPE_KEY = "estimate_type_key"
        private const val ESTIMATE_ITEM_KEY = "estimate_item_key"

        const val TAG = "NewQuoteItemDetails"

        /**
         * use this method to create instance of this fragment
         */
        fun newInstance(uuid: String, estimateType: EstimateType, itemType: ItemType): QuoteItemAdditionalDetails {
            // Passing the values through the arguments bundle lets the platform restore them when
            // it recreates the fragment.
            return QuoteItemAdditionalDetails().apply {
                arguments = Bundle().apply {
                    putString(QUOTE_UUID_KEY, uuid)
                    putParcelable(ESTIMATE_TYPE_KEY, estimateType)
                    putParcelable(ESTIMATE_ITEM_KEY, itemType)
                }
            }
        }

    }

    /**
     * Set only when the bundle holds a string under QUOTE_UUID_KEY; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var quoteUuid: String

    private val viewModel: QuoteVM by sharedViewModel()

    private lateinit var autoCompleteAdapter: CustomAutoCompleteAdapter

    /**
     * Built in workWithArguments. Only its cost is updated later, on save; its cost and totalCost
     * are the fallbacks when a currency field loses focus with nothing typed.
     */
    lateinit var estimateItem: NewEstimateItem
    lateinit var estimateType: EstimateType
    lateinit var itemType: ItemType

    /**
     * Last non-empty formatted values typed into etCost and etTotal. They stay null until the
     * first edit, and they are never cleared back to empty.
     */
    var tempCost: String? = null
    var tempTotalCost: String? = null

    override fun getMainLayoutResId(): Int {
        return R.layout.fragment_new_quote_item_details
    }

    override fun initUI() {
        // The dropdown for the taxed state offers the entries of the states string array.
        autoCompleteAdapter = CustomAutoCompleteAdapter(
            requireContext(),
            R.layout.view_drop_down_item,
            resources.getStringArray(R.array.states).toMutableList()
        )
        etState.spinnerText().setAdapter(autoCompleteAdapter)
    }

    override fun workWithArguments() {
        super.workWithArguments()

        arguments?.let { bundle ->
            bundle.getString(QUOTE_UUID_KEY)?.let { quoteUuid = it }
            bundle.getParcelable<EstimateType>(ESTIMATE_TYPE_KEY)?.let { estimateType = it }
            bundle.getParcelable<ItemType>(ESTIMATE_ITEM_KEY)?.let { itemType = it }

            // If either parcelable is missing, the lateinit read here throws. A random UUID
            // identifies the item, which starts with the item type's cost and the "none" string as
            // its taxed state.
            this@QuoteItemAdditionalDetails.estimateItem =
                NewEstimateItem(UUID.randomUUID().toString(), estimateType.id, itemType.id,
                    cost = itemType.cost, taxedState = getString(R.string.none))

            changeLayout(estimateType, itemType)

            etState.setText(estimateItem.taxedState)
        }
    }

    override fun setLiveDataObservers() {
        // After a successful add, the progress dialog is dismissed and the back stack is popped up
        // to and including the entry tagged QuoteItemCreate.TAG.
        viewModel.itemAddSuccess.observe(viewLifecycleOwner, EventObserver {
            dialog?.dismiss()
            fragmentManager?.popBackStack(QuoteItemCreate.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        })
        // The dialog is dismissed in onPreExecute so that it is gone before an error from
        // viewStateEvent is shown.
        ViewModelErrorProvider.handleError(viewLifecycleOwner, requireContext(), onPreExecute = {
            dialog?.dismiss()
        }, viewStateData = viewModel.viewStateEvent)
    }

    @SuppressLint("SetTextI18n")
    override fun setListeners() {
        // Moving the cursor to the end on focus lets the user append digits rather than insert
        // them at the tap point.
        etWorkers.setOnFocusChangeListener { _, isFocused ->
            if(isFocused) etWorkers.setSelection(etWorkers.length())
        }
        etQuantity.setOnFocusChangeListener { _, isFocused ->
            if(isFocused) etQuantity.setSelection(etQuantity.length())
        }
        etHours.setOnFocusChangeListener { _, isFocused ->
            if(isFocused) etHours.setSelection(etHours.length())
        }
        // Focusing the field clears it so a new amount can be typed. Leaving it shows tempCost or,
        // if nothing was typed, estimateItem.cost, formatted as currency.
        etCost.setOnFocusChangeListener { _, b ->
            if(b) {
                etCost.setText(null)
            } else {
                etCost.setText((if(TextUtils.isEmpty(tempCost)) estimateItem.cost else tempCost)?.toCurrency())
            }
        }
        etTotal.setOnFocusChangeListener { _, b ->
            if(b) {
                etTotal.setText(null)
            } else {
                etTotal.setText((if(TextUtils.isEmpty(tempTotalCost)) estimateItem.totalCost else tempTotalCost)?.toCurrency())
            }
        }


        // Any change to workers, quantity or hours recomputes the total. A null result, meaning an
        // input is missing or cannot be parsed, leaves etTotal unchanged.
        etWorkers.afterTextChanged {
            calculateTotal(estimateType.name)?.let { etTotal.setText(it) }
        }
        etQuantity.afterTextChanged {
            calculateTotal(estimateType.name)?.let { etTotal.setText(it) }
        }
        etHours.afterTextChanged {
            calculateTotal(estimateType.name)?.let { etTotal.setText(it) }
        }
        etCost.currencyListener {
            val formatedValue = it.formatCurrency()
            // Elvis binds tighter than !=, so the numeric test compares against tempCost, or 0.00
            // when tempCost is unset. For example, "12.5" after tempCost "12.50" differs as text
            // but not as a number, so nothing happens. A first value of 0 is skipped the same way.
            if(formatedValue != tempCost && formatedValue?.toDoubleOrNull() != tempCost?.toDoubleOrNull() ?: 0.00 && formatedValue != null) {
                if(!TextUtils.isEmpty(formatedValue)) tempCost = formatedValue
                // While the user is typing in the total field, it is left alone, so the two
                // listeners do not keep rewriting each other.
                if(etTotal.isFocused) return@currencyListener
                // The total is rewritten only if it differs from the computed value by 0.1 or
                // more. If etTotal is empty or cannot be parsed, the inner let does not run and
                // the total stays empty.
                calculateTotal(estimateType.name)?.let { tp ->
                    etTotal.value()?.formatCurrency()?.toDoubleOrNull()?.let { fValue ->
                        if(abs(tp.toDouble() - fValue) < 0.1) return@currencyListener
                        etTotal.setText(tp)
                    }
                }
            }
        }
        // The mirror of the cost listener: an edited total recomputes the unit cost with the same
        // guards, including the 0.1 tolerance.
        etTotal.currencyListener {
            val formatedValue = it.formatCurrency()
            if(formatedValue != tempTotalCost && formatedValue?.toDoubleOrNull() != tempTotalCost?.toDoubleOrNull() ?: 0.00 && formatedValue != null) {
                if(!TextUtils.isEmpty(formatedValue)) tempTotalCost = formatedValue
                if(etCost.isFocused) return@currencyListener
                calculateCost(estimateType.name)?.let { co ->
                    etCost.value()?.formatCurrency()?.toDoubleOrNull()?.let { fValue ->
                        if(abs(co.toDouble() - fValue) < 0.1) return@currencyListener
                        etCost.setText(co)
                    }
                }
            }
        }
        btnSave.clickWithDebounce {
            // A cost is required for every type; the per-type checks below cover the other
            // required fields.
            if(TextUtils.isEmpty(etCost.value()?.formatCurrency())) {
                shortToast(getString(R.string.error_all_fields_are_mandatory))
                return@clickWithDebounce
            } else {
                estimateItem.cost = etCost.value()?.formatCurrency()
                // An estimate type name other than these three shows no error and sends no
                // request.
                when(estimateType.name) {
                    "Labor" -> {
                        // Labor needs workers and hours. Workers that are not a whole number reach
                        // addEstimateItem as null, because toIntOrNull fails.
                        if(!validateForEmpty(etWorkers.value(), etHours.value())) {
                            shortToast(getString(R.string.error_all_fields_are_mandatory))
                            return@clickWithDebounce
                        }
                        // The dialog opens just before the request; the observers in
                        // setLiveDataObservers close it on success or error.
                        dialog?.show()
                        viewModel.addEstimateItem(etWorkers.value()?.toIntOrNull(),
                            hours = etHours.value(), cost = estimateItem.cost, quoteUuid = quoteUuid,
                            notes = etNotes.value(), description = etDescription.value(),
                            taxedState = etState.spinnerText().value() ?: getString(R.string.none))
                    }
                    "Service" -> {
                        if(!validateForEmpty(etQuantity.value())) {
                            shortToast(getString(R.string.error_all_fields_are_mandatory))
                            return@clickWithDebounce
                        }
                        dialog?.show()
                        viewModel.addEstimateItem(quantity = etQuantity.value(), cost = estimateItem.cost,
                            quoteUuid = quoteUuid, notes = etNotes.value(), description = etDescription.value(),
                            taxedState = etState.spinnerText().value() ?: getString(R.string.none))
                    }
                    "Equipment" -> {
                        if(!validateForEmpty(etQuantity.value())) {
                            shortToast(getString(R.string.error_all_fields_are_mandatory))
                            return@clickWithDebounce
                        }
                        dialog?.show()
                        viewModel.addEstimateItem(quantity = etQuantity.value(), cost = estimateItem.cost,
                            quoteUuid = quoteUuid, notes = etNotes.value(), description = etDescription.value(),
                            taxedState = etState.spinnerText().value() ?: getString(R.string.none))
                    }
                }
            }
        }
    }

    /**
     * Unit cost times the counts, returned as a currency string. For Labor, 2 workers, 3.5 hours
     * and a cost of 40 give 2 × 3.5 × 40 = 280.0. It returns null for an unknown type, for any
     * empty field, or when workers or quantity is not an integer, such as "2.5".
     */
    private fun calculateTotal(estimateType: String): String? {
        when(estimateType) {
            "Labor" -> {
                val workers = etWorkers.value()?.toIntOrNull() ?: return null
                val hours = etHours.value()?.toDoubleOrNull() ?: return null
                val cost = etCost.value()?.formatCurrency()?.toDoubleOrNull() ?: return null
                return (workers * hours * cost).toCurrency()
            }
            "Service" -> {
                val quantity = etQuantity.value()?.toIntOrNull() ?: return null
                val cost = etCost.value()?.formatCurrency()?.toDoubleOrNull() ?: return null
                return (quantity * cost).toCurrency()
            }
            "Equipment" -> {
                val quantity = etQuantity.value()?.toIntOrNull() ?: return null
                val cost = etCost.value()?.formatCurrency()?.toDoubleOrNull() ?: return null
                return (quantity * cost).toCurrency()
            }
        }
        return null
    }
    /**
     * The inverse of calculateTotal: a total of 280 with 2 workers and 3.5 hours gives 280 / 7 =
     * 40. A zero count returns null, which keeps Infinity or NaN out of the cost field.
     */
    private fun calculateCost(estimateType: String): String? {
        when(estimateType) {
            "Labor" -> {
                val workers = etWorkers.value()?.toIntOrNull() ?: return null
                val hours = etHours.value()?.toDoubleOrNull() ?: return null
                val total = etTotal.value()?.formatCurrency()?.toDoubleOrNull() ?: return null
                if(hours == 0.00 || workers == 0) return null
                return (total / (workers * hours)).toCurrency()
            }
            "Service" -> {
                val quantity = etQuantity.value()?.toIntOrNull() ?: return null
                val total = etTotal.value()?.formatCurrency()?.toDoubleOrNull() ?: return null
                if(quantity == 0) return null
                return (total / quantity).toCurrency()
            }
            "Equipment" -> {
                val quantity = etQuantity.value()?.toIntOrNull() ?: return null
                val total = etTotal.value()?.formatCurrency()?.toDoubleOrNull() ?: return null
                if(quantity == 0) return null
                return (total / quantity).toCurrency()
            }
        }
        return null
    }

    /**
     * Labor shows the workers and hours rows; Service and Equipment show only quantity. The cost
     * field is prefilled with the item type's cost.
     */
    private fun changeLayout(estimateType: EstimateType, itemType: ItemType) {
        tvEstimateType.text = estimateType.name
        tvEstimateItem.text = itemType.name
        when(estimateType.name) {
            "Labor" -> {
                layoutWorkers.visibility = View.VISIBLE
                layoutQuantity.visibility = View.GONE
                layoutHours.visibility = View.VISIBLE
            }
            "Service" -> {
                layoutWorkers.visibility = View.GONE
                layoutQuantity.visibility = View.VISIBLE
                layoutHours.visibility = View.GONE
            }
            "Equipment" -> {
                layoutWorkers.visibility = View.GONE
                layoutQuantity.visibility = View.VISIBLE
                layoutHours.visibility = View.GONE
            }
        }
        // A type name other than these three leaves the row visibility as the layout defines it.
        etCost.setText(itemType.cost.toCurrency())
    }

    /**
     * Returns null for empty or whitespace-only text; any other text is returned untrimmed.
     */
    fun EditText.value(): String? {
        return if (TextUtils.isEmpty(this.text.trim())) {
            null
        } else
            this.text.toString()
    }

    /**
     * True only when every argument is non-null and not blank after trimming. A call with no
     * arguments returns true.
     */
    private fun validateForEmpty(vararg str: String?): Boolean {
        var valid = true
        for (s in str) {
            valid = valid && !TextUtils.isEmpty(s?.trim())
        }
        return valid
    }

}
