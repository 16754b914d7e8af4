/*
 * Builds the multipart parts for submitting a quote identified by uuid.
 */
package com.prirator.app.api.request

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class QuoteSubmitRequest(
    val uuid: String,
) {
    /**
     * Each call returns a new map with one part, work_request[uuid], holding the uuid text tagged
     * with MEDIA_TYPE.
     */
    fun provideDetails(): Map<String, RequestBody> = hashMapOf(
        "work_request[uuid]" to uuid.toRequestBody(MEDIA_TYPE.toMediaTypeOrNull()),
    )

    companion object {
        const val MEDIA_TYPE = "multipart/form-data"
    }
}
