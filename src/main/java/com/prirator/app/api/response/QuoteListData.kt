/*
 * Payload listing quotes, read from the JSON key work_requests.
 */
package com.prirator.app.api.response

import com.squareup.moshi.Json
import com.prirator.app.model.Quote

class QuoteListData(
    @Json(name = "work_requests") val quotes: List<Quote>
)
