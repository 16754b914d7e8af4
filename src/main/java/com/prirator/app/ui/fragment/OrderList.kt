/*
 * Shows a list of orders or work sites, chosen by the TYPE argument, with a sort spinner, an
 * address search box, a filter entry point, a map button and pull-to-refresh. Adapters are built
 * in initUI, and setLiveDataObservers then uses them, so initUI has to run first. Sort and search
 * input flow into the view model's sort and filter LiveData. Location updates trigger fetchList,
 * which asks the view model to load orders, and the loaded data comes back through
 * orderListLiveData into the combined adapter. The refresh spinner is switched by several sources:
 * fetches, errors, tagged background work and list updates.
 */
package com.prirator.app.ui.fragment

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.prirator.app.R
import com.prirator.app.extensions.afterTextChanged
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.extensions.isNetworkConnected
import com.prirator.app.extensions.shortToast
import com.prirator.app.repository.local.OrderTemplateOrderJoin
import com.prirator.app.schedule.WorkerLauncher
import com.prirator.app.ui.adapter.CombinedOrdersAdapter
import com.prirator.app.ui.adapter.CustomAutoCompleteAdapter
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.ui.view.CustomRecyclerView
import com.prirator.app.utils.livedata.LocationLiveData
import com.prirator.app.utils.livedata.same
import com.prirator.app.viewmodel.OrderListViewModel
import com.prirator.app.viewmodel.SortMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.zakariya.stickyheaders.StickyHeaderLayoutManager

@Suppress("unused")
class OrderList : AbstractFragment<OrderList.Callback>() {
    /**
     * Built lazily with the TYPE argument passed to the Koin factory, so the first access needs
     * the fragment's arguments to be set, as newInstance does.
     */
    private val viewModel: OrderListViewModel by viewModel { parametersOf(requireArguments().getString(TYPE)) }

    /**
     * Set only in initialValues from the TYPE argument, and passed on to the adapter, the map view
     * and the filter screen.
     */
    lateinit var type: String
    private lateinit var spinnerAdapter: CustomAdapter
    /**
     * Stays null until setLiveDataObservers creates it, so a swipe before then requests no
     * location.
     */
    private var locationLiveData: LocationLiveData? = null
    private lateinit var combinedOrderAdapter: CombinedOrdersAdapter
    private lateinit var autoCompleteAdapter: CustomAutoCompleteAdapter

    override fun initUI() {
        initialValues()
        // The position of each label must match the SortMode ordinals: onItemSelected maps 0, 1
        // and 2 to DEFAULT, DISTANCE and ALPHABETICAL, and the sort observer selects the item by
        // ordinal.
        val items = arrayListOf(
            getString(R.string.sort_by_default),
            getString(R.string.sort_by_distance),
            getString(R.string.sort_by_address)
        )
        spinnerAdapter = CustomAdapter(requireActivity(), R.layout.item_drop_down, items)
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerSort).adapter = spinnerAdapter
        callback?.showBackNavigationToolbar()

