/*
 * Shows one estimate item in a dialog, lets the user change its type-specific fields (workers and
 * hours for Labor, quantity for Service and Equipment), cost, total and taxed state, and submits
 * the item through the QuoteVM shared with the host. Cost and total are kept in step: changing
 * workers, hours or quantity recomputes the total from the cost, editing the cost recomputes the
 * total, and editing the total recomputes the unit cost. Each of those two listeners stops when
 * the other field has focus or the values already agree within 0.1, so one listener's setText does
 * not keep triggering the other. The listeners all read estimateItem, which is assigned only in
 * setInitialValues, so they depend on that step having run with the item in the arguments.
 */
package com.prirator.app.ui.dialog

import android.app.ProgressDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.prirator.app.R
import com.prirator.app.extensions.afterTextChanged
import com.prirator.app.extensions.currencyListener
import com.prirator.app.extensions.formatCurrency
import com.prirator.app.extensions.getNonDismissibleDialog
import com.prirator.app.extensions.shortToast
import com.prirator.app.extensions.toCurrency
import com.prirator.app.model.EstimateItem
import com.prirator.app.ui.adapter.CustomAutoCompleteAdapter
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.viewmodel.QuoteVM
import com.prirator.app.viewmodel.event.EventObserver
import kotlin.math.abs
import kotlinx.android.synthetic.main.dialog_estimate_item_edit.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Dialog for editing one EstimateItem passed in the arguments. onItemEdited is called only after
 * the view model reports the change, and the dialog then closes. The default gives the empty
 * constructor the system uses to recreate the dialog; that copy has no caller to tell.
 */
class EditItemDialog(private val onItemEdited: (EstimateItem) -> Unit = {}) : BaseDialog<EditItemDialog.Callback>() {

    companion object {
        /**
         * Bundle key under which newInstance stores the item and setInitialValues reads it back.
         */
        private const val ESTIMATE_ITEM_KEY = "estimate_item_key"

        /**
         * Returns a new instance of the class
         */
        fun newInstance(onItemEdited: (EstimateItem) -> Unit, estimateItem: EstimateItem): EditItemDialog {
            val estimateItemEditDialog = EditItemDialog(onItemEdited)
            val args = Bundle()
            // The item goes in the arguments Bundle, so it is restored with the fragment even
            // though the constructor callback is not.
            args.putParcelable(ESTIMATE_ITEM_KEY, estimateItem)
            estimateItemEditDialog.arguments = args
            return estimateItemEditDialog
        }
    }

    /**
     * View model shared with the host activity
     */
    private val viewModel: QuoteVM by sharedViewModel()

    private lateinit var autoCompleteAdapter: CustomAutoCompleteAdapter
    // Stays unassigned if the arguments hold no item, and any listener that reads it then throws
    // UninitializedPropertyAccessException.
    lateinit var estimateItem: EstimateItem
    var progressDialog: ProgressDialog? = null
    // Last non-empty cost the user typed, in formatCurrency form; it restores etCost when focus
    // leaves, and a null or empty value falls back to the item's stored cost.
    var tempCost: String? = null
    var tempTotalCost: String? = null


    override val mainLayoutResId: Int
        get() = R.layout.dialog_estimate_item_edit


    override fun initUI() {
        // Shown while the edit is submitted and dismissed on either success or error.
        progressDialog = context?.getNonDismissibleDialog()

        val suggestions = resources.getStringArray(R.array.states).toMutableList()
        autoCompleteAdapter = CustomAutoCompleteAdapter(requireContext(), R.layout.view_drop_down_item, suggestions)
        etState.spinnerText().setAdapter(autoCompleteAdapter)
    }

    override fun setInitialValues() {
        super.setInitialValues()
        // Read the item passed in the arguments
        arguments?.let {
            // Without an item, setInitialValues returns here and the fields keep their layout
            // defaults.
            estimateItem = it.getParcelable(ESTIMATE_ITEM_KEY) ?: return

            showItemDetails(estimateItem)
            etState.setText(estimateItem.taxedState)
        }
    }

