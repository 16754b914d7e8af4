/*
 * Shows completed orders in a sticky-header list, with address search, a sort spinner and
 * pull-to-refresh. initUI builds the adapters, and setLiveDataObservers reads autoCompleteAdapter,
 * so initUI has to run first or the lateinit access throws. Location emissions drive fetchList.
 * The user's search text and spinner choice flow back into the view model as pairs of mode and
 * query text. The swipe layout's refreshing flag is shared state: fetchList and the worker
 * observer set it, refresh and error events clear it, and the location observer reads it to decide
 * whether to refetch.
 */
package com.prirator.app.ui.fragment

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.prirator.app.R
import com.prirator.app.extensions.afterTextChanged
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.extensions.isNetworkConnected
import com.prirator.app.schedule.WorkerLauncher
import com.prirator.app.ui.adapter.CompletedOrdersAdapter
import com.prirator.app.ui.adapter.CustomAutoCompleteAdapter
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.ui.view.CustomRecyclerView
import com.prirator.app.utils.livedata.LocationLiveData
import com.prirator.app.utils.livedata.same
import com.prirator.app.viewmodel.CompletedOrdersVM
import com.prirator.app.viewmodel.SortMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.zakariya.stickyheaders.StickyHeaderLayoutManager

class CompletedOrdersFragment : AbstractFragment<OrderList.Callback>() {

    /**
     * Provided by Koin's viewModel delegate.
     */
    val viewModel: CompletedOrdersVM by viewModel()
    private lateinit var combinedOrderAdapter: CompletedOrdersAdapter
    private lateinit var autoCompleteAdapter: CustomAutoCompleteAdapter
    /**
     * Stays null until setLiveDataObservers creates it, so a pull-to-refresh before then does
     * nothing.
     */
    private var locationLiveData: LocationLiveData? = null
    private lateinit var spinnerAdapter: CustomAdapter

    companion object {
        fun newInstance() = CompletedOrdersFragment()
    }

