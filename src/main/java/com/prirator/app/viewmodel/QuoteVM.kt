/*
 * Holds the state for one quote screen, which covers estimate items, images, email contacts, the
 * PDF, sub-estimates and submission. Every public method runs one PriratorRepo call through
 * doInBackground and posts what comes back to a LiveData, often wrapped in Event. Changes to items
 * and to image uploads or bulk image deletes also post refreshQuote. addEstimateItem reads
 * selectedEstimateType and selectedEstimateTypeItem, so both must be set before it is called.
 * downloadPDF saves the file and then opens it with PdfRenderer to post its first page as a
 * bitmap, keeping the renderer handles in fields until the next download or onCleared.
 */
package com.prirator.app.viewmodel

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.lifecycle.MutableLiveData
import com.prirator.app.api.request.NewEstimateItem
import com.prirator.app.api.request.QuoteEmailRequest
import com.prirator.app.api.request.QuoteEmailRequestData
import com.prirator.app.api.request.SubEstimateRequest
import com.prirator.app.api.response.Company
import com.prirator.app.api.response.Contractor
import com.prirator.app.api.response.EmailContact
import com.prirator.app.api.response.EstimateType
import com.prirator.app.api.response.ItemType
import com.prirator.app.api.response.ItemTypes
import com.prirator.app.api.response.QuoteEmailTemplate
import com.prirator.app.api.response.QuotePdfResponseData
import com.prirator.app.api.response.StandardResponse
import com.prirator.app.model.EstimateImage
import com.prirator.app.model.EstimateItem
import com.prirator.app.model.Quote
import com.prirator.app.model.SubEstimate
import com.prirator.app.model.SubEstimateRequestData
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.utils.FileManager
import com.prirator.app.viewmodel.event.Event
import java.io.File
import java.util.UUID

class QuoteVM : BaseViewModel() {

    /**
     * Receives the first page of the most recently opened PDF, rendered in ARGB_8888 at the page's
     * own size.
     */
    val bitmapLiveData = MutableLiveData<Bitmap>()
    val quoteEmailTemplate = MutableLiveData<QuoteEmailTemplate>()
    val quoteStatus = MutableLiveData<Boolean>()
    /**
     * This and selectedEstimateTypeItem are read with peekContent by addEstimateItem, which sends
     * their ids.
     */
    val selectedEstimateType = MutableLiveData<Event<EstimateType>>()
    val selectedEstimateTypeItem = MutableLiveData<Event<ItemType>>()
    val newEstimateItem = MutableLiveData<Event<EstimateItem>>()
    val itemAddSuccess = MutableLiveData<Event<Boolean>>()
    val changedEstimateItem: MutableLiveData<Event<EstimateItem>> = MutableLiveData()
    /**
     * Stays null until getEstimateTypes succeeds with data, and estimateTypes stays an empty list
     * until then.
     */
    var itemTypes: ItemTypes? = null
    var estimateTypes: List<EstimateType> = ArrayList()
    val quoteDetails = MutableLiveData<Quote>()
    val refreshQuote: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val estimateTypeWidth: MutableLiveData<Int> = MutableLiveData(0)

    val newImage: MutableLiveData<EstimateImage> = MutableLiveData()

    /**
     * Carries the list position that was passed to deleteImage, not an id from the server.
     */
    val deletedImage: MutableLiveData<Int?> = MutableLiveData()

    val pdfResponse = MutableLiveData<Event<QuotePdfResponseData?>>()
    val emailContactsResponse = MutableLiveData<Event<List<EmailContact>>>()
    val companyListResponse = MutableLiveData<List<Company>>()
    val contractorListResponse = MutableLiveData<List<Contractor>>()
    val subEstimateRequestResponse = MutableLiveData<Event<StandardResponse>>()

    /**
     * Filled by getSubEstimates, while PMSubEstimateDetails is filled by getSubEstimateDetails.
     */
    var PMSubEstimates: MutableLiveData<List<SubEstimate>> = MutableLiveData()
    var PMSubEstimateDetails: MutableLiveData<Event<SubEstimate?>> = MutableLiveData()

    fun addEstimateItem(
        noOfWorkers: Int? = null,
        quantity: String? = null,
        hours: String? = null,
        cost: String? = null,
        quoteUuid: String,
        notes: String? = null,
        description: String? = null,
        taxedState: String,
    ) {
        // The "?: return" inside the arguments leaves the whole method with no request if either
        // selection is unset. A fresh random UUID is made on every call, so two calls always
        // create two items.
        val estimateItem = NewEstimateItem(
            UUID.randomUUID().toString(),
            selectedEstimateType.value?.peekContent()?.id ?: return,
            selectedEstimateTypeItem.value?.peekContent()?.id ?: return,
            hours,
            noOfWorkers,
            quantity,
            cost,
            notes = notes,
            description = description,
            taxedState = taxedState
        )
        // Posts only when response.data is non-null, in this order: itemAddSuccess, then the
        // server's item, then refreshQuote.
        doInBackground(backgroundTask = { PriratorRepo.addEstimateItem(quoteUuid, estimateItem) },
            onSuccess = { response ->
                response.data?.let {
                    itemAddSuccess.postValue(Event(true))
                    newEstimateItem.postValue(Event(it.estimateItem))
                    refreshQuote.postValue(Event(true))
                }
            }
        )

    }

