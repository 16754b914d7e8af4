/*
 * Pairs the estimate type list with item types grouped by category, mapped from snake_case keys.
 */
package com.prirator.app.api.response

import com.squareup.moshi.Json

data class EstimateTypeData(
    @param:Json(name = "estimate_types") val estimateTypes: List<EstimateType>,
    @param:Json(name = "item_types") val itemTypes: ItemTypes
)
