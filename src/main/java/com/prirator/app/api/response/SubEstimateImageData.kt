/*
 * Payload holding one EstimateImage under the key sub_estimate_image.
 */
package com.prirator.app.api.response

import com.squareup.moshi.Json
import com.prirator.app.model.EstimateImage

data class SubEstimateImageData(
    @Json(name = "sub_estimate_image") val estimateImage: EstimateImage
)