    fun editEstimateItem(estimateItem: EstimateItem) {
        // The type and item-type ids are sent as null, and the other fields are copied from
        // estimateItem. numberOfWorkers is parsed with toIntOrNull, so "3" becomes 3 while "" or
        // "two" becomes null.
        val estimateItemRequest = NewEstimateItem(
            estimateItem.uuid,
            null,
            null,
            hours = estimateItem.hours,
            numberOfWorkers = estimateItem.numberOfWorkers?.toIntOrNull(),
            quantity = estimateItem.quantity,
            cost = estimateItem.cost,
            notes = estimateItem.notes,
            description = estimateItem.description,
            taxedState = estimateItem.taxedState
        )
        // The item's own uuid is sent both as the path argument and inside the request body.
        doInBackground(backgroundTask = { PriratorRepo.editEstimateItem(estimateItem.uuid, estimateItemRequest) },
            onSuccess = { response ->
                response.data?.let {
                    changedEstimateItem.postValue(Event(it.estimateItem))
                    refreshQuote.postValue(Event(true))
                }
            }
        )
    }

    val deletedEstimateItem = MutableLiveData<String>()
    fun deleteEstimateItem(itemUuid: String) {
        // The success handler ignores the response body and posts the uuid the caller passed in.
        doInBackground(backgroundTask = { PriratorRepo.deleteEstimateItem(itemUuid) },
            onSuccess = {
                deletedEstimateItem.postValue(itemUuid)
                refreshQuote.postValue(Event(true))
            }
        )
    }


    var estimateTypeResponse = MutableLiveData<Boolean>()
    fun getEstimateTypes() {
        // Shows the loading and error view, and it posts true only when data is present. The two
        // fields are assigned after that post has been queued.
        doInBackground(backgroundTask = { PriratorRepo.getEstimateTypes() }, onSuccess = { response ->
            response.data?.let {
                estimateTypeResponse.postValue(true)
                itemTypes = it.itemTypes
                estimateTypes = it.estimateTypes
            }
        }, showLoadingErrorView = true)
    }

    fun getQuoteDetails(id: String) {
        // Posts the whole Quote and ignores responses whose data is null.
        doInBackground(backgroundTask = { PriratorRepo.getQuoteDetails(id) }, onSuccess = { response ->
            response.data?.let {
                quoteDetails.postValue(it)
            }
        }, showLoadingErrorView = true)
    }

    fun uploadImage(quoteUuid: String, file: File) {
        // The image uuid is generated inside the background task, so it is new for every call and
        // the caller never sees it. Success only triggers refreshQuote.
        doInBackground(backgroundTask = {
                val imageUuid = UUID.randomUUID().toString()
                PriratorRepo.uploadQuoteImage(quoteUuid, imageUuid, file)
            },
            onSuccess = {
                refreshQuote.postValue(Event(true))
            }
        )
    }

    fun deleteImage(position: Int, estimateImage: EstimateImage) {
        // Unlike deleteImages, this posts only the position and does not post refreshQuote.
        doInBackground(backgroundTask = { PriratorRepo.deleteQuoteImage(estimateImage.uuid) },
            onSuccess = {
                deletedImage.postValue(position)
            }
        )
    }

    fun deleteImages(estimateImages: List<String>) {
        doInBackground(backgroundTask = { PriratorRepo.deleteQuoteImages(estimateImages) },
            onSuccess = {
                refreshQuote.postValue(Event(true))
            }
        )
    }

    fun getQuoteContacts(uuid: String) {
        doInBackground(backgroundTask = { PriratorRepo.getQuoteContacts(uuid) }, onSuccess = {
            it.data?.let { contacts ->
                emailContactsResponse.postValue(Event(contacts))
            }
        })
    }

    fun getQuotePdf(uuid: String) {
        // Posts even when data is null, so observers get an Event holding null.
        doInBackground(backgroundTask = { PriratorRepo.getQuotePdf(uuid) }, onSuccess = {
            pdfResponse.postValue(Event(it.data))
        })
    }

    fun getCompanyList() {
        doInBackground(backgroundTask = { PriratorRepo.getCompanyList() }, onSuccess = {
            companyListResponse.postValue(it.data)
        })
    }

    fun getContractorList(id: String) {
        doInBackground(backgroundTask = { PriratorRepo.getContractorList(id) }, onSuccess = {
            contractorListResponse.postValue(it.data)
        })
    }

