package com.prirator.app.api.request

import com.prirator.app.model.Document
import com.prirator.app.utils.DateUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * One before or after photo of a task, sent as task_image[...] form parts. The file is read only
 * when the request is written, so a missing file surfaces then as FileNotFoundException.
 */
class UploadDocumentRequest(
        val document: Document
) {

    companion object {
        const val MEDIA_TYPE = "multipart/form-data"
    }

    fun provideDocumentImage(): MultipartBody.Part {
        val file = File(document.path)
        return MultipartBody.Part.createFormData(
                "task_image[image]",
                file.name,
                file.asRequestBody(MEDIA_TYPE.toMediaTypeOrNull())
        )
    }

    fun parseDocument(): Map<String, RequestBody> {
        val params = HashMap<String, RequestBody>()

        params["task_image[uuid]"] = document.id.toRequestBody(MEDIA_TYPE.toMediaTypeOrNull())
        params["task_image[stage]"] = document.stage.toString().toRequestBody(MEDIA_TYPE.toMediaTypeOrNull())
        DateUtils.toStringDate(document.timestamp)?.let {
            params["task_image[capture_time]"] = it.toRequestBody(MEDIA_TYPE.toMediaTypeOrNull())
        }

        return params
    }
}
