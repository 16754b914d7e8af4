package com.prirator.app.api.request

import com.prirator.app.model.SubEstimateRequestData
import com.squareup.moshi.Json

/**
 * Serializes as {"sub_estimate": {"company_id": ..., "contractor_id": ..., ...}}.
 */
data class SubEstimateRequest(
    @Json(name = "sub_estimate") val data: SubEstimateRequestData,
)
