/*
 * Email request body that places its message data under the work_request key.
 */
package com.prirator.app.api.request

import com.squareup.moshi.Json

data class QuoteEmailRequest(
    @Json(name = "work_request") val quote: QuoteEmailRequestData,
)
