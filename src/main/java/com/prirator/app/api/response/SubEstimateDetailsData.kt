/*
 * Payload holding one SubEstimate under the JSON key sub_estimate.
 */
package com.prirator.app.api.response

import com.squareup.moshi.Json
import com.prirator.app.model.SubEstimate

class SubEstimateDetailsData(
    @Json(name = "sub_estimate") val subEstimate: SubEstimate
)
