package com.prirator.app.api.request

import com.squareup.moshi.Json

/**
 * Serializes as {"order": {"started_at": ..., "completed_at": ...}}.
 */
data class SubmitOrderRequest(
    @Json(name = "order") val param: SubmitOrderParam,
)
