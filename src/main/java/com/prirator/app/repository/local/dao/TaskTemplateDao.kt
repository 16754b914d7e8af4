/*
 * Room DAO for task_template rows belonging to an order template, with reads newest first by
 * created_date_time and pruning of tasks missing from a given set.
 */
package com.prirator.app.repository.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.prirator.app.model.TaskTemplate

@Dao
interface TaskTemplateDao {
    @Insert
    fun insert(task: TaskTemplate): Long

    @Update
    fun update(task: TaskTemplate): Int

    @Delete
    fun delete(task: TaskTemplate)

    /**
     * Scoped to one template, so other templates' tasks are kept.
     */
    @Query("DELETE FROM TASK_TEMPLATE WHERE id NOT IN(:taskIds) and order_temp_id = :templateId")
    fun deleteTasksNotIn(taskIds: List<String>, templateId: String)

    @Query("SELECT * FROM TASK_TEMPLATE WHERE order_temp_id = :orderId ORDER BY created_date_time DESC")
    fun getTasksForOrder(orderId: String?): List<TaskTemplate>
}
