/*
 * Instructions text with a last_updated stamp and a nested SpanishData object.
 */
package com.prirator.app.api.response

import com.squareup.moshi.Json

class SnowInstructionsData(
    val instructions: String,
    @Json(name = "last_updated") val lastUpdated: String,
    val spanish: SpanishData
)
