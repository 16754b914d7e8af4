/*
 * Keeps the list of completed orders for display: it fetches them from the server into local
 * storage and exposes a filtered, searchable view of what is stored. refreshOrders saves the
 * returned orders, passes their ids to the repository's delete call, then posts true on
 * refreshLiveData. orderCompletedListLiveData re-queries the repository each time filter is set.
 * The search text and the chosen FilterType flags pick which fields are matched. filterType holds
 * the current field choice and starts with work_site.
 */
package com.prirator.app.viewmodel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.prirator.app.extensions.getDistinct
import com.prirator.app.model.FilterType
import com.prirator.app.model.OrderTemplate
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.repository.local.OrderTemplateOrderAndTasksJoin

class CompletedOrdersVM : BaseViewModel() {
    var sort = MutableLiveData<Pair<SortMode, String>>()
    var sortMode = SortMode.DEFAULT
    var filter = MutableLiveData<Pair<MutableList<FilterType>, String>>()
    var filterType =
        MutableLiveData<MutableList<FilterType>>(mutableListOf(FilterType.work_site))
    /**
     * Loaded once, during construction, on whichever thread creates the view model.
     */
    val allTemplates: List<OrderTemplate> = PriratorRepo.getAllTemplates()
    val refreshLiveData = MutableLiveData<Boolean>()

    /**
     * Fetch completed order list
     */
    fun fetchOrderList(location: Location?) {
        refreshOrders(location)
    }

    private fun refreshOrders(location: Location?) {
        doInBackground({
            PriratorRepo.fetchCompletedList(location?.latitude?.toString(), location?.longitude?.toString())
        }, { response ->
            response.data?.let { body ->
                val completedIds = arrayListOf<String>().apply {
                    if (body.completed.isNotEmpty()) {
                        addAll(body.completed.map { it.uuid })
                    }
                }
                if (body.completed.isNotEmpty()) {
                    PriratorRepo.saveAllCompletedOrders(body.completed)
                }
                PriratorRepo.deleteCompletedOrders(completedIds)
                // Posted only when the response has a body, so a response without data leaves
                // observers with no refresh signal.
                refreshLiveData.postValue(true)
            }
        })
    }

    /**
     * The property must stay declared after filter, since initializers run in declaration order
     * and switchMap needs filter already set.
     */
    var orderCompletedListLiveData: LiveData<List<OrderTemplateOrderAndTasksJoin>> =
        Transformations.switchMap(filter) {
            // Reads filter.value rather than the switchMap argument, and when that value is null
            // returns a LiveData that never gets a value.
            val (filterList, text) = filter.value
                ?: return@switchMap MutableLiveData<List<OrderTemplateOrderAndTasksJoin>>()
            PriratorRepo.getCompletedOrderList(
                type = "",
                search = if (text.isNotEmpty()) "%$text%" else text,
                address = filterList.contains(FilterType.address),
                displayNo = filterList.contains(FilterType.order_no),
                workSite = filterList.contains(FilterType.work_site)
            ).getDistinct()
        }

    fun filters(): MutableList<FilterType> {
        // Falls back to a new list holding only work_site when no value is set.
        return filterType.value ?: mutableListOf(FilterType.work_site)
    }
}