    private fun showItemDetails(estimateItem: EstimateItem) {

        tvEstimateType.setText(estimateItem.estimateType)
        tvEstimateItem.setText(estimateItem.itemType)

        etCost.setText(estimateItem.cost?.toCurrency())
        etTotal.setText(estimateItem.totalCost?.toCurrency())
        etDescription.setText(estimateItem.description)
        etNotes.setText(estimateItem.notes)

        // Any other estimate type keeps the visibility set in the layout and fills no count
        // fields.
        when (estimateItem.estimateType) {
            "Labor" -> {
                tvWorkers.visibility = View.VISIBLE
                etWorkers.visibility = View.VISIBLE
                tvQuantity.visibility = View.GONE
                etQuantity.visibility = View.GONE
                tvHours.visibility = View.VISIBLE
                etHours.visibility = View.VISIBLE

                etWorkers.setText(estimateItem.numberOfWorkers)
                etHours.setText(estimateItem.hours)
            }
            "Service" -> {
                tvWorkers.visibility = View.GONE
                etWorkers.visibility = View.GONE
                tvQuantity.visibility = View.VISIBLE
                etQuantity.visibility = View.VISIBLE
                tvHours.visibility = View.GONE
                etHours.visibility = View.GONE

                // Quantity is stored as text and may hold a decimal: "3.0" shows as "3", "2.7" is
                // cut to "2", and null or unparseable text shows "0".
                etQuantity.setText(estimateItem.quantity?.toDoubleOrNull()?.toInt()?.toString() ?: "0")
            }

            "Equipment" -> {
                tvWorkers.visibility = View.GONE
                etWorkers.visibility = View.GONE
                tvQuantity.visibility = View.VISIBLE
                etQuantity.visibility = View.VISIBLE
                tvHours.visibility = View.GONE
                etHours.visibility = View.GONE

                etQuantity.setText(estimateItem.quantity?.toDoubleOrNull()?.toInt()?.toString() ?: "0")
            }
        }
    }

    override fun setLiveDataObservers() {
        // On success the caller gets the item, and then both the progress dialog and this dialog
        // close.
        viewModel.changedEstimateItem.observe(
            viewLifecycleOwner,
            EventObserver {
                // Inform the caller about the edited item
                onItemEdited(it)

                // Dismiss Progress Dialog and dismiss EditItemDialog
                progressDialog?.dismiss()
                dismiss()
            },
        )

        // On error only the progress dialog is dismissed, so the edit dialog stays open with the
        // user's input.
        ViewModelErrorProvider.handleError(
            lifecycleOwner = this.viewLifecycleOwner,
            context = requireContext(),
            onPreExecute = {
                progressDialog?.dismiss()
            },
            viewStateData = viewModel.viewStateEvent,
        )
    }

    override fun setListeners() {

        ivClose.setOnClickListener {
            dismiss()
        }

        // Puts the cursor at the end of the existing text when the field gains focus.
        etWorkers.setOnFocusChangeListener { _, b ->
            if (b) etWorkers.setSelection(etWorkers.length())
        }

        etQuantity.setOnFocusChangeListener { _, b ->
            if (b) etQuantity.setSelection(etQuantity.length())
        }

        etHours.setOnFocusChangeListener { _, b ->
            if (b) etHours.setSelection(etHours.length())
        }

        // Gaining focus clears the field so a new number can be typed; losing focus refills it
        // with the typed value, or with the stored cost if nothing was typed.
        etCost.setOnFocusChangeListener { _, b ->
            if (b) etCost.setText(null)
            else etCost.setText((if (TextUtils.isEmpty(tempCost)) estimateItem.cost else tempCost)?.toCurrency())
        }

        etTotal.setOnFocusChangeListener { _, b ->
            if (b) etTotal.setText(null)
            else etTotal.setText((if (TextUtils.isEmpty(tempTotalCost)) estimateItem.totalCost else tempTotalCost)?.toCurrency())
        }

        etWorkers.afterTextChanged {
            // A null total means an input is missing or not a number, and the shown total is left
            // unchanged.
            etTotal.setText(calculateTotal(estimateItem.estimateType) ?: return@afterTextChanged)
        }

        etQuantity.afterTextChanged {
            etTotal.setText(calculateTotal(estimateItem.estimateType) ?: return@afterTextChanged)
        }

        etHours.afterTextChanged {
            etTotal.setText(calculateTotal(estimateItem.estimateType) ?: return@afterTextChanged)
        }

        etCost.currencyListener {
            val newValue = it.formatCurrency()
            // Goes on only when the new value differs from tempCost both as text and as a number,
            // a null tempCost counting as 0.0; for example, "12.50" after "12.5" is skipped
            // because both parse to 12.5.
            if (newValue != tempCost && newValue != null &&
                newValue.toDoubleOrNull()?.compareTo(tempCost?.toDoubleOrNull() ?: 0.0) != 0
            ) {
                if (!newValue.isNullOrEmpty()) tempCost = newValue
                // While the total field has focus the user is typing a total, so it is not
                // overwritten.
                if (etTotal.isFocused) return@currencyListener
                val total = calculateTotal(estimateItem.estimateType) ?: return@currencyListener
                val shownTotal = etTotal.value()?.formatCurrency()?.toDoubleOrNull() ?: return@currencyListener
                // Skips near-equal values: a computed 37.50 against a shown 37.5 differs by 0, so
                // etTotal is not set again and its listener does not fire back into cost.
                if (abs(total.toDouble() - shownTotal) < 0.1) return@currencyListener
                etTotal.setText(total)
            }
        }

        etTotal.currencyListener {
            val newValue = it.formatCurrency()
            if (newValue != tempTotalCost && newValue != null &&
                newValue.toDoubleOrNull()?.compareTo(tempTotalCost?.toDoubleOrNull() ?: 0.0) != 0
            ) {
                if (!newValue.isNullOrEmpty()) tempTotalCost = newValue
                if (etCost.isFocused) return@currencyListener
                // Works the other way round; for example, a Labor total of 300 with 2 workers and
                // 5 hours gives a unit cost of 30.
                val cost = calculateCost(estimateItem.estimateType) ?: return@currencyListener
                val shownCost = etCost.value()?.formatCurrency()?.toDoubleOrNull() ?: return@currencyListener
                if (abs(cost.toDouble() - shownCost) < 0.1) return@currencyListener
                etCost.setText(cost)
            }
        }

        btnEdit.setOnClickListener {

            // Only the three known types are validated and copied; any other type goes straight to
            // cost and state.
            when (estimateItem.estimateType) {

                "Labor" -> {
                    // Validation data
                    if (TextUtils.isEmpty(etWorkers.text) || TextUtils.isEmpty(etHours.text)) {
                        shortToast(getString(R.string.error_all_fields_are_mandatory))
                        return@setOnClickListener
                    }

                    estimateItem.numberOfWorkers = etWorkers.text.toString()
                    estimateItem.hours = etHours.text.toString()
                }

                "Service" -> {
                    // Validation data
                    if (TextUtils.isEmpty(etQuantity.text)) {
                        shortToast(getString(R.string.error_all_fields_are_mandatory))
                        return@setOnClickListener
                    }

                    estimateItem.quantity = etQuantity.text.toString()
                }

                "Equipment" -> {
                    // Validation data
                    if (TextUtils.isEmpty(etQuantity.text)) {
                        shortToast(getString(R.string.error_all_fields_are_mandatory))
                        return@setOnClickListener
                    }

                    estimateItem.quantity = etQuantity.text.toString()
                }
            }

            // Cost is written only when the field has a non-empty value; otherwise the item keeps
            // its previous cost.
            if (!etCost.value()?.formatCurrency().isNullOrEmpty()) {
                estimateItem.cost = etCost.value()?.formatCurrency()
            }
            // A blank state field is saved as the R.string.none text.
            estimateItem.taxedState = etState.spinnerText().value() ?: getString(R.string.none)

            // Show ProgressDialog
            progressDialog?.show()

            // Submit the edited item
            viewModel.editEstimateItem(estimateItem)
        }
    }

