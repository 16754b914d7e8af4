/*
 * Holds one document's upload and expiry state; the expiration date stays a raw string, and the
 * docs image list may be null.
 */
package com.prirator.app.api.response

import com.squareup.moshi.Json
import com.prirator.app.model.DocImage

data class Document(
    val id: String,
    val type: String,
    @Json(name = "is_uploaded") val isUploaded: Boolean,
    @Json(name = "expiration_date") val expirationDate: String,
    @Json(name = "is_expired") val isExpired: Boolean,
    val docs: List<DocImage>?,
)
