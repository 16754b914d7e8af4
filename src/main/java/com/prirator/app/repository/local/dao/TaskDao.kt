/*
 * Room DAO for order_task rows, keyed by id or by order_id. It inserts, updates and deletes single
 * tasks or lists, writes single columns such as sync status, progress and notes, and reads tasks
 * per order or by id.
 */
package com.prirator.app.repository.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.prirator.app.model.OrderStatus
import com.prirator.app.model.OrderTask
import com.prirator.app.repository.local.TaskDocumentJoin

@Dao
interface TaskDao {
    @Insert
    fun insert(task: OrderTask): Long

    @Insert
    fun insert(taskList: List<OrderTask>)

    @Update
    fun update(task: OrderTask): Int

    @Delete
    fun delete(task: OrderTask): Int

    /**
     * Writes synced_status for one task; deleteTasksPendingToBeSynced later removes only tasks
     * still marked 'pending' here.
     */
    @Query("UPDATE order_task SET synced_status =:syncStatus WHERE id =:taskId")
    fun updateTaskSynStatus(
        taskId: String?,
        syncStatus: OrderStatus,
    )

    @Query("DELETE FROM order_task WHERE order_id =:id")
    fun deleteTasksForOrder(id: String?)

    /**
     * Removes only unsynced tasks of one template within the given orders; tasks that have synced
     * survive.
     */
    @Query("DELETE FROM order_task WHERE order_template_id =:id AND order_id IN (:orderIds) AND synced_status = 'pending'")
    fun deleteTasksPendingToBeSynced(
        id: String,
        orderIds: List<String>,
    )

    @Delete
    fun delete(tasks: List<OrderTask?>)

    @Transaction
    @Query("SELECT * FROM order_task WHERE order_id =:orderId ORDER BY id DESC")
    fun getTasksForOrder(orderId: String?): List<OrderTask>

    /**
     * An empty result means every task of the order has task_status 'success', or the order has no
     * tasks at all.
     */
    @Query("SELECT * FROM order_task WHERE order_id =:orderId AND task_status <> 'success'")
    fun checkIfOrderHasAnyPendingTasks(
        orderId: String,
        status: OrderStatus = OrderStatus.completed,
    ): List<OrderTask>

    @Query(
        "UPDATE order_task " +
            " SET task_progress =:status," +
            " task_status =:status" +
            " WHERE id =:taskId",
    )
    /**
     * Sets task_progress and task_status to the same value in one statement, so the two columns
     * stay equal.
     */
    fun saveTaskProgress(
        taskId: String?,
        status: OrderStatus,
    )

    @Query("UPDATE order_task SET task_notes=:notes WHERE id =:taskId")
    fun saveNote(
        taskId: String?,
        notes: String?,
    )

    @Query("SELECT * FROM order_task WHERE id =:taskId")
    fun getTaskById(taskId: String?): TaskDocumentJoin?

    @Query("SELECT * FROM order_task WHERE id =:taskId")
    fun getTask(taskId: String?): OrderTask?
}
