/*
 * Singleton repository that sits between the app and two data sources: the remote API, reached
 * through an injected ApiService, and a local store held in localRepo. Remote operations are
 * suspend functions. They wrap their arguments into request objects and return whatever ApiService
 * returns. Local operations are plain blocking calls that save server lists, prune rows the server
 * no longer reports, apply offline accept/submit changes and expose LiveData queries. The display
 * types "Snow", "Others", "Landscaping" and "Work Orders" are mapped here onto the category names
 * the local queries expect.
 */
package com.prirator.app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prirator.app.PriratorApplication
import com.prirator.app.api.ApiService
import com.prirator.app.api.request.AcceptOrderParam
import com.prirator.app.api.request.AcceptOrderRequest
import com.prirator.app.api.request.AccountRequest
import com.prirator.app.api.request.ChangePwParams
import com.prirator.app.api.request.ChangePwRequest
import com.prirator.app.api.request.DocUploadRequest
import com.prirator.app.api.request.EditProfileRequest
import com.prirator.app.api.request.ImageUploadRequest
import com.prirator.app.api.request.ImagesBatchDeleteRequest
import com.prirator.app.api.request.LoginRequest
import com.prirator.app.api.request.LoginRequestParams
import com.prirator.app.api.request.LogoutRequest
import com.prirator.app.api.request.LogoutRequestParams
import com.prirator.app.api.request.NewEstimateItem
import com.prirator.app.api.request.NewItemRequest
import com.prirator.app.api.request.QuoteEmailRequest
import com.prirator.app.api.request.QuoteSubmitRequest
import com.prirator.app.api.request.ResetPwParams
import com.prirator.app.api.request.ResetPwRequest
import com.prirator.app.api.request.StartCompleteData
import com.prirator.app.api.request.StartCompleteTaskRequest
import com.prirator.app.api.request.SubEstimateEditData
import com.prirator.app.api.request.SubEstimateEditRequest
import com.prirator.app.api.request.SubEstimateImageUploadRequest
import com.prirator.app.api.request.SubEstimateRequest
import com.prirator.app.api.request.SubmitOrderParam
import com.prirator.app.api.request.SubmitOrderRequest
import com.prirator.app.api.request.UploadDocumentRequest
import com.prirator.app.api.response.AccountRequestResponse
import com.prirator.app.api.response.ChangePwResponse
import com.prirator.app.api.response.DocsResponse
import com.prirator.app.api.response.ForgotPwResponse
import com.prirator.app.api.response.LoginResponse
import com.prirator.app.api.response.ProfileResponse
import com.prirator.app.model.CompletedOrder
import com.prirator.app.model.DocImage
import com.prirator.app.model.Document
import com.prirator.app.model.NewUser
import com.prirator.app.model.Order
import com.prirator.app.model.OrderStatus
import com.prirator.app.model.OrderTask
import com.prirator.app.model.OrderTemplate
import com.prirator.app.model.StageType
import com.prirator.app.model.User
import com.prirator.app.repository.local.LocalDataSource
import com.prirator.app.repository.local.OrderTemplateOrderAndTasksJoin
import com.prirator.app.session.SessionManager
import com.prirator.app.utils.DateUtils
import com.prirator.app.utils.FileManager
import com.prirator.app.viewmodel.SortMode
import java.io.File
import okhttp3.ResponseBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response

/**
 * Koin's inject() delegates resolve lazily on first property access. Koin must therefore be
 * started before any method that touches apiService or sessionManager runs; otherwise that first
 * access fails.
 */
object PriratorRepo : KoinComponent {

    private val apiService: ApiService by inject();
    /**
     * Used only to read the stored FCM token for login and logout.
     */
    private val sessionManager: SessionManager by inject()

    //App details
    suspend fun getForceUpdateInfo(currentVersion: String) = apiService.getForceUpdateInfo(currentVersion = currentVersion)

    //Authentication
    suspend fun login(email: String, password: String, language: String): LoginResponse {
        // The token is read at call time. A token stored after this login is not sent until the
        // next login.
        val params = LoginRequestParams(email, password, language,deviceToken = sessionManager.getFCMToken())
        val request = LoginRequest(user = params)
        return apiService.login(request)
    }

