/*
 * Holds one quote that can be passed between Android components as a Parcelable. The @Json
 * annotations map snake_case keys, such as work_request_no, onto the Kotlin property names.
 */
package com.prirator.app.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The id, uuid, description and quoteNumber fields have no defaults, so every construction must
 * supply them. A new quote's status starts as new_.
 */
@Parcelize
data class Quote(
    val id: String, val uuid: String,
    val status: QuoteStatus = QuoteStatus.new_,
    val description: String?,
    val images: List<EstimateImage> = emptyList(),
    @Json(name = "total_cost")
    val totalCost: String = "",
    @Json(name = "work_request_items")
    val quoteItems: List<EstimateItem> = emptyList(),

    @Json(name = "work_request_no")
    val quoteNumber: String,

    @Json(name = "work_site") val workSite: WorkSite? = null,
    @Json (name = "sent_to_sub") val sentToSub: Boolean = false,
    @Json (name = "completed_estimates")
    val completedEstimates: Int = 0,
    @Json (name = "sent_date") val sentDate: String = ""

): Parcelable
