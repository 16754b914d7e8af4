/*
 * Payload listing SubEstimate items under the JSON key sub_estimates.
 */
package com.prirator.app.api.response

import com.squareup.moshi.Json
import com.prirator.app.model.SubEstimate

class SubEstimatesData(
    @Json(name = "sub_estimates") val subEstimates: List<SubEstimate>
)