    /**
     * Returns the raw Retrofit Response, so callers judge success by status code rather than by a
     * parsed body. It sends the same stored token that login sent.
     */
    suspend fun logout(): Response<ResponseBody> {
        val logoutRequest =
            LogoutRequest(user = LogoutRequestParams(deviceToken = sessionManager.getFCMToken()))
        return apiService.logout(logoutRequest)
    }

    suspend fun deleteAccount() = apiService.deleteAccount()

    suspend fun register(user: NewUser): AccountRequestResponse =
        apiService.reqAccount(AccountRequest(user = user))

    suspend fun resetPassword(email: String): ForgotPwResponse {
        val params = ResetPwParams(email)
        val resetPassword = ResetPwRequest(user = params)
        return apiService.resetPw(resetPassword)
    }

    suspend fun changePassword(password: String): ChangePwResponse {
        val params = ChangePwParams(password)
        val changePassword = ChangePwRequest(user = params)
        return apiService.changePw(changePassword)
    }

    suspend fun updateDeviceDetails(
        currentVersion: String,
        lastAccessedAt: String,
        deviceModel: String
    ) = apiService.updateDeviceDetails(currentVersion, lastAccessedAt, deviceModel)

    //Profile
    suspend fun getProfileInfo() = apiService.getProfileInfo()

    suspend fun updatePublicProfile(user: User): ProfileResponse {
        val request = EditProfileRequest(user = user)
        // EditProfileRequest supplies two separate arguments from one User: the profile photo part
        // and the remaining user fields.
        return apiService.updateProfileInfo(request.provideProfilePhoto(), request.parseUser())
    }

    suspend fun downloadPDF(url: String) = apiService.downloadFileWithDynamicUrlSync(fileUrl = url)
    suspend fun fetchSnowInstructions() = apiService.fetchSnowInstructions()

    //Docs
    suspend fun getDocumentTypes() = apiService.getDocTypes()
    suspend fun updateDocs(id: String, expirationDate: String, docs: List<DocImage>): DocsResponse {
        val request = DocUploadRequest(expirationDate, docs)
        // The expiration date and the image list are split by DocUploadRequest into an images
        // argument and a request argument, sent together under the given id.
        return apiService.updateDocs(id, request.provideImages(), request.provideRequest())
    }

    suspend fun fetchDocs(id: String) = apiService.fetchDocs(id)
    suspend fun submitDocs() = apiService.submitDocs()

    //Orders
    suspend fun fetchOrderList(lat: String? = null, lng: String? = null) =
        apiService.fetchOrderList(lat, lng)

    suspend fun fetchCompletedList(lat: String? = null, lng: String? = null) =
        apiService.fetchCompletedList(lat, lng)

    suspend fun fetchOrderDetail(orderId: String) = apiService.fetchOrderDetail(orderId = orderId)
    suspend fun uploadDocumentTask(
        taskId: String,
        document: Document
    ): retrofit2.Response<ResponseBody> {
        // The document is split into its image part and its parsed fields, which are passed to the
        // API as separate arguments.
        val request = UploadDocumentRequest(document = document)
        return apiService.uploadDocumentTask(
            taskId = taskId,
            request.provideDocumentImage(),
            request.parseDocument()
        )
    }

    /**
     * The argument order matters. templateId fills the API's orderId argument, while orderId
     * travels in the body as uuid, so swapping them would target the wrong record.
     */
    suspend fun acceptOrder(templateId: String, orderId: String, acceptedAt: String) =
        apiService.acceptOrder(
            orderId = templateId,
            request = AcceptOrderRequest(
                acceptOrderParam = AcceptOrderParam(
                    acceptedAt = acceptedAt,
                    uuid = orderId
                )
            )
        )

    /**
     * startedAt may be null and is forwarded as is; completedAt is required.
     */
    suspend fun submitOrder(orderId: String, startedAt: String?, completedAt: String) =
        apiService.submitOrder(
            orderId = orderId, request = SubmitOrderRequest(
                param = SubmitOrderParam(
                    startedAt = startedAt,
                    completedAt = completedAt
                )
            )
        )

