/*
 * Shows either the normal or the history list of quotes, chosen by the type passed to newInstance,
 * and lets the user refresh, search by location text, open a filter or open a quote's details.
 * Every fetch goes through viewModel.getQuotes with the type, the search text and the view model's
 * filter string. Results come back through the quoteList observer, which sorts them and stops the
 * refresh spinner. The type is lateinit and set only in workWithArguments, so that step must run
 * before onHiddenChanged, the observers or the listeners read it. Toolbar and navigation changes
 * go through the host's Callback.
 */
package com.prirator.app.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prirator.app.R
import com.prirator.app.extensions.afterTextChanged
import com.prirator.app.extensions.hideKeyboard
import com.prirator.app.model.Quote
import com.prirator.app.ui.adapter.QuotesAdapter
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.ui.view.CustomRecyclerView
import com.prirator.app.viewmodel.QuotesViewModel
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.androidx.viewmodel.ext.android.getViewModel

class QuoteList : AbstractFragment<QuoteList.Callback>() {

    /**
     * Created on first use without locking, which is enough because it is only reached from
     * lifecycle and UI callbacks.
     */
    private val viewModel by lazy(NONE) { getViewModel<QuotesViewModel>() }
    private lateinit var type: String
    private lateinit var quotesAdapter: QuotesAdapter

    override fun onPause() {
        super.onPause()
        view?.let { context?.hideKeyboard(it) }
    }

    override fun workWithArguments() {
        super.workWithArguments()
        // Relies on the argument that newInstance puts in; without it, type stays uninitialized
        // and the next line throws.
        arguments?.getString(TYPE_KEY)?.let { type = it }
        // Any value other than TYPE_NORMAL, such as TYPE_COMPLETED, gets the history title.
        if (type == TYPE_NORMAL) callback?.setToolbarTitle(getString(R.string.quotes))
        else callback?.setToolbarTitle(getString(R.string.quotes_history))
        // Initial load; a missing search text is sent as null.
        viewModel.getQuotes(type, getSearchText(), viewModel.filterString())
    }

    override fun initUI() {
        callback?.showBackNavigationToolbar()
        requireView().findViewById<CustomRecyclerView>(R.id.rvEstimates).apply {
            setEmptyView(requireView().findViewById(R.id.emptyView))
            layoutManager = LinearLayoutManager(context)
            quotesAdapter = QuotesAdapter {
                callback?.launchQuoteDetails(it)
            }
            adapter = quotesAdapter
        }
        // The spinner is set inside post, so it is switched on after the view is attached; it
        // stays on until the list or an error arrives.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).post {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = true
        }

    }

    /**
     * Re-applies the title and back navigation each time the fragment is shown again, because the
     * toolbar belongs to the host.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) return
        if (type == TYPE_NORMAL) callback?.setToolbarTitle(getString(R.string.quotes))
        else callback?.setToolbarTitle(getString(R.string.quotes_history))
        callback?.showBackNavigationToolbar()
    }

    override fun setLiveDataObservers() {
        // On an error the spinner is stopped first, so a failed load does not leave it spinning.
        ViewModelErrorProvider.handleError(viewLifecycleOwner, requireContext(), onPreExecute = {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        }, viewStateData = viewModel.viewStateEvent)
        viewModel.quoteList.observe(viewLifecycleOwner) { quotes ->
            quotesAdapter.setItems(quotes.sortedWith { o1, o2 -> compareValues(o1.status, o2.status) })
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        }
        // A change of filter re-queries with the current search text.
        viewModel.filterType.observe(viewLifecycleOwner) {
            viewModel.getQuotes(type, requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.tvLocationSearch).text.toString(), viewModel.filterString())
        }
    }

    override fun setListeners() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener {
            viewModel.getQuotes(type, getSearchText(), viewModel.filterString())
        }
        requireView().findViewById<AppCompatImageView>(R.id.ivSort).setOnClickListener {
            callback?.showFilter()
        }
        requireView().findViewById<EditText>(R.id.tvLocationSearch).afterTextChanged {
            // Clearing the field sends null, so the list is fetched without a search term.
            viewModel.getQuotes(type, it.ifEmpty { null }, viewModel.filterString())
        }
    }

    /**
     * Same empty-to-null rule as the text listener: "" becomes null.
     */
    private fun getSearchText(): String? {
        return requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.tvLocationSearch).text.toString().let {
            if (it.isNotEmpty()) {
                it
            } else {
                null
            }
        }
    }

    override fun getMainLayoutResId(): Int = R.layout.fragment_estimates

    companion object {

        private const val TYPE_KEY = "type_key"
        const val TYPE_NORMAL = "type_normal"
        const val TYPE_COMPLETED = "type_completed"

        /**
         * The type is kept in the arguments Bundle so it survives when the system re-creates the
         * fragment.
         */
        fun newInstance(type: String): QuoteList {
            val fragment = QuoteList()
            val args = Bundle()
            args.putString(TYPE_KEY, type)
            fragment.arguments = args
            return fragment
        }
    }

    interface Callback {

        fun setToolbarTitle(title: String)
        fun showFilter()
        fun launchQuoteDetails(quote: Quote)
        fun showBackNavigationToolbar()
    }
}
