/*
 * Builds the multipart pieces for uploading one image of a sub-estimate. provideImage gives the
 * file part, and provideImageDetails gives the text parts that go with it: the image uuid, the
 * file name and, when one can be made, a capture time. Both use the same media type and are meant
 * to be sent together in one request.
 */
package com.prirator.app.api.request

import com.prirator.app.utils.DateUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SubEstimateImageUploadRequest(
        val uuid: String,
        val image: File
) {

    companion object {
        const val MEDIA_TYPE = "multipart/form-data"
    }

    /**
     * The part is named after the file, and OkHttp reads the file only when the body is written.
     */
    fun provideImage(): MultipartBody.Part = MultipartBody.Part.createFormData(
            "sub_estimate_image[image]",
            image.name,
            image.asRequestBody(MEDIA_TYPE.toMediaTypeOrNull())
    )

    fun provideImageDetails() : Map<String, RequestBody> {

        val imageUploadParams = HashMap<String, RequestBody>()

        imageUploadParams["sub_estimate_image[uuid]"] = uuid.toRequestBody(MEDIA_TYPE.toMediaTypeOrNull())
        imageUploadParams["sub_estimate_image[name]"] = image.name.toRequestBody(MEDIA_TYPE.toMediaTypeOrNull())

        // The file name (without extension) holds the capture time in milliseconds
        DateUtils.toStringDate(image.nameWithoutExtension.toLong())?.let {
            // Left out whenever DateUtils.toStringDate gives null, so the server may receive no
            // capture time.
            imageUploadParams["sub_estimate_image[capture_time]"] = it.toRequestBody(MEDIA_TYPE.toMediaTypeOrNull())
        }

        return imageUploadParams
    }
}