    /**
     * The call is addressed by the task's parentUuid. The body carries the task's own taskUuid and
     * its orderId, with startedAt formatted by DateUtils.toStringDate.
     */
    suspend fun startTask(task: OrderTask) =
        apiService.startTask(
            taskId = task.parentUuid, request = StartCompleteTaskRequest(
                data = StartCompleteData(
                    startedAt = DateUtils.toStringDate(task.startedAt),
                    taskUuid = task.taskUuid,
                    orderUuid = task.orderId
                )
            )
        )

    /**
     * Unlike startTask, this call is addressed by taskUuid itself. The note counts are list sizes.
     * For example, a task with 3 beforeDocs and no afterDocs sends numberOfBeforeNotes = 3 and
     * numberOfAfterNotes = 0.
     */
    suspend fun completeTask(task: OrderTask) = apiService.completeTask(
        taskId = task.taskUuid, request = StartCompleteTaskRequest(
            data = StartCompleteData(
                startedAt = DateUtils.toStringDate(task.startedAt),
                completedAt = DateUtils.toStringDate(task.completedAt),
                beforeNote = task.beforeNote,
                afterNote = task.afterNote,
                numberOfBeforeNotes = task.beforeDocs.size,
                numberOfAfterNotes = task.afterDocs.size
            )
        )
    )
    //Quotes

    suspend fun getQuotes(
        searchTerm: String,
        searchIn: String,
        history: Boolean? = null
    ) = apiService.getQuotes(
        searchTerm = searchTerm,
        searchIn = searchIn,
        history = history
    )

    /**
     * Every filter is optional, and a null is forwarded unchanged to the API.
     */
    suspend fun getSubEstimates(
        quoteId: String? = null,
        searchTerm: String? = null,
        searchIn: String? = null,
        history: Boolean? = null
    ) = apiService.getSubEstimates(quoteId, searchTerm, searchIn, history)

    suspend fun getEstimateTypes() = apiService.getEstimateTypes()

    suspend fun addEstimateItem(
        quoteUuid: String,
        newItem: NewEstimateItem
    ) = apiService.addEstimateItem(quoteUuid, NewItemRequest(newItem))

    suspend fun editEstimateItem(itemUuid: String, newItem: NewEstimateItem) =
        apiService.editEstimateItem(itemUuid, NewItemRequest(newItem))

    suspend fun deleteEstimateItem(itemUuid: String) = apiService.deleteEstimateItem(itemUuid)

    suspend fun getQuoteDetails(id: String) = apiService.getQuoteDetails(id)

    /**
     * The uuid and file are packaged by ImageUploadRequest into an image part and a details part
     * for the quote identified by quoteUuid.
     */
    suspend fun uploadQuoteImage(quoteUuid: String, uuid: String, image: File): Any? {
        val request = ImageUploadRequest(uuid, image)
        return apiService.uploadQuoteImage(
            quoteUuid,
            request.provideImage(),
            request.provideImageDetails()
        )
    }

    suspend fun deleteQuoteImage(uuid: String) = apiService.deleteQuoteImage(uuid)

    suspend fun deleteQuoteImages(imagesToBeDeleted: List<String>) = apiService.deleteQuoteImages(
        ImagesBatchDeleteRequest(imagesToBeDeleted)
    )

    suspend fun getQuoteContacts(uuid: String) = apiService.getQuoteContacts(uuid)

    suspend fun getQuotePdf(uuid: String) = apiService.getQuotePdf(uuid)

    /**
     * quoteUuid is used twice: as the addressed quote and as the source of the body built by
     * QuoteSubmitRequest.
     */
    suspend fun submitQuote(quoteUuid: String) = apiService.submitQuote(quoteUuid, QuoteSubmitRequest(quoteUuid).provideDetails())

    suspend fun getQuoteEmailTemplate(quoteUuid: String) = apiService.getQuoteEmailTemplate(quoteUuid)

