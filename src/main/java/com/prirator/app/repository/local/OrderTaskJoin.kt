/*
 * A Room query result holding an order with its tasks. Room fills orderTaskList with every
 * OrderTask whose orderId equals the order's id, and leaves it empty when there are none.
 */
package com.prirator.app.repository.local

import androidx.room.Embedded
import androidx.room.Relation
import com.prirator.app.model.Order
import com.prirator.app.model.OrderTask

class OrderTaskJoin (
    @Embedded val order: Order,
): TableRelation() {
    @Relation(
        parentColumn = "id",
        entityColumn = "orderId",
        entity = OrderTask::class
    )
    var orderTaskList: List<OrderTask> = emptyList()
}