    fun requestSubEstimate(subEstimate: SubEstimateRequestData) {
        // Posts the whole StandardResponse rather than its data.
        doInBackground(backgroundTask = { PriratorRepo.requestSubEstimate(SubEstimateRequest(subEstimate)) }, onSuccess = {
            subEstimateRequestResponse.postValue(Event(it))
        })
    }

    fun getSubEstimates(quoteUuid: String) {
        // The subEstimates list goes to PMSubEstimates, which is not wrapped in Event.
        doInBackground(backgroundTask = { PriratorRepo.getSubEstimates(quoteUuid) }, onSuccess = { response ->
            response.data?.let {
                PMSubEstimates.postValue(it.subEstimates)
            }
        }, showLoadingErrorView = true)
    }

    fun getSubEstimateDetails(subEstimateId: String) {
        doInBackground(backgroundTask = { PriratorRepo.getSubEstimateDetails(subEstimateId) }, onSuccess = { response ->
            response.data?.let {
                PMSubEstimateDetails.postValue(Event(it.subEstimate))
            }
        }, showLoadingErrorView = true)
    }

    fun sendQuote(uuid: String) {
        // Posts to the same quoteStatus as sendEmailQuote, so an observer gets only the success
        // flag and not which call produced it.
        doInBackground(backgroundTask = { PriratorRepo.submitQuote(uuid) }, onSuccess = {
            quoteStatus.postValue(it.success)
        })
    }

    fun getQuoteEmailTemplate(quoteUuid: String) {
        doInBackground(backgroundTask = { PriratorRepo.getQuoteEmailTemplate(quoteUuid) }, onSuccess = {
            quoteEmailTemplate.postValue(it.data)
        })
    }

    fun sendEmailQuote(uuid: String, quoteEmailRequest: QuoteEmailRequestData) {
        // The caller's data is wrapped in a QuoteEmailRequest before sending.
        doInBackground(backgroundTask = { PriratorRepo.sendEmailQuote(uuid, QuoteEmailRequest(quoteEmailRequest)) }, onSuccess = {
            quoteStatus.postValue(it.success)
        })
    }

    fun downloadPDF(url: String, id: String, onError: (()->Unit)? = null) {
        // The background task yields a path, which is "" when the response failed, the body was
        // null or the writer returned null. That value goes straight to openRenderer. onError is
        // handed through to doInBackground.
        doInBackground(backgroundTask = {
            // Path of the saved file, or an empty string when nothing was written
            var filePath: String? = ""
            val response = PriratorRepo.downloadPDF(url)
            if (response.isSuccessful && response.body() != null) {
                // The !! relies on the null check in the condition above. The file name is the id
                // plus ".pdf", so id "42" is saved as "42.pdf".
                filePath = FileManager.writeResponseBodyToDisk(response.body()!!, "$id.pdf")
            }
            filePath ?: ""
        }, onSuccess = {
            openRenderer(it)
        }, onError = onError)
    }


    /**
     * These three handles stay open between calls and are released together only by closeRenderer.
     */
    private var mFileDescriptor: ParcelFileDescriptor? = null
    private var mPdfRenderer: PdfRenderer? = null
    private var mCurrentPage: PdfRenderer.Page? = null
    /**
     * Each call closes the previous descriptor and renderer before opening the new file. The last
     * ones are released in onCleared.
     */
    private fun openRenderer(filePath: String) {
        closeRenderer()
        // Opens the file read-only, and PdfRenderer reads from this descriptor.
        mFileDescriptor = ParcelFileDescriptor.open(File(filePath), ParcelFileDescriptor.MODE_READ_ONLY)
        mFileDescriptor?.let {
            mPdfRenderer = PdfRenderer(it)
            // Only page 0 is ever rendered.
            showPage(0)
        }
    }
    private fun showPage(index: Int) {
        // The page stays open after rendering and is closed by the next closeRenderer. If no
        // renderer exists, width is null and the method returns without posting.
        mCurrentPage = mPdfRenderer?.openPage(index)
        // The size comes from the page's width and height in points, so a 612 by 792 page yields a
        // 612 by 792 bitmap.
        val bitmap = Bitmap.createBitmap(mCurrentPage?.width ?: return, mCurrentPage?.height?: return, Bitmap.Config.ARGB_8888)
        // A null clip and a null transform scale the whole page onto the whole bitmap.
        mCurrentPage?.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        bitmapLiveData.postValue(bitmap)
    }

    private fun closeRenderer() {
        // The page is closed before the renderer that opened it, and the renderer before the
        // descriptor it reads. Nulling each field makes a repeated call do nothing.
        mCurrentPage?.close()
        mCurrentPage = null
        mPdfRenderer?.close()
        mPdfRenderer = null
        mFileDescriptor?.close()
        mFileDescriptor = null
    }

    override fun onCleared() {
        super.onCleared()
        // Releases whatever the last openRenderer left open when the ViewModel is destroyed.
        closeRenderer()
    }

}