    override fun initUI() {
        initialValues()
        // onItemSelected maps positions 0, 1 and 2 to DEFAULT, DISTANCE and ALPHABETICAL, and the
        // sort observer selects an item by SortMode ordinal, so this list has to stay in that
        // order.
        val spinnerSortList = arrayListOf<String>()
        spinnerSortList.add(getString(R.string.sort_by_default))
        spinnerSortList.add(getString(R.string.sort_by_distance))
        spinnerSortList.add(getString(R.string.sort_by_address))
        spinnerAdapter = CustomAdapter(requireActivity(), R.layout.item_drop_down, spinnerSortList)

        requireView().findViewById<AppCompatButton>(R.id.btnMap).visibility = View.GONE

        val spinnerDropdown: AppCompatSpinner = requireView().findViewById(R.id.spinnerSort)
        spinnerDropdown.adapter = spinnerAdapter

        callback?.showBackNavigationToolbar()
        autoCompleteAdapter = CustomAutoCompleteAdapter(requireContext(), R.layout.view_drop_down_item)
        combinedOrderAdapter = CompletedOrdersAdapter(requireContext(), callback)
        val autoCompleteTextView = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.tvLocationSearch)
        autoCompleteTextView.setAdapter(autoCompleteAdapter)
        val cstRecyclerView = requireView().findViewById<CustomRecyclerView>(R.id.rvOrders)
        cstRecyclerView.setEmptyView(requireView().findViewById(R.id.orderEmptyView))
        cstRecyclerView.layoutManager = StickyHeaderLayoutManager()
        cstRecyclerView.adapter = combinedOrderAdapter
        // Each scroll state change, such as dragging, settling or going idle, rebinds every item
        // through notifyDataSetChanged.
        cstRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                cstRecyclerView.adapter?.notifyDataSetChanged()
            }
        })
        // Pulling asks for a fresh location. Its emission arrives while the layout is refreshing,
        // so the location observer fetches even when the position has not moved.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener {
            locationLiveData?.getLocation()
        }
        // Posts the stored sort mode with an empty query. Delivery comes later on the main thread,
        // and the sort observer then selects the matching spinner item.
        viewModel.sort.postValue(Pair(viewModel.sortMode, ""))
    }

    private fun initialValues() {
        callback?.setToolbarTitle(getString(R.string.orders))
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<AppCompatTextView>(R.id.screenTitle).visibility = View.GONE
    }

    /**
     * fetch orders when the network is connected, otherwise stops the refresh indicator
     * @param showRefresh decides visibility of refresh
     */
    private fun fetchList(showRefresh: Boolean = true, location: Location? = null) {
        // When online, the refresh indicator is shown only if showRefresh is true, and the fetch
        // is always requested. When offline, the indicator is cleared and nothing is fetched.
        val isNetConnected = requireContext().isNetworkConnected()
        if (isNetConnected) {
            // Posting defers the change until the swipe layout has finished any pending layout
            // pass.
            if (showRefresh) { requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).post {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = showRefresh
                } }
            viewModel.fetchOrderList(location)
        } else {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        }
    }

    override fun setLiveDataObservers() {
        // Suggestions are built once from allTemplates. Empty addresses are dropped, then
        // duplicates, so ["A", "", "A", "B"] becomes ["A", "B"].
        val data = viewModel.allTemplates
        val distinctList = arrayListOf<String>()
        distinctList.addAll(data.map { it.address })
        distinctList.removeAll { it.isEmpty() }
        autoCompleteAdapter.fullList = distinctList.distinct()

        // Any emission ends the refresh, whatever its value.
        viewModel.refreshLiveData.observe(viewLifecycleOwner) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        }

        // The indicator mirrors whether any work with this tag is RUNNING. A null list gives
        // running == null, which counts as false. This observer can therefore clear an indicator
        // that fetchList has just set.
        WorkManager.getInstance().getWorkInfosByTagLiveData(WorkerLauncher.ONE_SINGLE_WORKER_TAG).observe(viewLifecycleOwner) {
            val running = it?.any { info -> info.state == WorkInfo.State.RUNNING }
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = running == true
        }

        // Null emissions are ignored, and the adapter keeps its current data.
        viewModel.orderCompletedListLiveData.observe(viewLifecycleOwner) {
            it?.let {
                combinedOrderAdapter.setCompletedData(it)
            }
        }
        ViewModelErrorProvider.handleError(viewLifecycleOwner, requireContext(), onPreExecute = {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        }, viewStateData = viewModel.viewStateEvent)

        // Keeps the spinner in step with sort changes, including the one posted from initUI.
        viewModel.sort.observe(viewLifecycleOwner) {
            spinnerAdapter.setSelectedItemPos(it.first.ordinal)
        }

        // A new instance is created on every call, which replaces the one that swipe refresh and
        // onActivityResult use.
        locationLiveData = LocationLiveData(requireActivity(), false)
        // While refreshing, because of a pull or a running worker, every location triggers a
        // fetch. Otherwise the fetch depends on whether the location changed.
        locationLiveData?.observe(viewLifecycleOwner) { location: Location ->
            if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing) {
                fetchList(location = location)
            } else {
                // skip fetching when the location has not changed
                if (locationLiveData?.lastLocation != null && locationLiveData?.lastLocation?.same(location) == true) {
                } else {
                    // The first emission always fetches, because lastLocation is still null then.
                    fetchList(showRefresh = true, location = location)
                }
            }
            // Stored only after the decision, so the next comparison is against the previous
            // emission.
            locationLiveData?.lastLocation = location
        }

        // A filter-type change re-posts the filter with the current search text, so the query is
        // kept.
        viewModel.filterType.observe(viewLifecycleOwner) {
            viewModel.filter.postValue(Pair(it, requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.tvLocationSearch).text.toString()))
        }
    }

    override fun getMainLayoutResId(): Int {
        return R.layout.fragment_order_list
    }

    override fun setListeners() {
        requireView().findViewById<View>(R.id.tvManageDocs).clickWithDebounce {
            callback?.manageDocs()
        }

        requireView().findViewById<EditText>(R.id.tvLocationSearch).afterTextChanged {
            requireView().findViewById<AppCompatImageView>(R.id.ivClose).visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            // The !! throws if filterType holds no value when the text changes.
            viewModel.filter.postValue(Pair(viewModel.filterType.value!!, it))
        }
        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            // Clearing the text fires afterTextChanged, which hides this icon and posts an empty
            // filter.
            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.tvLocationSearch).text.clear()
        }
        requireView().findViewById<AppCompatImageView>(R.id.ivSort).setOnClickListener {
            callback?.showOrderFilter("")
        }

        requireView().findViewById<AppCompatSpinner>(R.id.spinnerSort).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Jumps to the top only when the choice differs from the current sortMode. Posting
                // lets the re-sorted list lay out first.
                if (viewModel.sortMode.ordinal != position) {
                    requireView().findViewById<CustomRecyclerView>(R.id.rvOrders).post {
                        requireView().findViewById<CustomRecyclerView>(R.id.rvOrders).scrollToPosition(0)
                    }
                }
                // Each branch pairs the mode with the current search text. Any other position
                // posts nothing.
                when (position) {
                    0 -> {
                        viewModel.sort.postValue(Pair(SortMode.DEFAULT, requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.tvLocationSearch).text.toString()))
                    }
                    1 -> {
                        viewModel.sort.postValue(Pair(SortMode.DISTANCE, requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.tvLocationSearch).text.toString()))
                    }
                    2 -> {
                        viewModel.sort.postValue(Pair(SortMode.ALPHABETICAL, requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.tvLocationSearch).text.toString()))
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 123 is handled as the result of the dialog that LocationLiveData tracks through
        // resolutionDialogShowing. All other codes go to the superclass.
        if (requestCode == 123) {
            locationLiveData?.resolutionDialogShowing = false
            when (resultCode) {
                // OK retries the location request and cancel marks settings as denied. Any other
                // result only clears the dialog flag.
                Activity.RESULT_OK -> locationLiveData?.getLocation()
                Activity.RESULT_CANCELED -> locationLiveData?.settingsRequestDenied = true
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }
}
