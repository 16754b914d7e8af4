/*
 * Shows the sub-estimates of one Quote that newInstance passes in. It fetches them through a
 * QuoteVM shared with the host and lists them in a swipe-to-refresh RecyclerView. A fetch can
 * start from the arguments, a swipe or a finished sub-estimate request. Each time, the
 * PMSubEstimates observer fills the adapter and stops the spinner, and the error handler also
 * stops it. Row taps, the toolbar and the send-to-sub action go to the host through Callback.
 */
package com.prirator.app.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.card.MaterialCardView
import com.prirator.app.R
import com.prirator.app.model.Quote
import com.prirator.app.model.SubEstimate
import com.prirator.app.ui.adapter.PMSubEstimatesAdapter
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.ui.view.CustomRecyclerView
import com.prirator.app.viewmodel.QuoteVM
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class PMSubEstimates : AbstractFragment<PMSubEstimates.Callback>() {

    /**
     * The view model is shared, so results that other screens post on the same QuoteVM, such as
     * subEstimateRequestResponse, also reach this fragment; NONE skips synchronization, so it must
     * first be read from one thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<QuoteVM>() }

    private lateinit var subEstimatesAdapter: PMSubEstimatesAdapter
    /**
     * This is set only when the arguments carry a Quote, yet the refresh listener, the
     * request-response observer and send-to-sub all read it, so the fragment must be built through
     * newInstance.
     */
    lateinit var quote: Quote

    override fun workWithArguments() {
        super.workWithArguments()
        arguments?.run {
            getParcelable<Quote>(WORK_REQUEST_KEY)?.let { quote ->
                this@PMSubEstimates.quote = quote
                // The first load starts as soon as the arguments are read, and the PMSubEstimates
                // observer clears the spinner when it finishes.
                viewModel.getSubEstimates(quote.id)

            }
        }
    }

    override fun getMainLayoutResId() = R.layout.fragment_estimates

    override fun initUI() {
        callback?.run {
            setToolbarTitle(getString(R.string.sub_estimates))
        }

        callback?.showBackNavigationToolbar()

        // The fragment_estimates layout has a search card that this screen does not use, so it is
        // hidden.
        requireView().findViewById<MaterialCardView>(R.id.layoutSearch).visibility = View.GONE

        requireView().findViewById<CustomRecyclerView>(R.id.rvEstimates).run {
            setEmptyView(requireView().findViewById(R.id.emptyView))

            layoutManager = LinearLayoutManager(context)

            subEstimatesAdapter = PMSubEstimatesAdapter { estimate ->
                callback?.launchPMSubEstimateDetails(estimate)
            }

            adapter = subEstimatesAdapter
        }

        // Setting isRefreshing inside post waits until the layout has been laid out, because
        // SwipeRefreshLayout may not show the spinner if it is set earlier.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).post {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = true
        }

    }

    override fun setListeners() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener {
            viewModel.getSubEstimates(quote.id)
        }
    }

    override fun setLiveDataObservers() {
        // Each new list replaces the adapter items and stops the spinner, whether the load came
        // from a swipe, a request response or the first fetch.
        viewModel.PMSubEstimates.observe(viewLifecycleOwner) { estimates ->
            subEstimatesAdapter.setItems(estimates)

            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        }

        // A sub-estimate request finished: reload the list
        viewModel.subEstimateRequestResponse.observe(viewLifecycleOwner) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).post {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = true
            }
            viewModel.getSubEstimates(quote.id)
        }

        // Errors from viewStateEvent go through the common handler, and onPreExecute stops the
        // spinner so a failed load does not leave it running.
        ViewModelErrorProvider.handleError(
            viewLifecycleOwner,
            requireContext(),
            onPreExecute = { requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false },
            viewStateData = viewModel.viewStateEvent
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.quote, menu)
        // Only send_to_sub is made visible here; the other items in the quote menu keep the
        // visibility set in the menu resource.
        menu.findItem(R.id.send_to_sub).isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.send_to_sub -> {
                // The host receives the whole quote, not a single sub-estimate.
                callback?.sendToSub(quote)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The host implements this interface; every call goes through the nullable callback, so
     * nothing happens while no host is attached.
     */
    interface Callback {
        fun showBackNavigationToolbar()
        fun setToolbarTitle(title: String)
        fun launchPMSubEstimateDetails(subEstimate: SubEstimate)
        fun sendToSub(quote: Quote)
    }

    companion object {
        private const val WORK_REQUEST_KEY = "work_request_key"

        /**
         * newInstance is the only code here that stores WORK_REQUEST_KEY, so a fragment created
         * any other way never has quote set.
         */
        fun newInstance(quote: Quote) = PMSubEstimates().apply {
            arguments = Bundle().apply {
                putParcelable(WORK_REQUEST_KEY, quote)
            }
        }
    }
}
