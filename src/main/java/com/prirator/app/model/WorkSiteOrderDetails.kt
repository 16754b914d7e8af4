package com.prirator.app.model

import com.squareup.moshi.Json

/**
 * Work-site details shown with an order: visit frequency and the work-site type.
 */
data class WorkSiteOrderDetails(
    val frequency: String? = null,
    @Json(name = "work_site_type_name") val workSiteTypeName: String? = null,
    @Json(name = "work_site_type_abbr") val workSiteTypeAbbr: String? = null,
)
