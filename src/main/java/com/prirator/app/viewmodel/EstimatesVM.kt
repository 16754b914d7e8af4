/*
 * The screens call these methods, and the results come back through the LiveData fields. Lists go
 * to subEstimates and details to subEstimateDetails. Successful image changes post true to
 * refresh, and edit and submit replies arrive wrapped in an Event. Each method passes its work to
 * doInBackground, and only the list and detail reads ask for the loading error view.
 */
package com.prirator.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirator.app.api.request.SubEstimateEditData
import com.prirator.app.api.response.StandardResponse
import com.prirator.app.model.FilterType
import com.prirator.app.model.SubEstimate
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.viewmodel.event.Event
import kotlinx.coroutines.Job
import java.io.File
import java.util.UUID

/**
 * Sub-estimates sent to the subcontractor: the list with its search and filter, one sub-estimate's
 * details and images, and editing and submitting its price and info.
 */
class EstimatesVM : BaseViewModel() {
    var currentSearchRequest: Job? = null
    val subEstimates = MutableLiveData<List<SubEstimate>>()
    /**
     * When this is null, filters() falls back to work_site alone.
     */
    var filterType = MutableLiveData<MutableList<FilterType>>()

    val subEstimateDetails = MutableLiveData<SubEstimate>()

    /**
     * A true value asks the screens to read the shown sub-estimate again.
     */
    val refresh = MutableLiveData<Boolean>()

    /**
     * Wrapped in Event so that a value seen again, for example after re-observing, is acted on
     * only once through getContentIfNotHandled.
     */
    val subEstimateUpdateResponse = MutableLiveData<Event<StandardResponse>>()
    val subEstimateSubmitResponse = MutableLiveData<Event<StandardResponse>>()

    /**
     * Only "type_completed" sets history to true. Any other type passes null rather than false.
     */
    fun getSubEstimates(type: String, searchTerm: String?, searchIn: String) {
        // A new search supersedes any request still running
        currentSearchRequest?.cancel()
        currentSearchRequest = doInBackground(
            backgroundTask = {
                PriratorRepo.getSubEstimates(
                    searchTerm = searchTerm,
                    searchIn = searchIn,
                    history = if (type == "type_completed") true else null,
                )
            },
            onSuccess = {
                it.data?.let { data -> subEstimates.postValue(data.subEstimates) }
            },
            showLoadingErrorView = true,
        )
    }

    /**
     * For example, [address, order_no] gives "[address, order_no]", and with no filter set it
     * gives "[work_site]".
     */
    fun filterString() = filters().joinToString(prefix = "[", postfix = "]") { it.value }

    fun filters(): MutableList<FilterType> {
        // When a list is set, the stored list itself is returned, so changing it changes
        // filterType's value without notifying observers.
        return filterType.value ?: mutableListOf(FilterType.work_site)
    }

    fun getSubEstimateDetails(id: String) {
        doInBackground(backgroundTask = { PriratorRepo.getSubEstimateDetails(id) }, onSuccess = { response ->
            response.data?.let {
                subEstimateDetails.postValue(it.subEstimate)
            }
        }, showLoadingErrorView = true)
    }

    fun uploadImage(id: String, file: File) {
        // Each upload gets a new random image uuid, and id names the sub-estimate.
        doInBackground(backgroundTask = {
                val imageUuid = UUID.randomUUID().toString()
                PriratorRepo.uploadSubEstimateImage(id, imageUuid, file)
            },
            onSuccess = {
                refresh.postValue(true)
            }
        )
    }

    fun deleteImages(images: List<String>) {
        doInBackground(backgroundTask = { PriratorRepo.deleteSubEstimateImages(images) },
            onSuccess = {
                refresh.postValue(true)
            }
        )
    }

    fun editSubEstimate(subEstimate: SubEstimate, data: SubEstimateEditData) {
        // Only the uuid of subEstimate is sent, together with data; null fields of data are left
        // out.
        doInBackground(backgroundTask = { PriratorRepo.updateSubEstimate(subEstimate.uuid, data) }, onSuccess = {
            subEstimateUpdateResponse.postValue(Event(it))
        })
    }

    fun submitSubEstimate(subEstimate: SubEstimate, data: SubEstimateEditData) {
        // Takes the same inputs as editSubEstimate but calls the submit endpoint, and its reply is
        // posted to its own field.
        doInBackground(backgroundTask = { PriratorRepo.submitSubEstimate(subEstimate.uuid, data) }, onSuccess = {
            subEstimateSubmitResponse.postValue(Event(it))
        })
    }
}
