/*
 * Holds one completed order as received in JSON, decoded by a Moshi-generated adapter that maps
 * the snake_case keys onto these properties.
 */
package com.prirator.app.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys missing from the JSON fall back to the declared defaults, so an absent status reads as
 * completed. The id and uuid properties have no default and are non-null, so JSON without them
 * fails to decode. workSite is the only var, so it can be assigned after parsing.
 */
@JsonClass(generateAdapter = true)
data class CompletedOrder(
    @Json(name = "accepted_at") val acceptedAt: String = "",
    @Json(name = "completed_at") val completedAt: String = "",
    val coordinates: List<String> = emptyList(),
    @Json(name = "work_site_notes") val workSiteNote: String = "",
    val description: String = "",
    @Json(name = "display_number") val displayNumber: String = "",
    val distance: String?,
    val deleted: String?,
    @Json(name = "full_address") val fullAddress: String = "",
    val id: Int,
    @Json(name = "is_emergency") val isEmergency: Boolean = false,
    val location: Location?,
    @Json(name = "parent_uuid") val parentUuid: String = "",
    @Json(name = "project_manager") val projectManager: ProjectManager?,
    @Json(name = "short_description") val shortDescription: String = "",
    val status: OrderStatus = OrderStatus.completed,
    val tasks: List<OrderTask> = emptyList(),
    @Json(name = "tracking_number") val trackingNumber: String = "",
    val uuid: String,
    @Json(name = "work_order") val workOrder: Boolean = false,
    @Json(name = "work_type") val workType: WorkType?,
    @Json(name = "work_site") var workSite: WorkSiteOrderDetails? = null
)
