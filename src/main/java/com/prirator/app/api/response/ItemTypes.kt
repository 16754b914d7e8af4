/*
 * Groups item types into three lists, read from the capitalized JSON keys "Equipment", "Labor" and
 * "Service", so the key case must match.
 */
package com.prirator.app.api.response

import com.squareup.moshi.Json

data class ItemTypes(
    @param:Json(name = "Equipment") val equipment: List<ItemType>,
    @param:Json(name = "Labor") val labor: List<ItemType>,
    @param:Json(name = "Service") val service: List<ItemType>
)
