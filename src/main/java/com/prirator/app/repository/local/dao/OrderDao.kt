/*
 * Room DAO for the `order` table: it inserts and updates orders, reads them by order_status, and
 * finds completed orders older than 30 days or orders whose ids fall outside a given set, which
 * delete can then remove. The completed and pending lists are LiveData that refresh when the table
 * changes.
 */
package com.prirator.app.repository.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.prirator.app.model.Order
import com.prirator.app.repository.local.OrderTaskJoin

@Dao
interface OrderDao {
    @Insert
    fun insert(order: Order)

    @Update
    fun update(order: Order): Int

    @Insert
    fun insert(orderList: List<Order>)

    /**
     * Applies no status filter, so every order is returned.
     */
    @Query("SELECT * FROM `order`")
    fun getOpenOrderList(): List<Order>

    @Query("SELECT * FROM `order` WHERE order_status = 'inProgress'")
    fun getInProgressOrderList(): List<Order>

    /**
     * strftime('%s', ...) turns the stored date text into epoch seconds so the sort is numeric:
     * latest end_date first, with ties broken by newest creation date.
     */
    @Query(
        "SELECT * FROM `order` " +
            "WHERE order_status = 'success'" +
            " ORDER BY " +
            "strftime('%s', end_date) DESC," +
            "strftime('%s', order_created_date) DESC",
    )
    fun getCompletedOrderList(): LiveData<List<Order>>

    @Query("SELECT * FROM `order` WHERE order_status = 'pending' ORDER BY strftime('%s', order_created_date) DESC")
    fun getPendingOrderList(): LiveData<List<Order>>

    @Query("UPDATE `order` SET order_display_text =:orderDisplayText WHERE id =:orderId")
    fun updateOrderDisplayText(
        orderId: String,
        orderDisplayText: String?,
    )

    /**
     * end_date earlier than 30 days before now (SQLite's 'now' is UTC); GROUP BY order_opno
     * returns one row per opno.
     */
    @Query("SELECT * FROM `order` WHERE order_status = 'success' AND strftime('%s', end_date) < strftime('%s', date('now', '-30 day')) GROUP BY order_opno")
    fun findOldOrderList(): List<Order>

    @Query("SELECT * FROM `order` WHERE id NOT IN (:ids)")
    fun findOrdersNotIn(ids: List<String>): List<Order>

    @Delete
    fun delete(orders: List<Order>)

    @Delete
    fun delete(order: Order)

    /**
     * Unfinished orders with at least one successful task, collapsed to one row per order by GROUP
     * BY.
     */
    @Query(
        "SELECT * FROM `order` ord INNER JOIN order_task task " +
            "ON ord.id = task.order_id WHERE (ord.order_status = 'inProgress' OR ord.order_status = 'pending') AND task.task_status = 'success' GROUP BY ord.id",
    )
    fun findByUploadStatus(): List<OrderTaskJoin>

    @Query("SELECT id FROM `order` where order_template_id =:templateUuid AND order_status <> 'success'")
    fun findOrdersNotCompletedOrNotSynced(templateUuid: String): List<String>

    /**
     * @param templateUuid template whose associated orders are counted
     */
    @Query("SELECT COUNT(*) FROM `order` WHERE order_template_id = :templateUuid")
    fun findIfTemplateHasAnyOrdersAssociated(templateUuid: String): Int

    @Query("SELECT * FROM `order` where id =:orderId")
    fun getOrderById(orderId: String): OrderTaskJoin?
}