    suspend fun sendEmailQuote(quoteUuid: String, quoteEmailRequest: QuoteEmailRequest) = apiService.sendEmailQuote(quoteUuid, quoteEmailRequest)

    suspend fun getCompanyList() = apiService.getCompanyList()

    suspend fun getContractorList(id: String) = apiService.getContractorList(id)

    suspend fun requestSubEstimate(subEstimateRequest: SubEstimateRequest) = apiService.requestSubEstimate(subEstimateRequest)
    suspend fun getSubEstimateDetails(id: String) = apiService.getSubEstimateDetails(id)

    suspend fun uploadSubEstimateImage(subEstimateId: String, uuid: String, image: File): Any? {
        val request = SubEstimateImageUploadRequest(uuid, image)
        return apiService.uploadSubEstimateImage(
            subEstimateId,
            request.provideImage(),
            request.provideImageDetails()
        )
    }

    suspend fun deleteSubEstimateImage(uuid: String) = apiService.deleteSubEstimateImage(uuid)

    suspend fun deleteSubEstimateImages(imagesToBeDeleted: List<String>) = apiService.deleteSubEstimateImages(
        ImagesBatchDeleteRequest(imagesToBeDeleted)
    )

    suspend fun updateSubEstimate(id: String, subEstimateEditData: SubEstimateEditData) = apiService.updateSubEstimate(id, SubEstimateEditRequest(subEstimateEditData))

    suspend fun submitSubEstimate(id: String, subEstimateEditData: SubEstimateEditData) = apiService.submitSubEstimate(id, SubEstimateEditRequest(subEstimateEditData))

    suspend fun getQuoteNotificationCount() = apiService.getQuoteNotificationCount()

    suspend fun getEstimateNotificationCount() = apiService.getEstimateNotificationCount()

    /**
     * This is created once when PriratorRepo is first accessed and is shared by every caller in the
     * process.
     */
    private val localRepo = LocalDataSource()
    /**
     * Each order is inserted individually through insertOrderTask, in list order.
     */
    fun saveAllOrderTask(orderList: List<Order>) {
        for (order in orderList) {
            localRepo.insertOrderTask(order)
        }
    }

    fun saveAllOrderTemplates(orderList: List<OrderTemplate>) {
        for (template in orderList) {
            localRepo.insertOrderTemplate(template)
        }
    }

    /**
     * Completed orders can arrive for templates not yet stored locally. A template is built from
     * the completed order only when getTemplate returns null, so an existing template is never
     * replaced. The template is inserted before the order, so the parent exists when the order row
     * is written.
     */
    fun saveAllCompletedOrders(completed: List<CompletedOrder>) {
        for (order in completed) {
            if (localRepo.getTemplate(order.parentUuid) == null) {
                localRepo.insertOrderTemplate(OrderTemplate(order))
            }
            localRepo.insertOrderTask(Order(order))
        }
    }

    fun updateOrderTemplate(orderTemplate: OrderTemplate) {
        localRepo.updateOrderTemplate(orderTemplate)
    }

    /**
     * The ids are the templates to keep. The local store deletes the templates whose ids are not
     * in this list.
     */
    fun deleteTemplates(ids: List<String>) {
        localRepo.deleteTemplatesNotIn(ids)
    }

    /**
     * The ids are the orders to keep. Of the local orders not in the list, those with empty
     * display text and those already completed are spared. Everything else is removed from the
     * store along with its files. For example, with ids ["a"] and local orders a, b (pending, text
     * "X") and c (completed), only b is deleted.
     */
    fun deleteOrders(ids: List<String>) {
        val list = localRepo.findOrdersNotIn(ids).toMutableList()
        list.removeAll { it.orderDisplayText.isEmpty() || it.status == OrderStatus.completed }
        if (list.isNotEmpty()) {
            localRepo.deleteOrders(list)
            for (order in list) {
                // Each order's files live in a directory named "order_" plus its uuid. That
                // directory is removed after the database rows are deleted.
                FileManager.deleteDir(
                    PriratorApplication.instance.baseContext,
                    "order_" + order.orderUuid
                )
            }
        }
    }

