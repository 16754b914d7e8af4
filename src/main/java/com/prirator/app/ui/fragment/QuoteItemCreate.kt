/*
 * Runs a two-step picker for adding an item to a quote: the first list shows estimate types, and
 * choosing one fills and reveals a second list of item types for that type. Clicks go from the
 * adapters into the shared QuoteVM as Event-wrapped LiveData values, and the observers here read
 * them back to update the screen. The Add button takes the selection from each adapter and passes
 * it, with the quote uuid from the arguments, to the host's Callback. initUI must create both
 * adapters before workWithArguments and the observers use them.
 */
package com.prirator.app.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirator.app.R
import com.prirator.app.api.response.EstimateType
import com.prirator.app.api.response.ItemType
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.extensions.shortToast
import com.prirator.app.ui.adapter.EstimateTypeAdapter
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.viewmodel.QuoteVM
import com.prirator.app.viewmodel.event.Event
import com.prirator.app.viewmodel.event.EventObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QuoteItemCreate : AbstractFragment<QuoteItemCreate.Callback>() {
    companion object {
        const val TAG = "NewQuoteItemFragment"
        private const val QUOTE_UUID_KEY = "quote_uuid_key"
        /**
         * The uuid is stored in the arguments Bundle, and workWithArguments copies it into
         * quoteUuid.
         */
        fun newInstance(uuid: String): QuoteItemCreate {
            return QuoteItemCreate().apply {
                arguments = Bundle().apply {
                    putString(QUOTE_UUID_KEY, uuid)
                }
            }
        }
    }

    interface Callback {
        fun showDetails(quoteId: String, estimateType: EstimateType, itemType: ItemType)
    }

    override fun getMainLayoutResId(): Int {
        return R.layout.fragment_quote_item_create
    }

    /**
     * sharedViewModel gives the instance held by the host activity, so selections posted here live
     * in that activity-scoped model.
     */
    private val viewModel: QuoteVM by sharedViewModel()

    lateinit var estimateTypeAdapter: EstimateTypeAdapter<EstimateType>

    lateinit var estimateItemAdapter: EstimateTypeAdapter<ItemType>

    /**
     * This is only assigned when the argument is present. If it is missing, the Add click reaches
     * showDetails with it unset and throws UninitializedPropertyAccessException.
     */
    lateinit var quoteUuid: String

    enum class VisibilityType {
        FirstLevel,
        SecondLevel
    }

    override fun initUI() {
        // The item list stays hidden and its title greyed until an estimate type has been chosen.
        changeVisibility(VisibilityType.FirstLevel)

        // A non-null click is posted with postValue, so the observer in setLiveDataObservers gets
        // it on the main thread after this call returns.
        estimateTypeAdapter = EstimateTypeAdapter {
            it?.let { viewModel.selectedEstimateType.postValue(Event(it)) }
        }

        estimateItemAdapter = EstimateTypeAdapter {
            it?.let { viewModel.selectedEstimateTypeItem.postValue(Event(it)) }
        }

        view!!.findViewById<RecyclerView>(R.id.rvEstimateType).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = estimateTypeAdapter
        }

        view!!.findViewById<RecyclerView>(R.id.rvEstimateItem).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = estimateItemAdapter
        }
    }

    override fun workWithArguments() {
        super.workWithArguments()
        arguments?.getString(QUOTE_UUID_KEY)?.let { quoteUuid = it }
        // The list is sorted by name length, shortest first. For example, "Labor" (5), "Service"
        // (7) and "Equipment" (9) appear in that order.
        estimateTypeAdapter.changeItems(viewModel.estimateTypes.sortedBy { it.name.length }.toMutableList())
    }

    private fun changeVisibility(level: VisibilityType) {
        when (level) {
            VisibilityType.FirstLevel -> {
                view!!.findViewById<AppCompatTextView>(R.id.tvTitleItem)
                        .setTextColor(resources.getColor(R.color.btnDisabled))

                view!!.findViewById<View>(R.id.rvEstimateItem).visibility = View.GONE
            }
            VisibilityType.SecondLevel -> {
                view!!.findViewById<AppCompatTextView>(R.id.tvTitleItem)
                        .setTextColor(resources.getColor(R.color.black))

                view!!.findViewById<View>(R.id.rvEstimateItem).visibility = View.VISIBLE
            }
        }
    }

    override fun setLiveDataObservers() {
        // The name must match exactly. If itemTypes or the matching list is null, the observer
        // returns early and the second level stays hidden. Any other name leaves the item list
        // unchanged but still reveals it.
        viewModel.selectedEstimateType.observe(viewLifecycleOwner, EventObserver {
            if (it == null) return@EventObserver
            when (it.name) {
                "Equipment" -> {
                    estimateItemAdapter.changeItems(viewModel.itemTypes?.equipment?.toMutableList() ?: return@EventObserver)
                    // The first item is preselected, so getSelectedItem in the Add click has a
                    // value as soon as the list is not empty.
                    estimateItemAdapter.setSelected(0)
                    estimateItemAdapter.parentType = it
                }
                "Service" -> {
                    estimateItemAdapter.changeItems(viewModel.itemTypes?.service?.toMutableList() ?: return@EventObserver)
                    estimateItemAdapter.setSelected(0)
                    estimateItemAdapter.parentType = it
                }
                "Labor" -> {
                    estimateItemAdapter.changeItems(viewModel.itemTypes?.labor?.toMutableList() ?: return@EventObserver)
                    estimateItemAdapter.setSelected(0)
                    estimateItemAdapter.parentType = it
                }
            }

            changeVisibility(VisibilityType.SecondLevel)
        })

        // This reloads the types with the same length sort as workWithArguments, so the order
        // stays the same on both paths.
        viewModel.estimateTypeResponse.observe(viewLifecycleOwner) {
            estimateTypeAdapter.changeItems(viewModel.estimateTypes.sortedBy { it.name.length }.toMutableList())
        }

        // Any shown dialog is dismissed before viewStateEvent errors are handled.
        ViewModelErrorProvider.handleError(
                viewLifecycleOwner,
                requireContext(),
                onPreExecute = { dialog?.dismiss() },
                viewStateData = viewModel.viewStateEvent
        )
    }

    override fun setListeners() {
        // The estimate type is checked first, then the item. The first one missing shows a toast
        // and stops the click before the callback runs.
        view!!.findViewById<View>(R.id.btnAddItem).clickWithDebounce {
            val currentEstimateType = estimateTypeAdapter.getSelectedItem()
            if (currentEstimateType == null) {
                shortToast("Select an estimate type")
                return@clickWithDebounce
            }

            val currentEstimateItem = estimateItemAdapter.getSelectedItem()
            if (currentEstimateItem == null) {
                shortToast("Select an estimate item")
                return@clickWithDebounce
            }

            callback?.showDetails(quoteUuid, currentEstimateType, currentEstimateItem)
        }
    }
}
