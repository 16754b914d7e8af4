/*
 * Holds an order template that Moshi reads from and writes to JSON, with @Json giving each
 * snake_case key and unannotated properties keyed by their own names. A template is either decoded
 * from JSON or built from a CompletedOrder by the secondary constructor. Equality compares content
 * fields, while the hash uses only the template uuid.
 */
package com.prirator.app.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class OrderTemplate(
    @Json(name = "uuid")
    var templateUuid: String = "",

    @Json(name = "tracking_number")
    var trackingNumber: String = "",

    @Json(name = "display_number")
    var displayNumber: String = "",

    @Json(name = "start_date")
    var startDate: String = "",

    @Json(name = "is_emergency")
    var isEmergency: Boolean = false,

    @Json(name = "work_site_notes")
    var workSiteNote: String = "",

    var description: String = "",
    var deleted: String = "",
    @Json(name = "short_description")
    var shortDescription: String = "",
    @Json(name = "project_manager")
    var projectManager: ProjectManager? = null,
    @Json(name = "work_type")
    var workType: WorkType? = null,
    var location: Location? = null,

    @Json(name = "tasks")
    var orderTaskList: List<TaskTemplate> = emptyList(),

    @Json(name = "full_address")
    var address: String = "",

    @Json(name = "expiry_date")
    var expiryDate: String = "",
    @Json(name = "last_completed_at")
    var lastCompletedAt: String = "",
    var expiry: Date? = null,
    var lastCompleted: Date? = null,
    var isNewOrder: Boolean = true,
    var distance: Double = 0.0,
    @Json(name = "work_order")
    var isWorkOrder: Boolean = true,
    @Json(name = "child_order_count")
    var childOrderCount: Int = 0,
    @Json(name = "plant_url")
    var snowPlan: String = "",
    @Json(name = "work_site")
    var workSite: WorkSiteOrderDetails? = null,
) {
    /**
     * Starts from all defaults and then copies fields, so startDate, expiryDate, deleted, expiry,
     * lastCompleted, distance and snowPlan keep their default values.
     */
    constructor(completedOrder: CompletedOrder) : this() {
        // The template uuid is the completed order's parentUuid, not its own uuid.
        templateUuid = completedOrder.parentUuid
        trackingNumber = completedOrder.trackingNumber
        displayNumber = completedOrder.displayNumber
        isEmergency = completedOrder.isEmergency
        workSiteNote = completedOrder.workSiteNote
        description = completedOrder.description
        shortDescription = completedOrder.shortDescription
        projectManager = completedOrder.projectManager
        workType = completedOrder.workType
        location = completedOrder.location
        workSite = completedOrder.workSite
        // Each completed task becomes a TaskTemplate keyed by that task's parentUuid. Its orderId
        // is the completed order's own uuid, which links it back to that order. An empty task list
        // gives an empty orderTaskList.
        orderTaskList = completedOrder.tasks.map {
            TaskTemplate().apply {
                taskTemplateUuid = it.parentUuid
                name = it.name
                orderId = completedOrder.uuid
            }
        }
        address = completedOrder.fullAddress
        isWorkOrder = completedOrder.workOrder
        // This is fixed at 1 whatever the completed order holds.
        childOrderCount = 1
    }

    // Compares all fields except lastCompletedAt, lastCompleted, isWorkOrder, childOrderCount and snowPlan
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so an object of any other type is never equal.
        if (javaClass != other?.javaClass) return false

        other as OrderTemplate

        if (templateUuid != other.templateUuid) return false
        if (trackingNumber != other.trackingNumber) return false
        if (displayNumber != other.displayNumber) return false
        if (startDate != other.startDate) return false
        if (isEmergency != other.isEmergency) return false
        if (workSiteNote != other.workSiteNote) return false
        if (description != other.description) return false
        if (deleted != other.deleted) return false
        if (shortDescription != other.shortDescription) return false
        if (projectManager != other.projectManager) return false
        if (workType != other.workType) return false
        if (location != other.location) return false
        if (orderTaskList != other.orderTaskList) return false
        if (address != other.address) return false
        if (expiryDate != other.expiryDate) return false
        if (expiry != other.expiry) return false
        // Local fields such as isNewOrder and distance take part in equality, so two decodings of
        // the same JSON stop being equal once either one changes.
        if (isNewOrder != other.isNewOrder) return false
        if (distance != other.distance) return false
        if (workSite != other.workSite) return false

        return true
    }

    /**
     * This stays consistent with equals because equal templates always share templateUuid.
     * Templates with the same uuid but different content share a hash yet are unequal.
     */
    override fun hashCode(): Int = templateUuid.hashCode()
}
