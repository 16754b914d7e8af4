/*
 * Shows a pull-to-refresh list of sub-estimates for one type, either normal or completed, with a
 * search box and a filter button. Every load calls viewModel.getSubEstimates with the type, the
 * search text and the view model's filter string. Loads are started by argument handling, resume,
 * pull-to-refresh, search edits and filter-type changes. Results arrive through subEstimates,
 * which fills the adapter and stops the spinner. Item taps, the sort icon and toolbar changes are
 * handed to the host through Callback.
 */
package com.prirator.app.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prirator.app.R
import com.prirator.app.extensions.afterTextChanged
import com.prirator.app.extensions.hideKeyboard
import com.prirator.app.model.SubEstimate
import com.prirator.app.ui.adapter.EstimatesAdapter
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.ui.view.CustomRecyclerView
import com.prirator.app.viewmodel.EstimatesVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class EstimateList : AbstractFragment<EstimateList.Callback>() {

    /**
     * Set only from the TYPE_KEY argument in workWithArguments, and read by every load and title
     * choice, so the fragment must be created through newInstance.
     */
    private lateinit var type: String
    interface Callback{
        fun launchEstimateDetails(subEstimate: SubEstimate)
        fun setToolbarTitle(title: String)
        fun showBackNavigationToolbar()
        fun showFilter()
    }
    private val viewModel: EstimatesVM by viewModel()
    private lateinit var estimatesAdapter : EstimatesAdapter

    companion object {
        const val TYPE_NORMAL = "type_normal"
        const val TYPE_COMPLETED = "type_completed"
        private const val TYPE_KEY = "type_key"

        /**
         * Stores the type under TYPE_KEY, where workWithArguments reads it back.
         */
        fun newInstance(type : String) = EstimateList().apply {
            arguments = Bundle().apply {
                putString(TYPE_KEY, type)
            }
        }
    }

    override fun getMainLayoutResId(): Int {
        return R.layout.fragment_estimates
    }

    override fun onResume() {
        super.onResume()
        viewModel.getSubEstimates(type, getSearchText(), viewModel.filterString())

    }

    override fun workWithArguments() {
        super.workWithArguments()
        if (arguments!=null){
            arguments?.getString(TYPE_KEY)?.let {
                type = it
            }
        }
        // Any value other than TYPE_NORMAL, including TYPE_COMPLETED, gets the history title.
        when(type) {
            TYPE_NORMAL -> {
                callback?.setToolbarTitle(getString(R.string.estimates))
            }
            else -> {
                callback?.setToolbarTitle(getString(R.string.estimates_history))
            }
        }
        viewModel.getSubEstimates(type, getSearchText(), viewModel.filterString())
    }

    override fun initUI() {
        // Always sets the normal title whatever the type; onHiddenChanged later applies the title
        // that matches the type.
        callback?.setToolbarTitle(getString(R.string.estimates))
        callback?.showBackNavigationToolbar()
        with(requireView()) {
            findViewById<CustomRecyclerView>(R.id.rvEstimates).apply {
                // The empty view lives in the fragment layout, not inside the list
                setEmptyView(this@with.findViewById(R.id.emptyView))
                layoutManager = LinearLayoutManager(context)
                estimatesAdapter = EstimatesAdapter{
                    callback?.launchEstimateDetails(it)
                }
                adapter = estimatesAdapter
            }
            // Posted to the view's queue, so the spinner is switched on after the current layout
            // pass; the subEstimates observer or the error handler's onPreExecute turns it off.
            findViewById<SwipeRefreshLayout>(R.id.swipeLayout).post(Runnable { requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = true })
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Acts only when the fragment becomes visible again, re-applying the type's title and back
        // navigation.
        if (hidden) return
        when(type) {
            TYPE_NORMAL -> {
                callback?.setToolbarTitle(getString(R.string.estimates))
            }
            else -> {
                callback?.setToolbarTitle(getString(R.string.estimates_history))
            }
        }
        callback?.showBackNavigationToolbar()
    }
    override fun setLiveDataObservers() {
        // Each emission replaces the adapter's items and ends the refresh indicator.
        viewModel.subEstimates.observe(viewLifecycleOwner){ data ->
            estimatesAdapter.setItems(data)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        }
        // A filter change reruns the query with the raw field text, so an empty field sends an
        // empty string here rather than null.
        viewModel.filterType.observe(viewLifecycleOwner){
            viewModel.getSubEstimates(type,
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.tvLocationSearch).text.toString(),
                viewModel.filterString())
        }
        // Errors from viewStateEvent are shown by the provider, and onPreExecute stops the spinner
        // so a failed load does not leave it running.
        ViewModelErrorProvider.handleError(
            lifecycleOwner = viewLifecycleOwner,
            context = requireContext(),
            viewStateData = viewModel.viewStateEvent,

            onPreExecute = {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
            }
        )
    }

    override fun setListeners() {
        with(requireView()){
            findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener {
                viewModel.getSubEstimates(type, getSearchText(), viewModel.filterString())
            }
            findViewById<AppCompatImageView>(R.id.ivSort).setOnClickListener {
                callback?.showFilter()
            }
            findViewById<AppCompatAutoCompleteTextView>(R.id.tvLocationSearch)
                .afterTextChanged {
                    // Empty text becomes null, as in getSearchText, so clearing the field loads
                    // the list without a search term.
                    viewModel.getSubEstimates(type, if(TextUtils.isEmpty(it)) null else it,
                        viewModel.filterString()
                    )
                }
        }
    }

    /**
     * Returns null for empty text, so the view model gets no search term instead of an empty
     * string.
     */
    private fun getSearchText(): String?{
        return if (TextUtils.isEmpty(requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.tvLocationSearch).text.toString()))
            null else requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.tvLocationSearch).text.toString()
    }

    override fun onPause() {
        super.onPause()
        // The view can be null here, so the keyboard is hidden only while a view exists.
        view?.let { context?.hideKeyboard(it) }
    }
}
