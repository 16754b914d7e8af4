/*
 * Holds the fields sent to create a sub-estimate, with snake_case JSON keys; info and price are
 * optional and default to null.
 */
package com.prirator.app.model

import com.squareup.moshi.Json

data class SubEstimateRequestData(
    @Json(name = "company_id")
    val companyId: String,
    @Json(name = "contractor_id")
    val contractorId: String,
    @Json(name = "work_request_id")
    val quoteId: String,
    val description: String,
    val info: String? = null,
    val price: Double? = null,
)