    /**
     * This is the counterpart of deleteOrders. Among local orders not in ids, only completed ones
     * are removed, together with their "order_" directories.
     */
    fun deleteCompletedOrders(ids: List<String>) {
        val list = localRepo.findOrdersNotIn(ids).toMutableList()
        list.removeAll { it.status != OrderStatus.completed }
        if (list.isNotEmpty()) {
            localRepo.deleteOrders(list)
            for (order in list) {
                FileManager.deleteDir(
                    PriratorApplication.instance.baseContext,
                    "order_" + order.orderUuid
                )
            }
        }
    }

    /**
     * Stores the order locally only; no API call is made here.
     */
    fun acceptOfflineOrder(order: Order) {
        localRepo.insertOrder(order)
    }

    fun submitOfflineOrder(
        orderId: String,
        completedAt: String
    ) {
        // If no local order has this id, nothing happens. Otherwise the status and completedAt are
        // changed on the loaded copy and written back with updateOrder.
        localRepo.getOrder(orderId)?.let {
            it.status = OrderStatus.completed
            it.completedAt = completedAt
            localRepo.updateOrder(it)
        }
    }

    fun getPendingOrderList() = localRepo.getPendingOrderList()

    fun getCompletedOrderList() = localRepo.getCompletedOrderList()

    fun getTaskById(taskId: String) = localRepo.getTaskById(taskId)

    fun updateDocumentStatus(document: Document) = localRepo.updateDocumentStatus(document)

    fun findDocumentListByTaskIdAndStage(id: String, status: StageType) =
        localRepo.findDocumentListByTaskIdAndStage(id, status)

    fun getCompletedOrdersPendingToBeUploaded() =
        localRepo.getCompletedOrdersPendingToBeUploaded()

    fun getInProgressOrdersPendingToBeUploaded() =
        localRepo.getInProgressOrdersPendingToBeUploaded()

    /**
     * Persists the whole task through the local store; compare saveTaskNote just below.
     */
    fun saveTask(task: OrderTask) {
        localRepo.saveTask(task = task)
    }

    fun saveTaskNote(task: OrderTask) {
        localRepo.saveTaskNote(task = task)
    }

    fun getPendingOrderJoin(orderId: String) = localRepo.getPendingOrderJoin(orderId)
    fun getCompleteOrderDetails(orderId: String) = localRepo.getCompleteOrderDetails(orderId)
    fun getAllTemplates(): List<OrderTemplate> = localRepo.getAllTemplates()
    fun getAllOrders() = localRepo.getAllOrders()

    /**
     * Maps a display type to stored category names. "Others" counts both "Other" and "Others", and
     * "Landscaping" counts both "Landscaping" and "Landscape". An unknown type returns an empty
     * MutableLiveData that never emits, so observers receive no count.
     */
    fun getNewCountOfTemplates(type: String): LiveData<Int> {
        return when (type) {
            "Snow" -> localRepo.getNewCountOfTemplates("Snow")
            "Others" -> localRepo.getNewCountOfTemplates(
                "Other",
                "Others"
            )

            "Landscaping" -> localRepo.getNewCountOfTemplates("Landscaping", "Landscape")
            "Work Orders" -> localRepo.getNewCountOfTemplatesOfWorkOrders()
            else -> MutableLiveData()
        }
    }

    /**
     * This overload picks the ordering with a SortMode. It uses the same type-to-category mapping
     * as getNewCountOfTemplates, and an unknown type yields a LiveData that never emits.
     */
    fun getTemplates(
        type: String,
        search: String = "",
        sortMode: SortMode = SortMode.DEFAULT
    ): LiveData<List<OrderTemplateOrderAndTasksJoin>> {
        return when (type) {
            "Snow" -> localRepo.getTemplates(arrayOf("Snow"), search, sortMode)
            "Others" -> localRepo.getTemplates(arrayOf("Other", "Others"), search, sortMode)
            "Landscaping" -> localRepo.getTemplates(
                arrayOf("Landscaping", "Landscape"),
                search,
                sortMode
            )

            "Work Orders" -> localRepo.getPendingWorkOrders(search, sortMode)
            else -> MutableLiveData()
        }
    }

