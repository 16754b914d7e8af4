/*
 * Models an order decoded from JSON by Moshi, where the @Json names map snake_case keys onto
 * properties, and it can also be built from a CompletedOrder. Order identity rests on orderUuid
 * alone: equals compares only that field, while hashCode gives the same value for every Order.
 */
package com.prirator.app.model

import com.squareup.moshi.Json

data class Order constructor(
    @Json(name = "uuid")
    var orderUuid: String = "",
    @Json(name = "display_number")
    var orderDisplayText: String = "",
    var status: OrderStatus = OrderStatus.open,
    @Json(name = "deleted")
    var orderDeleted: String = "",
    @Json(name = "accepted_at")
    var acceptedAt: String = "",
    @Json(name = "completed_at")
    var completedAt: String = "",
    var uploadStatus: UploadStatus = UploadStatus.pending,
    @Json(name = "tasks")
    var orderTaskList: List<OrderTask> = listOf(),
    @Json(name = "parent_uuid")
    var parentUuid: String = ""
) {

    constructor(completedOrder: CompletedOrder) : this() {
        orderUuid = completedOrder.uuid
        orderDisplayText = completedOrder.displayNumber
        status = completedOrder.status
        acceptedAt = completedOrder.acceptedAt
        completedAt = completedOrder.completedAt
        orderTaskList = completedOrder.tasks
        parentUuid = completedOrder.parentUuid
        // completedOrder.deleted is read as nullable, and orEmpty stores an empty string in place
        // of null.
        orderDeleted = completedOrder.deleted.orEmpty()
    }

    /**
     * Two orders with the same orderUuid are equal even when their tasks or status differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Order
        if (orderUuid != other.orderUuid) return false
        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
