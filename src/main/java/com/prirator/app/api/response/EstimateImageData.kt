/*
 * Wraps one non-null estimate image read from the estimate_image JSON key.
 */
package com.prirator.app.api.response

import com.squareup.moshi.Json
import com.prirator.app.model.EstimateImage

data class EstimateImageData(
    @Json(name = "estimate_image") val estimateImage: EstimateImage,
)
