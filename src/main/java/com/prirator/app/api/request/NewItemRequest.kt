/*
 * Request body that nests one new estimate item under the estimate_item key.
 */
package com.prirator.app.api.request

import com.squareup.moshi.Json

data class NewItemRequest(
    @Json(name = "estimate_item") val estimateItem: NewEstimateItem,
)
