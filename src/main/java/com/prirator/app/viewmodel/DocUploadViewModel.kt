/*
 * Fetches and uploads the document images for one id through PriratorRepo. Each call hands
 * doInBackground a repository call and a handler for the DocsResponse it returns. A fetch fills
 * docs and expirationDateLiveData, and an upload puts the returned images on docUploadLiveData
 * inside an Event.
 */
package com.prirator.app.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.prirator.app.api.response.DocsResponse
import com.prirator.app.model.DocImage
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.utils.DateUtils
import com.prirator.app.utils.FileManager
import com.prirator.app.viewmodel.event.Event

class DocUploadViewModel : BaseViewModel() {

    var docs = MutableLiveData<List<DocImage>?>()
    var newDocs = MutableLiveData<List<DocImage>?>()
    var expirationDateLiveData = MutableLiveData<String>()

    val docUploadLiveData = MutableLiveData<Event<List<DocImage>?>>()

    /**
     * A null docs argument is sent as an empty list. When the response has no data nothing is
     * posted, and a null document posts an Event holding null.
     */
    fun uploadDocs(id: String, expirationDate: String, docs: List<DocImage>?) {
        doInBackground(
            { PriratorRepo.updateDocs(id, expirationDate, docs.orEmpty()) },
            { r: DocsResponse ->
                r.data?.let { data -> docUploadLiveData.postValue(Event(data.document?.docs)) }
            }
        )
    }

    /**
     * A missing document or docs list posts an empty mutable list, so a fetch never delivers null
     * images. Both values are posted only when data is present.
     */
    fun fetchDocs(id: String) {
        doInBackground(
            {
                PriratorRepo.fetchDocs(id)
            },
            { r: DocsResponse ->
                r.data?.let { data ->
                    docs.postValue((data.document?.docs ?: listOf<DocImage>()).toMutableList())
                    // Convert the API timestamp to the form's date format
                    expirationDateLiveData.postValue(
                        DateUtils.formatDateString(
                            data.document?.expirationDate,
                            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                            "MM/dd/yyyy"
                        )
                    )
                }
            }
        )
    }

    /**
     * The Context is passed in on each call, so the view model keeps no reference to it.
     */
    fun createDir(context: Context) {
        FileManager.createTemporaryCacheFolder(context)
    }
}
