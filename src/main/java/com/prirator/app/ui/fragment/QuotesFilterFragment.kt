/*
 * Lets the user pick which filter types apply to the parent list of quotes or estimates, then
 * writes the choice back to that parent's view model. The view model is resolved lazily from the
 * parent fragment: QuotesViewModel when the parent is a QuoteList, otherwise EstimatesVM. initUI
 * builds the adapter with three filter types, and workWithArguments marks the currently active
 * ones. Apply posts the adapter's selection to the view model's filterType and goes back.
 */
package com.prirator.app.ui.fragment

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirator.app.R
import com.prirator.app.model.FilterType
import com.prirator.app.ui.adapter.FilterAdapter
import com.prirator.app.viewmodel.BaseViewModel
import com.prirator.app.viewmodel.EstimatesVM
import com.prirator.app.viewmodel.QuotesViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class QuotesFilterFragment : AbstractFragment<QuotesFilterFragment.Callback>() {
    private lateinit var filterAdapter: FilterAdapter
    // Shares the view model of the parent: quotes list or estimates
    private val viewModel: BaseViewModel by lazy {
        // Koin's getViewModel on parentFrag returns the instance held by the parent's store, so
        // the parent observes the same filterType. The `!!` throws if no parent fragment is set.
        // The "TYPE" argument is passed as the creation parameter.
        if (parentFrag!! is QuoteList){
            parentFrag!!.getViewModel<QuotesViewModel> {
                parametersOf(arguments?.getString("TYPE"))
            }
        }
        else{
            parentFrag!!.getViewModel<EstimatesVM> {
                parametersOf(arguments?.getString("TYPE"))
            }
        }
    }

    override fun getMainLayoutResId(): Int {
        return R.layout.fragment_work_site_filter}

    override fun initUI() {
        callback?.setToolbarTitle(getString(R.string.filter))
        requireView().findViewById<RecyclerView>(R.id.rvFilterItems).apply {
            layoutManager = LinearLayoutManager(context)
            // Only work_site, address and quote_no are offered, whichever parent is showing.
            filterAdapter = FilterAdapter(
                mutableListOf(FilterType.work_site, FilterType.address,FilterType.quote_no)
            )
            this.adapter = filterAdapter
        }
    }

    override fun setLiveDataObservers() {
    }

    override fun workWithArguments() {
        super.workWithArguments()
        // Needs initUI to have run first, because filterAdapter is lateinit.
        if (viewModel is QuotesViewModel) filterAdapter.setChosenItems((viewModel as QuotesViewModel).filters())
        else if (viewModel is EstimatesVM) filterAdapter.setChosenItems((viewModel as EstimatesVM).filters())
    }

    override fun setListeners() {
        requireView().findViewById<AppCompatButton>(R.id.btnApply).setOnClickListener {
            // postValue delivers the value later on the main thread, so the parent's observer gets
            // the new selection after this handler and the back press have run.
            if (viewModel is QuotesViewModel) (viewModel as QuotesViewModel).filterType.postValue(filterAdapter.selectedItems)
            else if (viewModel is EstimatesVM) (viewModel as EstimatesVM).filterType.postValue(filterAdapter.selectedItems)
            activity?.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        activity?.menuInflater?.inflate(R.menu.filter, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.cancel) {
            // Nothing is posted on cancel, so the parent keeps its previous filters.
            activity?.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments bundle, so the "TYPE" lookup above yields null
         * for instances built here.
         */
        fun newInstance(): QuotesFilterFragment {
            return QuotesFilterFragment()
        }
    }


    interface Callback {
        fun setToolbarTitle(title: String)
    }
}
