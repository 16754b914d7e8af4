/*
 * Loads quotes in the background and publishes them on quoteList, cancelling the previous request
 * before each new one starts. The type argument only controls the history flag sent to the
 * repository. Filter reads fall back to a single work_site entry when none have been set.
 */
package com.prirator.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirator.app.model.FilterType
import com.prirator.app.model.Quote
import com.prirator.app.repository.PriratorRepo
import kotlinx.coroutines.Job

class QuotesViewModel : BaseViewModel() {
    /**
     * Holds the Job from the latest doInBackground call so the next getQuotes call can cancel it.
     */
    var currentSearchRequest: Job? = null
    var quoteList = MutableLiveData<List<Quote>>()
    var filterType = MutableLiveData<MutableList<FilterType>>()

    /**
     * Only "type_completed" sets history to true. Any other type passes null rather than false.
     */
    fun getQuotes(type: String = "type_normal", searchTerm: String? = null, searchIn: String? = null) {
        // A new search supersedes any request still running
        currentSearchRequest?.cancel()
        // A response without data leaves quoteList unchanged. postValue is used, so this may run
        // off the main thread.
        currentSearchRequest = doInBackground(
            backgroundTask = {
                PriratorRepo.getQuotes(
                    searchTerm.orEmpty(),
                    searchIn.orEmpty(),
                    history = if (type == "type_completed") true else null,
                )
            },
            onSuccess = {
                it.data?.let { data -> quoteList.postValue(data.quotes) }
            },
            showLoadingErrorView = true,
        )
    }

    /**
     * With filters whose values are a and b, this gives "[a, b]".
     */
    fun filterString() = filters().joinToString(prefix = "[", postfix = "]") { it.value }

    fun filters(): MutableList<FilterType> {
        // The fallback list is built fresh on each call and never stored, so changes to it are
        // lost.
        return filterType.value ?: mutableListOf(FilterType.work_site)
    }
}
