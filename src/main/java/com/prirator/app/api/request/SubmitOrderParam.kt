/*
 * Times of a submitted order; startedAt may be null, completedAt not.
 */
package com.prirator.app.api.request

import com.squareup.moshi.Json

data class SubmitOrderParam(
    @Json(name = "started_at") val startedAt: String?,
    @Json(name = "completed_at") val completedAt: String,
)