    // Multiplies the shown inputs by the unit cost: 2 workers, 7.5 hours and cost 20 give 300,
    // formatted by toCurrency. Workers and quantity must parse as integers, so "2.5" returns null,
    // as do an unknown type and any missing input.
    private fun calculateTotal(estimateType: String?): String? {
        when (estimateType) {

            "Labor" -> {
                val numberOfWorkers = etWorkers.value()?.toIntOrNull() ?: return null
                val hours = etHours.value()?.toDoubleOrNull() ?: return null
                val cost = etCost.value()?.formatCurrency()?.toDoubleOrNull() ?: return null
                return (numberOfWorkers * hours * cost).toCurrency()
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

    // Divides the shown total by the workers times hours, or by the quantity. A zero divisor
    // returns null instead of producing an infinite cost.
    private fun calculateCost(estimateType: String?): String? {
        when (estimateType) {

            "Labor" -> {
                val numberOfWorkers = etWorkers.value()?.toIntOrNull() ?: return null
                val hours = etHours.value()?.toDoubleOrNull() ?: return null
                val total = etTotal.value()?.formatCurrency()?.toDoubleOrNull() ?: return null
                if (hours == 0.0 || numberOfWorkers == 0) return null
                return (total / (numberOfWorkers * hours)).toCurrency()
            }

            "Service" -> {
                val quantity = etQuantity.value()?.toIntOrNull() ?: return null
                val total = etTotal.value()?.formatCurrency()?.toDoubleOrNull() ?: return null
                if (quantity == 0) return null
                return (total / quantity).toCurrency()
            }

            "Equipment" -> {
                val quantity = etQuantity.value()?.toIntOrNull() ?: return null
                val total = etTotal.value()?.formatCurrency()?.toDoubleOrNull() ?: return null
                if (quantity == 0) return null
                return (total / quantity).toCurrency()
            }
        }
        return null
    }

    // Null for empty or whitespace-only text; otherwise the untrimmed text.
    fun EditText.value() = if (TextUtils.isEmpty(text.toString().trim())) null else text.toString()

    // True only when every value is non-null and non-blank; for example, ("a", " ") gives false.
    private fun validateForEmpty(vararg values: String?) = values.firstOrNull { TextUtils.isEmpty(it?.trim()) } == null

    // Has no members; it only fills BaseDialog's type parameter.
    interface Callback {
    }
}
