/*
 * Builds a multipart user document upload from an expiration date and a list of DocImage entries.
 * provideRequest gives the text parts and provideImages gives the file parts, and the caller sends
 * both together. Both methods use the document's list position as the index, so the parts for one
 * document share the same docs_attributes[i] slot.
 */
package com.prirator.app.api.request

import com.prirator.app.model.DocImage
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DocUploadRequest(
        private val expirationDate : String,
        private val docs: List<DocImage>?
) {

    companion object {
        const val MEDIA_TYPE = "multipart/form-data"
    }

    fun provideRequest() : Map<String, RequestBody> {
        val params = HashMap<String, RequestBody>()

        // A blank date is left out, not sent as an empty part.
        if (expirationDate.isNotBlank()) {
            params.put(
                    "user_doc[expiration_date]",
                    expirationDate.toRequestBody(MEDIA_TYPE.toMediaTypeOrNull())
            )
        }

        // Only documents marked _destroy send their id and flag. For example, if docs[1] is
        // marked, it yields docs_attributes[1][id] and docs_attributes[1][_destroy]="true".
        // Unmarked documents add nothing here, and a null list leaves only the date.
        docs?.forEachIndexed { i, doc ->
            if (doc._destroy) {
                params.put(
                        "user_doc[docs_attributes][$i][id]",
                        doc.id.toRequestBody(MEDIA_TYPE.toMediaTypeOrNull())
                )
                params.put(
                        "user_doc[docs_attributes][$i][_destroy]",
                        doc._destroy.toString().toRequestBody(MEDIA_TYPE.toMediaTypeOrNull())
                )
            }
        }

        return params
    }

    fun provideImages() : List<MultipartBody.Part> {
        val photos = ArrayList<MultipartBody.Part>()

        // Only entries with a fileUri produce an attachment. Skipped entries leave gaps in the
        // index rather than shifting later ones.
        docs?.forEachIndexed { i, docImage ->
            docImage.fileUri?.let { imgUri ->
                val file = File(imgUri.path)
                photos.add(MultipartBody.Part.createFormData(
                        "user_doc[docs_attributes][$i][attachment]",
                        file.name,
                        file.asRequestBody(MEDIA_TYPE.toMediaTypeOrNull())
                ))
            }
        }

        return photos
    }
}
