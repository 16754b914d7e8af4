/*
 * Instructions text and a last_updated stamp, nested inside SnowInstructionsData.
 */
package com.prirator.app.api.response

import com.squareup.moshi.Json

class SpanishData(
    val instructions: String,
    @Json(name = "last_updated") val lastUpdated: String
)
