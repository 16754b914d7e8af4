/*
 * Body for a sub-estimate: SubEstimateRequestData nested under the data key.
 */
package com.prirator.app.api.request

import com.prirator.app.model.SubEstimateRequestData

data class SubEstimateRequest(
    val data: SubEstimateRequestData,
)
