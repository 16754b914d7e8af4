/*
 * Reads the created estimate item from the "estimate_item" JSON key.
 */
package com.prirator.app.api.response

import com.squareup.moshi.Json
import com.prirator.app.model.EstimateItem

data class NewItemResponseData(
    @param:Json(name = "estimate_item") val estimateItem: EstimateItem
)
