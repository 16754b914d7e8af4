/*
 * Downloads a PDF through PriratorRepo in the background, writes the response body to disk with
 * FileManager, and reports the outcome through two LiveData fields. If a path comes back, it is
 * posted to snowPlan and then loadingSuccess is posted true. Every other outcome posts only
 * loadingSuccess false.
 */
package com.prirator.app.ui.fragment

import androidx.lifecycle.MutableLiveData
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.utils.FileManager
import com.prirator.app.viewmodel.BaseViewModel

class SnowPlanViewModel : BaseViewModel() {

    /**
     * Holds the path returned by writeResponseBodyToDisk. When the download or the write gave
     * nothing, loadingSuccess is posted false instead.
     */
    var snowPlan = MutableLiveData<String>()
    /**
     * Posted false on every failure. On success it is posted just after snowPlan, so an observer
     * that reacts to true can read the path.
     */
    var loadingSuccess = MutableLiveData<Boolean>()

    fun downloadPDF(
        url: String, name: String
    ) {
        doInBackground(
            backgroundTask = {
                val response = PriratorRepo.downloadPDF(url)
                return@doInBackground if (response.isSuccessful && response.body() != null) {
                    // A null from the disk write becomes the same empty string as a failed
                    // response or a null body, so onSuccess tells success from failure only by
                    // emptiness.
                    FileManager.writeResponseBodyToDisk(response.body()!!, name) ?: ""
                } else {
                    ""
                }
            },
            onSuccess = { data ->
                if (data.isEmpty()) {
                    loadingSuccess.postValue(false)
                } else {
                    snowPlan.postValue(data)
                    loadingSuccess.postValue(true)
                }
            },
            onError = {
                loadingSuccess.postValue(false)
            })
    }
}