        autoCompleteAdapter = CustomAutoCompleteAdapter(requireContext(), R.layout.view_drop_down_item)
        combinedOrderAdapter = CombinedOrdersAdapter(requireContext(), callback, type)
        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.tvLocationSearch).setAdapter(
            autoCompleteAdapter
        )

        requireView().findViewById<CustomRecyclerView>(R.id.rvOrders).apply {
            setEmptyView(requireView().findViewById<View>(R.id.orderEmptyView))
            layoutManager = StickyHeaderLayoutManager()
            adapter = combinedOrderAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView, newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Rebinds every row each time the scroll state changes, that is when scrolling
                    // starts, settles or stops.
                    adapter?.notifyDataSetChanged()
                }
            })
        }
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.setOnRefreshListener {
            // A swipe only requests a new location; the location observer sees isRefreshing is
            // true and fetches even when the location has not changed.
            locationLiveData?.getLocation()
        }
    }

    private fun initialValues() {
        arguments?.getString(TYPE)?.let {
            type = it
            // Only the exact string "Work Orders" gets the orders title; any other TYPE value gets
            // the work sites title.
            if (type == "Work Orders") {
                callback?.setToolbarTitle(getString(R.string.orders))
            } else {
                callback?.setToolbarTitle(getString(R.string.work_sites))
            }
        }
        // Without a TYPE argument, type stays uninitialised and the fragment leaves through a back
        // press instead of showing a list.
        if (!::type.isInitialized) {
            requireActivity().onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-posts the current sort mode so the list is re-queried on return. The empty second
        // value is not used, because the sort observer reads the search box text itself.
        if (::type.isInitialized) viewModel.sort.postValue(Pair(viewModel.sortMode, ""))
    }

    /**
     * Every call in this class uses the default showRefresh, so the spinner is shown whenever the
     * device is online; offline, the spinner is cleared and no fetch is made.
     */
    private fun fetchList(showRefresh: Boolean = true, location: Location? = null) {
        if (requireContext().isNetworkConnected()) {
            if (showRefresh) {
                // Setting isRefreshing inside post defers it to the view's message queue rather
                // than setting it immediately.
                view?.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.post {
                    view?.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = showRefresh
                }
            }
            viewModel.fetchOrderList(location)
        } else {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = false
        }
    }

    override fun setLiveDataObservers() {
        ViewModelErrorProvider.handleError(
            lifecycleOwner = viewLifecycleOwner,
            context = requireContext(),
            viewStateData = viewModel.viewStateEvent,
            onPreExecute = {
                view?.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = false
            }
        )

        // The spinner follows the tagged work: it shows if any entry is RUNNING. For example, one
        // ENQUEUED and one RUNNING entry gives true, and all SUCCEEDED gives false.
        WorkManager.getInstance().getWorkInfosByTagLiveData(WorkerLauncher.ONE_SINGLE_WORKER_TAG).observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                val isRefreshing = it.any { workInfo -> workInfo.state == WorkInfo.State.RUNNING }
                view?.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = isRefreshing
            } else {
                view?.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = false
            }
        }

        // Builds the autocomplete choices once, at the moment the observers are set up. Blank
        // addresses are dropped and duplicates removed, so ["A", "", "A", "B"] becomes ["A", "B"].
        viewModel.allTemplates.map { it.address }.toMutableList().apply {
            this.removeAll { it.isEmpty() }
        }.apply {
            autoCompleteAdapter.fullList = this.distinct()
        }
        viewModel.orderListLiveData.observe(viewLifecycleOwner) {
            // A null list leaves the adapter's data as it was, but the spinner is still cleared.
            it?.let { data ->
                combinedOrderAdapter.setTemplatesData(data, type)
            }
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = false
        }
        viewModel.refreshLiveData.observe(viewLifecycleOwner) {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = false
        }
        viewModel.sort.observe(viewLifecycleOwner) {
            // Keeps the spinner showing the mode that was posted, whether it came from the spinner
            // itself or from onResume.
            spinnerAdapter.setSelectedItemPos(it.first.ordinal)
            // the list is queried again in the chosen order, with the search text shown
            viewModel.sortMode = it.first
            viewModel.filter.postValue(Pair(viewModel.filters(), requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.tvLocationSearch).text.toString()))
        }

        locationLiveData = LocationLiveData(requireActivity(), false)
        locationLiveData?.observe(viewLifecycleOwner) {
            if (view?.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing == true) {
                // While a pull-to-refresh is active, every location update fetches.
                fetchList(location = it)
            } else if (locationLiveData?.lastLocation == null || locationLiveData?.lastLocation
                    ?.same(it) != true
            ) {
                // Otherwise a fetch happens only for the first fix, or when the new fix is not the
                // same as the last one. A repeated identical fix is skipped.
                fetchList(location = it)
            }
            // Stored after the comparison, so the next update is compared against this one.
            locationLiveData?.lastLocation = it
        }
        // A change of filter type re-applies the filter, keeping the current search text.
        viewModel.filterType.observe(viewLifecycleOwner) { after ->
            viewModel.filter.postValue(Pair(after, requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.tvLocationSearch).text.toString()))
        }
    }

    override fun setListeners() {
        requireView().findViewById<View>(R.id.tvManageDocs).clickWithDebounce { callback?.manageDocs() }
        requireView().findViewById<View>(R.id.btnMap).clickWithDebounce {
            // The map only opens when the loaded list has entries; a null or empty list shows a
            // toast instead.
            if (viewModel.orderListLiveData.value.isNullOrEmpty()) {
                activity?.shortToast(R.string.no_orders_assigned)
            } else {
                callback?.showMapView(type)
            }
        }
        requireView().findViewById<EditText>(R.id.tvLocationSearch).afterTextChanged {
            requireView().findViewById<AppCompatImageView>(R.id.ivClose).visibility =
                if (it.isNotEmpty()) View.VISIBLE else View.GONE
            // The !! requires filterType to already hold a value whenever the search text changes.
            viewModel.filter.postValue(Pair(viewModel.filterType.value!!, it))
        }
        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            // Clearing the text changes the field, which the text listener above handles by hiding
            // this icon and re-filtering with an empty string.
            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.tvLocationSearch).text.clear()
        }
        requireView().findViewById<AppCompatImageView>(R.id.ivSort).setOnClickListener {
            callback?.showOrderFilter(type)
        }
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerSort).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long
                ) {
                    // Scroll to top if sorting changes
                    if (viewModel.sortMode.ordinal != position) {
                        requireView().findViewById<CustomRecyclerView>(R.id.rvOrders).post {
                            requireView().findViewById<CustomRecyclerView>(R.id.rvOrders).scrollToPosition(0)
                        }
                    }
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

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
    }

    /**
     * Implemented by the host; every call goes through callback?. so it is skipped when no host
     * callback is attached.
     */
    interface Callback {
        fun setToolbarTitle(title: String)
        fun showBackNavigationToolbar()
        fun manageDocs()
        fun showMapView(type: String)
        fun showDetailsView(orderId: String)
        fun showRouteToOrder(order: OrderTemplateOrderJoin)
        fun showOrderFilter(type: String)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Resets resolutionDialogShowing for any result. Result codes other than OK and
            // CANCELED change nothing else.
            123 -> {
                locationLiveData?.resolutionDialogShowing = false
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // All required changes were successfully made
                        locationLiveData?.getLocation()
                    }

                    Activity.RESULT_CANCELED -> {
                        // The user was asked to change settings, but chose not to
                        locationLiveData?.settingsRequestDenied = true
                    }
                }
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    companion object {
        const val TYPE = "TYPE"
        /**
         * Stores the type under TYPE, the key read both by the view model factory and by
         * initialValues.
         */
        fun newInstance(type: String): OrderList {
            val fragment = OrderList()
            fragment.arguments = Bundle().apply {
                putString(TYPE, type)
            }
            return fragment
        }
    }

    override fun getMainLayoutResId(): Int {
        return R.layout.fragment_order_list
    }
}
