/*
 * A Room query result pairing an OrderTemplate with the Order whose id equals the template's
 * actualOrderId. The order is null when no row matches.
 */
package com.prirator.app.repository.local

import androidx.room.Embedded
import androidx.room.Relation
import com.prirator.app.model.Order
import com.prirator.app.model.OrderTemplate

class OrderTemplateOrderJoin (
    @Embedded
    val template: OrderTemplate,
    @Relation(
        parentColumn = "actualOrderId",
        entityColumn = "id",
        entity = Order::class
    )
    val order: Order?,
): TableRelation() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OrderTemplateOrderJoin
        if (template != other.template) return false
        if (order != other.order) return false
        return true
    }

    /**
     * Every instance returns the same hash, which stays consistent with equals; hashed collections
     * then tell entries apart only through equals.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
