package com.prirator.app.api.request

import com.squareup.moshi.Json

/**
 * Serializes as {"task": {...}}.
 */
data class StartCompleteTaskRequest(
    @Json(name = "task") val data: StartCompleteData,
)
