package com.prirator.app.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * One item of a quote. estimateType and itemType are the names of the chosen types.
 */
@Parcelize
data class EstimateItem(
    val uuid: String,
    @Json(name = "estimate_type") val estimateType: String = "",
    @Json(name = "item_type") val itemType: String? = null,
    var cost: String? = null,
    @Json(name = "total_cost") var totalCost: String? = null,
    var notes: String? = null,
    var description: String? = null,
    @Json(name = "state_abbr") var taxedState: String? = null,
    @Json(name = "number_of_workers") var numberOfWorkers: String? = null,
    @Json(name = "hours_per_worker") var hours: String? = null,
    var quantity: String? = null,
    val deleted: String = "",
) : Parcelable
