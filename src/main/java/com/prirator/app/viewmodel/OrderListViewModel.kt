/*
 * Exposes a searchable list of orders for one type, rebuilt from the repository each time a new
 * filter pair is set. The pair's search text and filter types choose the query. The plain sortMode
 * field is read at that moment and can switch to the sort query instead. Changing sortMode alone
 * re-queries nothing until filter is set again. fetchOrderList hands fetching off to a one-time
 * background worker.
 */
package com.prirator.app.viewmodel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.prirator.app.extensions.getDistinct
import com.prirator.app.model.FilterType
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.repository.local.OrderTemplateOrderAndTasksJoin
import com.prirator.app.schedule.WorkerLauncher

class OrderListViewModel(type: String) : BaseViewModel() {

    var sort = MutableLiveData<Pair<SortMode, String>>()
    var filter = MutableLiveData<Pair<List<FilterType>, String>>()
    var sortMode = SortMode.DEFAULT
    var filterType = MutableLiveData(mutableListOf(FilterType.work_site))
    val allTemplates = PriratorRepo.getAllTemplates()

    /**
     * The lambda reads filter.value, not its argument. A null pair yields an empty LiveData that
     * never emits.
     */
    var orderListLiveData: LiveData<List<OrderTemplateOrderAndTasksJoin>> = Transformations.switchMap(filter) {
        val filterPair = filter.value ?: return@switchMap MutableLiveData<List<OrderTemplateOrderAndTasksJoin>>()
        val filterType = filterPair.first
        var nameOrSiteOrOrderNo = filterPair.second
        // wrap non-empty search text in SQL LIKE wildcards
        nameOrSiteOrOrderNo = if (nameOrSiteOrOrderNo.isNotEmpty()) "%$nameOrSiteOrOrderNo%" else nameOrSiteOrOrderNo
        // Sorting by distance or address uses the sort's own query, which searches the address.
        if (sortMode != SortMode.DEFAULT) return@switchMap PriratorRepo.getTemplates(type, nameOrSiteOrOrderNo, sortMode).getDistinct()
        // Each FilterType present becomes one flag for the repository query. For example,
        // [work_site] with text "ab" passes "%ab%" with only the work-site flag true.
        PriratorRepo.getTemplates(
            type,
            nameOrSiteOrOrderNo, filterType.contains(FilterType.address),
            filterType.contains(FilterType.order_no), filterType.contains(FilterType.work_site),
        ).getDistinct()
    }

    fun fetchOrderList(location: Location?) {
        WorkerLauncher.launchOneTimeWorker(location = location)
    }

    /**
     * Falls back to a new list holding only work_site when filterType holds null. That list is not
     * stored back into filterType.
     */
    fun filters(): MutableList<FilterType> = filterType.value ?: mutableListOf(FilterType.work_site)

    val refreshLiveData = MutableLiveData<Boolean>()

}
