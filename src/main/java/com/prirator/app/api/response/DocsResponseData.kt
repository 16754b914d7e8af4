/*
 * Holds a nullable document and a nullable current user, both possibly absent.
 */
package com.prirator.app.api.response

import com.squareup.moshi.Json

data class DocsResponseData(
    val document: Document?,
    @Json(name = "current_user") val currentUser: CurrentUser?,
)