    /**
     * This overload forwards the address, displayNo and workSite flags unchanged to the local
     * queries instead of a SortMode. Its type mapping and unknown-type result match the SortMode
     * overload.
     */
    fun getTemplates(
        type: String,
        search: String = "",
        address: Boolean = false,
        displayNo: Boolean = false,
        workSite: Boolean = true
    ): LiveData<List<OrderTemplateOrderAndTasksJoin>> {
        return when (type) {
            "Snow" -> localRepo.getTemplates(
                arrayOf("Snow"),
                search,
                address,
                displayNo,
                workSite
            )

            "Others" -> localRepo.getTemplates(
                arrayOf("Other", "Others"),
                search,
                address,
                displayNo,
                workSite
            )

            "Landscaping" -> localRepo.getTemplates(
                arrayOf("Landscaping", "Landscape"),
                search,
                address,
                displayNo,
                workSite
            )

            "Work Orders" -> localRepo.getPendingWorkOrders(search, address, displayNo, workSite)
            else -> MutableLiveData()
        }
    }

    /**
     * Unlike getTemplates, an unknown type does not return an empty LiveData. It queries
     * getCompletedOrdersOtherThan with an empty array, so observers always get a live query.
     */
    fun getCompletedOrderList(
        type: String,
        search: String = "",
        address: Boolean = false,
        displayNo: Boolean = false,
        workSite: Boolean = true
    ): LiveData<List<OrderTemplateOrderAndTasksJoin>> {
        return when (type) {
            "Snow" -> localRepo.getCompletedOrderList(
                arrayOf("Snow"),
                search,
                address,
                displayNo,
                workSite
            )

            "Others" -> localRepo.getCompletedOrderList(
                arrayOf("Other", "Others"),
                search,
                address,
                displayNo,
                workSite
            )

            "Landscaping" -> localRepo.getCompletedOrderList(
                arrayOf("Landscaping", "Landscape"),
                search,
                address,
                displayNo,
                workSite
            )

            "Work Orders" -> localRepo.getCompletedWorkOrders(search, address, displayNo, workSite)
            else -> localRepo.getCompletedOrdersOtherThan(arrayOf(), search, address, displayNo, workSite)
        }
    }
    /**
     * This is the SortMode variant of the completed-order lookup, with the same mapping and the
     * same fallback to getCompletedOrdersOtherThan with an empty array for unknown types.
     */
    fun getCompletedOrderList(
        type: String,
        search: String = "",
        sortMode: SortMode = SortMode.DEFAULT
    ): LiveData<List<OrderTemplateOrderAndTasksJoin>> {
        return when (type) {
            "Snow" -> localRepo.getCompletedOrderList(
                arrayOf("Snow"),
                search,
                sortMode
            )

            "Others" -> localRepo.getCompletedOrderList(
                arrayOf("Other", "Others"),
                search,
                sortMode
            )

            "Landscaping" -> localRepo.getCompletedOrderList(
                arrayOf("Landscaping", "Landscape"),
                search,
                sortMode
            )

            "Work Orders" -> localRepo.getCompletedWorkOrders(search, sortMode)
            else -> localRepo.getCompletedOrdersOtherThan(arrayOf(), search, sortMode)
        }
    }

    /**
     * Writes the task's sync state to the local store.
     */
    fun updateTaskSynStatus(task: OrderTask) = localRepo.updateTaskSynStatus(task)

    fun updateOrder(order: Order) = localRepo.updateOrder(order)
    fun updateOrderDisplayText(order: Order) = localRepo.updateOrderDisplayText(order)

    fun updateIfOrderNotNew() = localRepo.updateIfOrderNotNew()
    /**
     * Acts on the orders of one template, identified by templateUuid; the parameterless
     * updateIfOrderNotNew above takes no such filter.
     */
    fun updateOrderAsNotNew(templateUuid: String) = localRepo.updateOrderAsNotNew(templateUuid)
}
