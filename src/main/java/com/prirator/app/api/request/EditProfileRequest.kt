/*
 * Turns a User into multipart profile edit parts. parseUser builds the text fields and
 * provideProfilePhoto builds the optional avatar file part, and the caller sends both together.
 * Each text field is keyed as user[...] and is sent only when non-blank, so an empty field is left
 * out rather than sent as an empty value. Every part, text or file, carries the same
 * multipart/form-data media type.
 */
package com.prirator.app.api.request

import com.prirator.app.model.User
import com.prirator.app.utils.StringUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class EditProfileRequest(
        val user: User
) {

    companion object {
        const val MEDIA_TYPE = "multipart/form-data"
    }

    fun parseUser(): Map<String, RequestBody> {
        val params = HashMap<String, RequestBody>()

        if (user.firstName.isNotBlank()) {
            params.put(
                    "user[first_name]",
                    user.firstName.toRequestBody(MEDIA_TYPE.toMediaTypeOrNull())
            )
        }

        if (user.lastName.isNotBlank()) {
            params.put(
                    "user[last_name]",
                    user.lastName.toRequestBody(MEDIA_TYPE.toMediaTypeOrNull())
            )
        }

        if (user.email.isNotBlank()) {
            params.put(
                    "user[email]",
                    user.email.toRequestBody(MEDIA_TYPE.toMediaTypeOrNull())
            )
        }

        // The phone number passes through StringUtils.removePhoneNumber before sending, so the
        // server gets that result, not the raw input.
        if (user.phoneNumber.isNotBlank()) {
            params.put(
                    "user[phone_no]",
                    StringUtils.removePhoneNumber(user.phoneNumber).toRequestBody(MEDIA_TYPE.toMediaTypeOrNull())
            )
        }

        if (user.companyName.isNotBlank()) {
            params.put(
                    "user[company_name]",
                    user.companyName.toRequestBody(MEDIA_TYPE.toMediaTypeOrNull())
            )
        }

        // The User's language property is sent under the key pref_language.
        if (user.language.isNotBlank()) {
            params.put(
                    "user[pref_language]",
                    user.language.toRequestBody(MEDIA_TYPE.toMediaTypeOrNull())
            )
        }

        return params
    }

    /**
     * avatar is used as a local file path. Null means no photo part, and the caller gets null to
     * skip it.
     */
    fun provideProfilePhoto() : MultipartBody.Part? =
            if (user.avatar == null) {
                null
            } else {

                val file = File(user.avatar!!)
                MultipartBody.Part.createFormData(
                        "user[avatar]",
                        file.name,
                        file.asRequestBody(MEDIA_TYPE.toMediaTypeOrNull())
                )
            }
}
