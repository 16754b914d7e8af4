package com.prirator.app.api.request

import com.squareup.moshi.Json

/**
 * Serializes as {"sub_estimate": {"info": ..., "price": ...}}.
 */
data class SubEstimateEditRequest(
    @Json(name = "sub_estimate") val data: SubEstimateEditData,
)
