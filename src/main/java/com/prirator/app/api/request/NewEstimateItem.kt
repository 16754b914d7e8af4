/*
 * Estimate line item serialized through a Moshi-generated adapter; hours, quantity and the cost
 * amounts are strings, while the worker count is an integer.
 */
package com.prirator.app.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewEstimateItem (
    val uuid: String,
    @Json(name = "estimate_type_id") val estimateTypeId: String?,
    @Json(name = "item_type_id") val itemTypeId: String?,
    @Json(name = "hours_per_worker") var hours: String? = null,
    @Json(name = "number_of_workers") var numberOfWorkers: Int? = null,
    var quantity: String? = null,
    var cost: String? = null,
    var totalCost: String? = null,
    var notes: String? = null,
    var description: String? = null,
    @Json(name = "state_abbr") var taxedState: String? = null,
)
