/*
 * Models one task of an order, decoded by Moshi through a generated adapter. Keys without @Json
 * use the property name. Absent values fall back to the defaults: open status and zero timestamps.
 */
package com.prirator.app.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderTask(
    val id: String = "",
    @Json(name = "uuid")
    var taskUuid: String = "",
    var status: OrderStatus = OrderStatus.open,
    var syncStatus: OrderStatus = OrderStatus.open,
    var name: String = "",
    var deleted: String = "",
    @Json(name = "before_note")
    var beforeNote: String = "",
    @Json(name = "after_note")
    var afterNote: String = "",
    @Json(name = "started_at")
    var startedAt: Long = 0,
    @Json(name = "completed_at")
    var completedAt: Long = 0,
    @Json(name = "before_image_count")
    var beforeImageCount: Int = 0,
    @Json(name = "after_image_count")
    var afterImageCount: Int = 0,
    var documentList: List<Document> = emptyList(),
    var beforeDocs: MutableList<Document> = mutableListOf(),
    var afterDocs: MutableList<Document> = mutableListOf(),
    var orderId: String = String(),
    @Json(name = "parent_uuid")
    var parentUuid: String = ""
) {

    /**
     * Equality uses taskUuid only. Any other argument goes to Any.equals, which compares
     * references.
     */
    override fun equals(other: Any?): Boolean {
        if (other is OrderTask) {
            return taskUuid == other.taskUuid
        }
        return super.equals(other)
    }

    /**
     * Hashes only taskUuid, so it matches equals and same-uuid tasks collide in sets and maps.
     */
    override fun hashCode(): Int = taskUuid.hashCode()
}
