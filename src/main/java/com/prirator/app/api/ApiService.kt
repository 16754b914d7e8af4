/*
 * Declares every server call as a Retrofit method. Each path comes from Endpoints, and @Path
 * values fill the braced placeholders. Most methods are suspend functions that return a
 * Moshi-decoded body; with Retrofit, these throw HttpException on a non-2xx status. Methods
 * returning Response<ResponseBody> hand back the status and the raw body without decoding, so
 * callers must check isSuccessful themselves. The two methods returning Call send nothing until
 * the caller executes or enqueues the Call. Null @Query arguments are left out of the URL.
 */
package com.prirator.app.api

import com.prirator.app.api.Endpoints.Companion.ACCEPT_ORDER
import com.prirator.app.api.Endpoints.Companion.ADD_ITEM
import com.prirator.app.api.Endpoints.Companion.BATCH_DELETE_SUB_ESTIMATE_IMAGE
import com.prirator.app.api.Endpoints.Companion.CHANGE_PW
import com.prirator.app.api.Endpoints.Companion.COMPANY_LIST
import com.prirator.app.api.Endpoints.Companion.COMPLETED_LIST
import com.prirator.app.api.Endpoints.Companion.COMPLETE_TASK
import com.prirator.app.api.Endpoints.Companion.CONTRACTOR_LIST
import com.prirator.app.api.Endpoints.Companion.DELETE_ACCOUNT
import com.prirator.app.api.Endpoints.Companion.DELETE_ITEM
import com.prirator.app.api.Endpoints.Companion.DELETE_SUB_ESTIMATE_IMAGE
import com.prirator.app.api.Endpoints.Companion.DEVICE_VERSION
import com.prirator.app.api.Endpoints.Companion.DOC_TYPES
import com.prirator.app.api.Endpoints.Companion.EDIT_ITEM
import com.prirator.app.api.Endpoints.Companion.ESTIMATE_NOTIFICATION_COUNT
import com.prirator.app.api.Endpoints.Companion.ESTIMATE_TYPES
import com.prirator.app.api.Endpoints.Companion.FETCH_DOCS
import com.prirator.app.api.Endpoints.Companion.FORCE_UPDATE
import com.prirator.app.api.Endpoints.Companion.FORGOT_PW
import com.prirator.app.api.Endpoints.Companion.LOGIN
import com.prirator.app.api.Endpoints.Companion.LOGOUT
import com.prirator.app.api.Endpoints.Companion.ORDER_DETAIL
import com.prirator.app.api.Endpoints.Companion.ORDER_LIST
import com.prirator.app.api.Endpoints.Companion.QUOTES
import com.prirator.app.api.Endpoints.Companion.QUOTE_CONTACTS
import com.prirator.app.api.Endpoints.Companion.QUOTE_DETAILS
import com.prirator.app.api.Endpoints.Companion.QUOTE_EMAIL_SUBMIT
import com.prirator.app.api.Endpoints.Companion.QUOTE_EMAIL_TEMPLATE
import com.prirator.app.api.Endpoints.Companion.QUOTE_IMAGE_BATCH_DELETE
import com.prirator.app.api.Endpoints.Companion.QUOTE_IMAGE_DELETE
import com.prirator.app.api.Endpoints.Companion.QUOTE_IMAGE_UPLOAD
import com.prirator.app.api.Endpoints.Companion.QUOTE_NOTIFICATION_COUNT
import com.prirator.app.api.Endpoints.Companion.QUOTE_PDF
import com.prirator.app.api.Endpoints.Companion.REQUEST_SUB_ESTIMATE
import com.prirator.app.api.Endpoints.Companion.REQ_ACCOUNT
import com.prirator.app.api.Endpoints.Companion.SNOW_INSTRUCTIONS
import com.prirator.app.api.Endpoints.Companion.START_COMPLETE_TASK
import com.prirator.app.api.Endpoints.Companion.START_TASK
import com.prirator.app.api.Endpoints.Companion.SUBMIT_DOCS
import com.prirator.app.api.Endpoints.Companion.SUBMIT_ORDER
import com.prirator.app.api.Endpoints.Companion.SUBMIT_SUB_ESTIMATE
import com.prirator.app.api.Endpoints.Companion.SUB_ESTIMATE_DETAILS
import com.prirator.app.api.Endpoints.Companion.UPDATE_DOCS
import com.prirator.app.api.Endpoints.Companion.UPDATE_SUB_ESTIMATE
import com.prirator.app.api.Endpoints.Companion.UPLOAD_DOCUMENT_TASK
import com.prirator.app.api.Endpoints.Companion.UPLOAD_SUB_ESTIMATE_IMAGE
import com.prirator.app.api.Endpoints.Companion.USER_PROFILE
import com.prirator.app.api.Endpoints.Companion.WORK_REQUEST_SUBMIT
import com.prirator.app.api.request.AcceptOrderRequest
import com.prirator.app.api.request.AccountRequest
import com.prirator.app.api.request.ChangePwRequest
import com.prirator.app.api.request.ImagesBatchDeleteRequest
import com.prirator.app.api.request.LoginRequest
import com.prirator.app.api.request.LogoutRequest
import com.prirator.app.api.request.NewItemRequest
import com.prirator.app.api.request.QuoteEmailRequest
import com.prirator.app.api.request.ResetPwRequest
import com.prirator.app.api.request.StartCompleteTaskRequest
import com.prirator.app.api.request.SubEstimateEditRequest
import com.prirator.app.api.request.SubEstimateRequest
import com.prirator.app.api.request.SubmitOrderRequest
import com.prirator.app.api.response.AccountRequestResponse
import com.prirator.app.api.response.ChangePwResponse
import com.prirator.app.api.response.CompanyListResponse
import com.prirator.app.api.response.CompletedOrderResponse
import com.prirator.app.api.response.ContractorListResponse
import com.prirator.app.api.response.DeviceDetailsResponse
import com.prirator.app.api.response.DocTypesResponse
import com.prirator.app.api.response.DocsResponse
import com.prirator.app.api.response.EmailContactResponse
import com.prirator.app.api.response.EstimateNotificationCountResponse
import com.prirator.app.api.response.EstimateTypeResponse
import com.prirator.app.api.response.ForceUpdateResponse
import com.prirator.app.api.response.ForgotPwResponse
import com.prirator.app.api.response.ImageUploadResponse
import com.prirator.app.api.response.LoginResponse
import com.prirator.app.api.response.NewItemResponse
import com.prirator.app.api.response.OrderDetailResponse
import com.prirator.app.api.response.OrderListResponse
import com.prirator.app.api.response.ProfileResponse
import com.prirator.app.api.response.QuoteDetailsResponse
import com.prirator.app.api.response.QuoteEmailTemplateResponse
import com.prirator.app.api.response.QuoteNotificationCountResponse
import com.prirator.app.api.response.QuotePdfResponse
import com.prirator.app.api.response.QuotesResponse
import com.prirator.app.api.response.SnowInstructionsResponse
import com.prirator.app.api.response.StandardResponse
import com.prirator.app.api.response.SubEstimateDetailsResponse
import com.prirator.app.api.response.SubEstimateImageUploadResponse
import com.prirator.app.api.response.SubEstimateResponse
import com.prirator.app.api.response.SubmitDocsResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    /**
     * CHANGE_PW is the same path as USER_PROFILE. This call sends a JSON body, while
     * updateProfileInfo PUTs a multipart body to that same path.
     */
    @PUT(CHANGE_PW)
    suspend fun changePw(@Body request: ChangePwRequest): ChangePwResponse

    /**
     * A GET on the profile path that returns the raw body as a Call, without parsing.
     */
    @GET(USER_PROFILE)
    fun getWorkTypes(): Call<ResponseBody>

    @POST(REQ_ACCOUNT)
    suspend fun reqAccount(@Body request: AccountRequest): AccountRequestResponse

    /**
     * A non-2xx reply raises HttpException instead of returning a LoginResponse, so callers need
     * to catch it.
     */
    @POST(LOGIN)
    suspend fun login(@Body request: LoginRequest): LoginResponse

    @HTTP(method = "DELETE", path = LOGOUT, hasBody = true)
    suspend fun logout(@Body req: LogoutRequest): Response<ResponseBody>

    /**
     * The caller decides the outcome from the Response status code, since the body is not decoded.
     */
    @HTTP(method = "DELETE", path = DELETE_ACCOUNT)
    suspend fun deleteAccount(): Response<ResponseBody>

    @POST(FORGOT_PW)
    suspend fun resetPw(@Body request: ResetPwRequest): ForgotPwResponse

    /**
     * A PUT on the task resource itself. It uses the same request type as startTask and
     * completeTask, which target the /start and /complete subpaths instead.
     */
    @PUT(START_COMPLETE_TASK)
    fun startCompleteTask(
        @Path("task_id") taskId: String,
        @Body request: StartCompleteTaskRequest)
    : Call<ResponseBody>

    // check for new companies
    @GET(COMPANY_LIST)
    suspend fun getCompanyList(): CompanyListResponse

    // check for notifications
    @GET(QUOTE_NOTIFICATION_COUNT)
    suspend fun getQuoteNotificationCount(): QuoteNotificationCountResponse

    // check for notifications
    @GET(ESTIMATE_NOTIFICATION_COUNT)
    suspend fun getEstimateNotificationCount(): EstimateNotificationCountResponse

    // check for new contractors
    @GET(CONTRACTOR_LIST)
    suspend fun getContractorList(@Path("id") id: String): ContractorListResponse

    // check for new estimate types
    @GET(ESTIMATE_TYPES)
    suspend fun getEstimateTypes(): EstimateTypeResponse

    /**
     * Retrofit writes the Boolean with toString, so history = true adds history=true, and history
     * = null adds nothing. All three null gives a plain GET of apps/work_requests with no query
     * string.
     */
    @GET(QUOTES)
    suspend fun getQuotes(
        @Query("search_term") searchTerm: String?,
        @Query("search_in") searchIn: String?,
        @Query("history") history: Boolean?,
        ): QuotesResponse

    @GET(QUOTE_DETAILS)
    suspend fun getQuoteDetails(
        @Path("work_request_id") quoteId: String): QuoteDetailsResponse

    /**
     * This deletes one image by its uuid, and deleteQuoteImages below deletes many in one POST.
     */
    @DELETE(QUOTE_IMAGE_DELETE)
    suspend fun deleteQuoteImage(
        @Path("image_uuid") uuid: String): StandardResponse

    @POST(QUOTE_IMAGE_BATCH_DELETE)
    suspend fun deleteQuoteImages(@Body request: ImagesBatchDeleteRequest): StandardResponse


    @Multipart
    @POST(QUOTE_IMAGE_UPLOAD)
    suspend fun uploadQuoteImage(
        @Path("work_request_uuid") quoteId: String,
        @Part image: MultipartBody.Part,
        @PartMap details: Map<String, @JvmSuppressWildcards RequestBody>
    ): ImageUploadResponse

    @GET(QUOTE_CONTACTS)
    suspend fun getQuoteContacts(
        @Path("id") uuid: String): EmailContactResponse

    @GET(QUOTE_EMAIL_TEMPLATE)
    suspend fun getQuoteEmailTemplate(
        @Path("uuid") uuid: String): QuoteEmailTemplateResponse

    /**
     * Sends the QuoteEmailRequest as JSON to the email_quote path of the given work request.
     */
    @POST(QUOTE_EMAIL_SUBMIT)
    suspend fun sendEmailQuote(
        @Path("uuid") uuid: String,
        @Body request: QuoteEmailRequest
    ): StandardResponse

    @GET(QUOTE_PDF)
    suspend fun getQuotePdf(
        @Path("work_request_uuid") uuid: String): QuotePdfResponse

    /**
     * A multipart submit that carries only the text parts in details and no file part.
     */
    @Multipart
    @POST(WORK_REQUEST_SUBMIT)
    suspend fun submitQuote(
        @Path("work_request_uuid") uuid: String,
        @PartMap details: Map<String, @JvmSuppressWildcards RequestBody>
    ): StandardResponse

    /**
     * The item is created under a work request, but it is later edited and deleted by its own
     * item_uuid.
     */
    @POST(ADD_ITEM)
    suspend fun addEstimateItem(
        @Path("work_request_uuid") uuid: String,
        @Body request: NewItemRequest
    ): NewItemResponse

    /**
     * EDIT_ITEM and DELETE_ITEM are the same path, so only the HTTP verb (PUT or DELETE) tells the
     * two calls apart.
     */
    @PUT(EDIT_ITEM)
    suspend fun editEstimateItem(
        @Path("item_uuid") uuid: String,
        @Body request: NewItemRequest
    ): NewItemResponse

    @DELETE(DELETE_ITEM)
    suspend fun deleteEstimateItem(@Path("item_uuid") uuid: String): StandardResponse

    /**
     * The caller chooses the coordinates' formatting; null coordinates are left out of the query.
     */
    @GET(ORDER_LIST)
    suspend fun fetchOrderList(
        @Query("lat") lat: String?,
        @Query("lng") lng: String?
    ): OrderListResponse

    /**
     * Takes the same optional lat/lng query pair as fetchOrderList, and nulls are dropped the same
     * way.
     */
    @GET(COMPLETED_LIST)
    suspend fun fetchCompletedList(
        @Query("lat") lat: String?,
        @Query("lng") lng: String?
    ): CompletedOrderResponse

    @GET(ORDER_DETAIL)
    suspend fun fetchOrderDetail(@Path("id") orderId: String): OrderDetailResponse

    /**
     * Returns the undecoded Response, so success has to be judged from the status code.
     */
    @POST(ACCEPT_ORDER)
    suspend fun acceptOrder(
        @Path("id") orderId: String,
        @Body request: AcceptOrderRequest
    ): Response<ResponseBody>

    /**
     * Like acceptOrder, this returns the raw Response, and the outcome depends on the status.
     */
    @POST(SUBMIT_ORDER)
    suspend fun submitOrder(
        @Path("id") orderId: String,
        @Body request: SubmitOrderRequest
    ): Response<ResponseBody>

    @GET(USER_PROFILE)
    suspend fun getProfileInfo(): ProfileResponse

    @Multipart
    @PUT(USER_PROFILE)
    suspend fun updateProfileInfo(@Part profilePic: MultipartBody.Part?,
                          @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): ProfileResponse

    /**
     * Every query argument defaults to null and is then omitted, so calling with no arguments
     * sends a bare GET to the device-version path.
     */
    @GET(DEVICE_VERSION)
    suspend fun updateDeviceDetails(
        @Query("version") currentVersion: String? = null,
        @Query("last_accessed_at") lastAccessedAt: String? = null,
        @Query("device_name") deviceModel: String? = null ): DeviceDetailsResponse

    /**
     * Starting a task is a POST to /start, while completeTask uses PUT on /complete, both with the
     * same body type.
     */
    @POST(START_TASK)
    suspend fun startTask(
        @Path("task_id") taskId: String,
        @Body request: StartCompleteTaskRequest
    ): Response<ResponseBody>

    @PUT(COMPLETE_TASK)
    suspend fun completeTask(
        @Path("task_id") taskId: String,
        @Body request: StartCompleteTaskRequest
    ): Response<ResponseBody>

    /**
     * Sends one document image part plus the text parts in map for the given task.
     */
    @Multipart
    @POST(UPLOAD_DOCUMENT_TASK)
    suspend fun uploadDocumentTask(
        @Path("task_id") taskId: String,
        @Part documentImage: MultipartBody.Part,
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): Response<ResponseBody>


    @Multipart
    @POST(UPLOAD_SUB_ESTIMATE_IMAGE)
    suspend fun uploadSubEstimateImage(
        @Path("id") subEstimateId: String,
        @Part image: MultipartBody.Part,
        @PartMap details: Map<String, @JvmSuppressWildcards RequestBody>
    ): SubEstimateImageUploadResponse

    @GET(FETCH_DOCS)
    suspend fun fetchDocs(@Path("document_id") id: String) : DocsResponse

    @GET(DOC_TYPES)
    suspend fun getDocTypes() : DocTypesResponse

    /**
     * A POST with no body at all.
     */
    @POST(SUBMIT_DOCS)
    suspend fun submitDocs() : SubmitDocsResponse


    @DELETE(DELETE_SUB_ESTIMATE_IMAGE)
    suspend fun deleteSubEstimateImage(@Path("id") uuid: String): StandardResponse


    @POST(BATCH_DELETE_SUB_ESTIMATE_IMAGE)
    suspend fun deleteSubEstimateImages(@Body request: ImagesBatchDeleteRequest): StandardResponse

    @GET(SNOW_INSTRUCTIONS)
    suspend fun fetchSnowInstructions() : SnowInstructionsResponse


    /**
     * Retrofit skips null entries in the images list, and an empty list sends only the text parts
     * in map.
     */
    @Multipart
    @PUT(UPDATE_DOCS)
    suspend fun updateDocs(@Path("id") id: String,
                           @Part images: List<MultipartBody.Part?>,
                           @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>) : DocsResponse

    // The @GET annotation URL parameter is empty because we will pass the full URL dynamically
    @GET
    suspend fun downloadFileWithDynamicUrlSync(@Url fileUrl: String): Response<ResponseBody>

    /**
     * REQUEST_SUB_ESTIMATE is used both here as a POST that creates a sub-estimate and by
     * getSubEstimates as a GET that lists them.
     */
    @POST(REQUEST_SUB_ESTIMATE)
    suspend fun requestSubEstimate(@Body request: SubEstimateRequest) : StandardResponse

    /**
     * Reads one sub-estimate by id. UPDATE_SUB_ESTIMATE is this same path, used there with PUT.
     */
    @GET(SUB_ESTIMATE_DETAILS)
    suspend fun getSubEstimateDetails(@Path("id") subEstimateId: String) : SubEstimateDetailsResponse

    /**
     * All filters are nullable and left out when null. quoteId narrows the list to one work
     * request through work_request_id.
     */
    @GET(REQUEST_SUB_ESTIMATE)
    suspend fun getSubEstimates(
        @Query("work_request_id") quoteId: String?,
        @Query("search_term") searchTerm: String?,
        @Query("search_in") searchIn: String?,
        @Query("history") history: Boolean?)
    : SubEstimateResponse

    /**
     * device defaults to "android" and comes before version, which has no default. Callers must
     * therefore pass version by name, which yields ?device=android&version=<value>.
     */
    @GET(FORCE_UPDATE)
    suspend fun getForceUpdateInfo(
        @Query("device") device: String = "android",
        @Query("version") currentVersion: String)
    : ForceUpdateResponse

    /**
     * Submitting and updating use the same SubEstimateEditRequest body. Only the /submit suffix in
     * the path separates this call from updateSubEstimate.
     */
    @PUT(SUBMIT_SUB_ESTIMATE)
    suspend fun submitSubEstimate(
        @Path("id") id: String,
        @Body request: SubEstimateEditRequest
    ): StandardResponse

    @PUT(UPDATE_SUB_ESTIMATE)
    suspend fun updateSubEstimate(
        @Path("id") id: String,
        @Body request: SubEstimateEditRequest
    ): StandardResponse
}
