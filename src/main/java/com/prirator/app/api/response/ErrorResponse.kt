/*
 * Models an error body; success defaults to false, and the JSON key "status" fills errorCode, not
 * statusCode.
 */
package com.prirator.app.api.response

import com.squareup.moshi.Json

data class ErrorResponse(
    val success: Boolean = false,
    val message: String?,
    val error: String?,
    @Json(name = "status_code") val statusCode: Int?,
    @Json(name = "status") val errorCode: Int?,
)
