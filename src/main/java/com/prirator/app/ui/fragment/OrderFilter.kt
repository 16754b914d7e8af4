/*
 * A filter screen lets the user choose filter types for a parent order list and then writes that
 * choice into the parent's view model. An OrderList parent supplies an OrderListViewModel built
 * with the TYPE argument; any other parent supplies a CompletedOrdersVM. initUI must run before
 * workWithArguments, because the latter fills filterAdapter with the view model's current filters.
 * Apply posts the selection and goes back, while the menu's cancel item goes back without posting.
 */
package com.prirator.app.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirator.app.R
import com.prirator.app.model.FilterType
import com.prirator.app.ui.adapter.FilterAdapter
import com.prirator.app.viewmodel.BaseViewModel
import com.prirator.app.viewmodel.CompletedOrdersVM
import com.prirator.app.viewmodel.OrderListViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class OrderFilter: AbstractFragment<QuotesFilterFragment.Callback>() {
    companion object {
        const val TYPE = "TYPE"

        /**
         * The type string is stored under TYPE and later passed as the parameter when the
         * OrderListViewModel is looked up.
         */
        fun newInstance(type: String): OrderFilter {
            val fragment = OrderFilter()
            val bundle = Bundle()
            bundle.putString(TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Shares the view model of the parent list fragment
    private val viewModel: BaseViewModel by lazy {
        // parentFrag must be non-null when viewModel is first read, or this lazy initializer
        // throws.
        when (parentFrag!!) {
            is OrderList -> parentFrag!!
                .getViewModel<OrderListViewModel> { parametersOf(requireArguments().getString(TYPE)) }
            else -> parentFrag!!.getViewModel<CompletedOrdersVM>()
        }
    }
    private lateinit var filterAdapter: FilterAdapter

    override fun getMainLayoutResId(): Int {
        return R.layout.fragment_work_site_filter
    }
    override fun initUI() {
        callback?.setToolbarTitle(getString(R.string.filter))
        view?.findViewById<RecyclerView>(R.id.rvFilterItems)!!.run {
            this.layoutManager = LinearLayoutManager(context)
            // The screen offers three choices: work site, address and order number.
            filterAdapter = FilterAdapter(
                mutableListOf(
                    FilterType.work_site,
                    FilterType.address,
                    FilterType.order_no
                )
            )
            adapter = filterAdapter
        }
    }

    override fun workWithArguments() {
        super.workWithArguments()
        // If the view model is neither type, the adapter keeps its default selection.
        when(viewModel) {
            is OrderListViewModel -> filterAdapter.setChosenItems((viewModel as OrderListViewModel).filters())
            is CompletedOrdersVM -> filterAdapter.setChosenItems((viewModel as CompletedOrdersVM).filters())
        }
    }
    override fun setListeners() {
        view?.findViewById<View>(R.id.btnApply)!!.run {
            setOnClickListener {
                // postValue hands the selection to the main thread asynchronously, so the parent's
                // observers see it after the back navigation starts.
                when(viewModel) {
                    is OrderListViewModel -> (viewModel as OrderListViewModel).filterType.postValue(filterAdapter.selectedItems)
                    is CompletedOrdersVM -> (viewModel as CompletedOrdersVM).filterType.postValue(filterAdapter.selectedItems)
                }
                this@OrderFilter.activity?.onBackPressed()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        activity?.menuInflater?.inflate(R.menu.filter, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // Cancel leaves without posting, so the parent's filters stay unchanged.
            item.itemId == R.id.cancel -> {
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The screen needs no observers, because data only leaves it through the Apply handler.
     */
    override fun setLiveDataObservers() {
    }

    interface Callback {
        fun setToolbarTitle(title: String)
    }
}
