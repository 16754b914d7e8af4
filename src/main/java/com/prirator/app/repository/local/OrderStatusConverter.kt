/*
 * Stores OrderStatus in Room columns as its toString() text and reads that text back into a
 * constant.
 */
package com.prirator.app.repository.local

import androidx.room.TypeConverter
import com.prirator.app.model.OrderStatus
import com.prirator.app.model.OrderStatus.*

class OrderStatusConverter {

    @TypeConverter
    fun toOrderStatus(status: String): OrderStatus {
        // Text that matches none of the four constants is read back as open, so an unknown stored
        // value never throws.
        return when {
            status == open.toString() -> open
            status == in_progress.toString() -> in_progress
            status == completed.toString() -> completed
            status == ready_for_review.toString() -> ready_for_review
            else -> open
        }
    }

    @TypeConverter
    fun fromOrderStatus(status: OrderStatus) :String {
        return status.toString()
    }

}
