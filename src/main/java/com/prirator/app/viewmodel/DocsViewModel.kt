/*
 * Loads the available document types into docsLiveData and sends the document submission, putting
 * its whole response inside an Event. docClick holds a DocType paired with a Boolean.
 */
package com.prirator.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirator.app.api.response.DocTypesResponse
import com.prirator.app.api.response.DocTypesResponseData
import com.prirator.app.api.response.SubmitDocsResponse
import com.prirator.app.model.DocType
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.viewmodel.event.Event

class DocsViewModel : BaseViewModel() {
    val docsLiveData = MutableLiveData<DocTypesResponseData>()
    val docSubmissionLiveData = MutableLiveData<Event<SubmitDocsResponse>>()
    val docClick = MutableLiveData<Event<Pair<DocType, Boolean>>>()

    fun getDocs() {
        // Each response replaces the previous value with r.data as it stands, using setValue
        // rather than postValue.
        doInBackground(
            { PriratorRepo.getDocumentTypes() },
            { r: DocTypesResponse ->
                docsLiveData.value = r.data
            }
        )
    }

    fun submitDocs() {
        doInBackground(
            { PriratorRepo.submitDocs() },
            { r: SubmitDocsResponse ->
                docSubmissionLiveData.value = Event(r)
            }
        )
    }
}
