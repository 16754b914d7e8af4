/*
 * Reads and maintains order templates (order_templat) together with their task templates
 * (task_template) through Room. Nearly every read is an INNER JOIN on ord.id = task.order_temp_id
 * grouped by ord.id. A template without task rows therefore never appears, and each template
 * yields one row whose task columns come from one task that SQLite picks from the group. Reads
 * split into general, work-order and driver lists, each with pending and completed forms and
 * several sort orders; list reads return LiveData that Room re-runs when the queried tables
 * change. Count queries and two update queries work on the new_order and updated flags.
 */
package com.prirator.app.repository.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.prirator.app.model.OrderTemplate
import com.prirator.app.repository.local.OrderTemplateOrderAndTasksJoin
import com.prirator.app.repository.local.OrderTemplateOrderJoin

@Dao
interface OrderTemplateDao {
    /**
     * Room's default ABORT conflict strategy applies, so inserting a template whose id already
     * exists throws rather than overwriting.
     */
    @Insert
    fun insert(order: OrderTemplate)

    /**
     * Matches the row by primary key only; the other fields of the passed object do not affect
     * which row goes.
     */
    @Delete
    fun delete(order: OrderTemplate)

    /**
     * Also matched by primary key; returns the number of rows changed, which is 0 when no template
     * has that id.
     */
    @Update
    fun update(order: OrderTemplate): Int

    /**
     * Keeps only the templates whose ids are listed and deletes every other row of the table.
     */
    @Query("DELETE FROM order_templat WHERE id NOT IN (:ids)")
    fun deleteTemplatesNotIn(ids: List<String?>)

//    WorkOrderManager ORDERS
//   pending
    @Query(
        "SELECT * FROM order_templat ord INNER JOIN task_template task " +
            "ON ord.id = task.order_temp_id WHERE (order_status = 'pending' OR order_status = 'inProgress')" +
            " AND (new_order = 1 OR updated = 1) " +
            "GROUP BY ord.id  ORDER BY strftime('%s', order_created_date) DESC",
    )
    /**
     * Templates flagged new_order or updated whose order_status is pending or in progress, newest
     * creation date first. strftime('%s', ...) turns the date text into epoch seconds so the sort
     * is numeric; date text it cannot parse becomes NULL, which sorts last in DESC.
     */
    fun getPendingOrderList(): LiveData<List<OrderTemplateOrderJoin>>

    /**
     * Room expands the vararg taskType into one bound value per element inside IN (...); a null
     * element matches no row, and rows are ordered by newest creation date.
     */
    @Query(
        "SELECT * FROM order_templat ord INNER JOIN task_template task " +
            "ON ord.id = task.order_temp_id WHERE (:status = 'pending' OR :status = 'inProgress')" +
            " AND task_order_type_id in (:taskType)  GROUP BY ord.id  ORDER BY strftime('%s', order_created_date) DESC",
    )
    fun getAllTemplatesOtherThan(
        vararg taskType: String?,
        search: String,
    ): LiveData<List<OrderTemplateOrderJoin>>

    @Query(
        "SELECT * FROM order_templat ord INNER JOIN task_template task " +
            "ON ord.id = task.order_temp_id WHERE (:status = 'pending' OR :status = 'inProgress') " +
            "AND task_order_type_id in (:taskType)  GROUP BY ord.id  ORDER BY store_address DESC",
    )
    /**
     * Same type filter as getAllTemplatesOtherThan, ordered by store_address descending as text.
     */
    fun getAllTemplatesSortByAddressOtherThan(
        vararg taskType: String?,
        search: String,
    ): LiveData<List<OrderTemplateOrderJoin>>

    @Query(
        "SELECT * FROM order_templat ord INNER JOIN task_template task " +
            "ON ord.id = task.order_temp_id WHERE (:status = 'pending' OR :status = 'inProgress') " +
            "AND task_order_type_id in (:taskType)  GROUP BY ord.id" +
            " ORDER BY strftime('%s', task_due_date) DESC, task_location ASC, order_display_text ASC, store_number ASC",
    )
    /**
     * Latest task_due_date first, then task_location, order_display_text and store_number
     * ascending; task_due_date and task_location come from the single task row SQLite keeps for
     * each template.
     */
    fun getAllTemplatesSortByDefaultOtherThan(
        vararg taskType: String?,
        search: String,
    ): LiveData<List<OrderTemplateOrderJoin>>

    @Query(
        "SELECT * FROM order_templat ord INNER JOIN task_template task " +
            "ON ord.id = task.order_temp_id WHERE (:status = 'pending' OR :status = 'inProgress') " +
            "AND task_order_type_id in (:taskType)  GROUP BY ord.id  ORDER BY order_menu_deatils DESC",
    )
    /**
     * order_menu_deatils is compared as stored text, in descending order.
     */
    fun getAllTemplatesSortByStatusOtherThan(
        vararg taskType: String?,
        search: String,
    ): LiveData<List<OrderTemplateOrderJoin>>

    /**
     * Null when templateId is unknown or the template has no task rows, since the INNER JOIN then
     * yields nothing.
     */
    @Query("SELECT * FROM order_templat ord INNER JOIN task_template task ON ord.id = task.order_temp_id WHERE ord.id = :templateId GROUP BY ord.id")
    fun getPendingOrderJoin(templateId: String): OrderTemplateOrderJoin?

    // Work orders
//    pending
    @Query(
        "SELECT * FROM order_templat ord INNER JOIN task_template task " +
            "ON ord.id = task.order_temp_id WHERE (:status = 'pending' OR :status = 'inProgress') " +
            "AND (task_order_type_id = 'USERDEFINED-4VMQEJZ4HLN08BH9T3Q3' OR task_order_type_id = 'USERDEFINED-4OHTS2VUWRMJ2IG0I07V' OR task_order_type_id = 'USERDEFINED-JRXODPIIX8Y52GACT0IN') " +
            "AND (new_order = 1 OR updated = 1)  GROUP BY ord.id  ORDER BY strftime('%s', order_created_date) DESC",
    )
    /**
     * The work order queries here and below match the three fixed type ids; adding a type means
     * editing each of them and the count in getNewCountOfTemplatesOfWorkOrders.
     */
    fun getPendingWorkOrders(search: String): LiveData<List<OrderTemplateOrderAndTasksJoin>>

    @Query(
        "SELECT * FROM order_templat ord INNER JOIN task_template task " +
            "ON ord.id = task.order_temp_id WHERE (:status = 'pending' OR :status = 'inProgress') " +
            "AND (task_order_type_id = 'USERDEFINED-4VMQEJZ4HLN08BH9T3Q3' OR task_order_type_id = 'USERDEFINED-4OHTS2VUWRMJ2IG0I07V' OR task_order_type_id = 'USERDEFINED-JRXODPIIX8Y52GACT0IN') " +
            "GROUP BY ord.id  ORDER BY store_address DESC",
    )
    /**
     * Unlike getPendingWorkOrders, no new_order/updated filter applies here; rows are ordered by
     * store_address descending.
     */
    fun getPendingWorkOrdersSortByAddress(search: String):
        LiveData<List<OrderTemplateOrderAndTasksJoin>>

    @Query(
        "SELECT * FROM order_templat ord INNER JOIN task_template task ON ord.id = task.order_temp_id" +
            " WHERE (:status = 'pending' OR :status = 'inProgress')" +
            " AND (task_order_type_id = 'USERDEFINED-4VMQEJZ4HLN08BH9T3Q3' OR task_order_type_id = 'USERDEFINED-4OHTS2VUWRMJ2IG0I07V' OR task_order_type_id = 'USERDEFINED-JRXODPIIX8Y52GACT0IN') " +
            " GROUP BY ord.id" +
            " ORDER BY strftime('%s', task_due_date) DESC, task_location ASC, order_display_text ASC, store_number ASC",
    )
    /**
     * Same ordering keys as getAllTemplatesSortByDefaultOtherThan, limited to the work-order type
     * ids.
     */
    fun getPendingWorkOrderSortByDefault(
        search: String,
    ): LiveData<List<OrderTemplateOrderAndTasksJoin>>

    @Query(
        "SELECT * FROM order_templat ord INNER JOIN task_template task ON ord.id = task.order_temp_id" +
            " WHERE (:status = 'pending' OR :status = 'inProgress')" +
            " AND (task_order_type_id = 'USERDEFINED-4VMQEJZ4HLN08BH9T3Q3' OR task_order_type_id = 'USERDEFINED-4OHTS2VUWRMJ2IG0I07V' OR task_order_type_id = 'USERDEFINED-JRXODPIIX8Y52GACT0IN') " +
            " GROUP BY ord.id" +
            " ORDER BY " +
            " CASE WHEN(:address) THEN store_address END ASC," +
            " CASE WHEN(:displayNo) THEN order_display_text END ASC," +
            "CASE WHEN(:workSite) THEN task_location END ASC,"+
            " strftime('%s', order_created_date) DESC",
    )
    /**
     * Room binds each Boolean as 1 or 0; a false flag makes its CASE give NULL for every row, so
     * that key leaves the order unchanged. Enabled keys apply in order: address, display text,
     * work site, then newest creation date. Example: address=false, displayNo=true, workSite=true
     * sorts by order_display_text, breaks ties by task_location, then by order_created_date
     * descending.
     */
    fun getPendingWorkOrderSortByDefault(
        search: String,
        address: Boolean,
        displayNo: Boolean,
        workSite: Boolean,
    ): LiveData<List<OrderTemplateOrderAndTasksJoin>>

    //    completed
    @Query(
        "SELECT * FROM order_templat ord INNER JOIN task_template task " +
            "ON ord.id = task.order_temp_id WHERE (:status = 'success' OR :status = 'inProgress') " +
            "AND (task_order_type_id = 'USERDEFINED-4VMQEJZ4HLN08BH9T3Q3' OR task_order_type_id = 'USERDEFINED-4OHTS2VUWRMJ2IG0I07V' OR task_order_type_id = 'USERDEFINED-JRXODPIIX8Y52GACT0IN') " +
            "GROUP BY ord.id" +
            " ORDER BY" +
            " CASE WHEN(:status = 'success' OR :status = 'inProgress') THEN strftime('%s', end_date) END DESC," +
            "strftime('%s', order_created_date) DESC",
    )
    /**
     * Sorted first by a CASE key on end_date descending, then by newest order_created_date; both
     * go through strftime as epoch seconds.
     */
    fun getCompletedWorkOrders(search: String): LiveData<List<OrderTemplateOrderAndTasksJoin>>

    @Query(
        "SELECT * FROM order_templat ord INNER JOIN task_template task " +
            "ON ord.id = task.order_temp_id WHERE (:status = 'success' OR :status = 'inProgress') " +
            "AND (task_order_type_id = 'USERDEFINED-4VMQEJZ4HLN08BH9T3Q3' OR task_order_type_id = 'USERDEFINED-4OHTS2VUWRMJ2IG0I07V' OR task_order_type_id = 'USERDEFINED-JRXODPIIX8Y52GACT0IN') " +
            "GROUP BY ord.id" +
            " ORDER BY " +
            " CASE WHEN(:status = 'success' OR :status = 'inProgress') THEN strftime('%s', end_date) END DESC," +
            " CASE WHEN(:address) THEN store_address END ASC," +
            " CASE WHEN(:displayNo) THEN order_display_text END ASC," +
            "CASE WHEN(:workSite) THEN task_location END ASC,"+
            " strftime('%s', order_created_date) DESC",
    )
    /**
     * The three flags act as in the pending overload, but only after the leading CASE key on
     * end_date.
     */
    fun getCompletedWorkOrders(
        search: String,
        address: Boolean,
        displayNo: Boolean,
        workSite: Boolean,
    ): LiveData<List<OrderTemplateOrderAndTasksJoin>>

//  driver / routing orders
//    pending
    @Query(
        "SELECT * FROM order_templat ord INNER JOIN task_template task " +
            "ON ord.id = task.order_temp_id WHERE (:status = 'pending' OR :status = 'inProgress') " +
            "AND task_order_type_id in (:taskType) AND (new_order = 1 OR updated = 1) GROUP BY ord.id  ORDER BY strftime('%s', order_created_date) DESC",
    )
    /**
     * Unlike the driver list variants below it, this one keeps only templates flagged new_order or
     * updated.
     */
    fun getAllOrders(
        vararg taskType: String?,
        search: String,
    ): LiveData<List<OrderTemplateOrderAndTasksJoin>>

    @Query(
        "SELECT * FROM order_templat ord INNER JOIN task_template task " +
            "ON ord.id = task.order_temp_id WHERE (:status = 'pending'" +
            " OR :status = 'inProgress') AND task_order_type_id in (:taskType) GROUP BY ord.id  ORDER BY store_address DESC",
    )
    /**
     * Ordered by store_address descending as text.
     */
    fun getAllOrdersSortByAddress(
        vararg taskType: String?,
        search: String,
    ): LiveData<List<OrderTemplateOrderAndTasksJoin>>

    @Query(
        "SELECT * FROM order_templat ord INNER JOIN task_template task " +
            "ON ord.id = task.order_temp_id WHERE (:status = 'pending' OR :status = 'inProgress') " +
            "AND task_order_type_id in (:taskType)  GROUP BY ord.id  ORDER BY order_menu_deatils DESC",
    )
    /**
     * Returns OrderTemplateOrderJoin, not the OrderTemplateOrderAndTasksJoin its siblings return,
     * so callers receive a different projection for this sort.
     */
    fun getAllOrdersSortByStatus(
        vararg taskType: String?,
        search: String,
    ): LiveData<List<OrderTemplateOrderJoin>>

    @Query(
        "SELECT * FROM order_templat ord INNER JOIN task_template task " +
            "ON ord.id = task.order_temp_id WHERE (:status = 'pending' OR :status = 'inProgress') " +
            "AND task_order_type_id in (:taskType) GROUP BY ord.id " +
            "ORDER BY strftime('%s', task_due_date) DESC, task_location ASC, order_display_text ASC, store_number ASC",
    )
    /**
     * Same key order as getPendingWorkOrderSortByDefault, over the caller's task types.
     */
    fun getAllOrdersSortByDefault(
        vararg taskType: String?,
        search: String,
    ): LiveData<List<OrderTemplateOrderAndTasksJoin>>

    @Query(
        "SELECT * FROM order_templat ord INNER JOIN task_template task " +
            "ON ord.id = task.order_temp_id WHERE (:status = 'pending' OR :status = 'inProgress') " +
            "AND task_order_type_id in (:taskType) GROUP BY ord.id  " +
            "ORDER BY " +
            "CASE WHEN :address THEN store_address END ASC," +
            "CASE WHEN :displayNo THEN order_display_text END ASC," +
            "CASE WHEN :workSite THEN task_location END ASC," +
            "strftime('%s', order_created_date) DESC",
    )
    /**
     * Flags work as in the flagged getPendingWorkOrderSortByDefault; CASE WHEN without parentheses
     * around the flag means the same to SQLite.
     */
    fun getAllOrdersSortByDefault(
        vararg taskType: String?,
        search: String,
        address: Boolean,
        displayNo: Boolean,
        workSite: Boolean,
    ): LiveData<List<OrderTemplateOrderAndTasksJoin>>
//    completed
    @Query(
        "SELECT * FROM order_templat ord INNER JOIN task_template task " +
            "ON ord.id = task.order_temp_id WHERE (:status = 'success' OR :status = 'inProgress') " +
            "AND task_order_type_id in (:taskType) GROUP BY ord.id  " +
            "ORDER BY " +
            "CASE WHEN(:status = 'success' OR :status = 'inProgress') THEN strftime('%s', end_date) END DESC," +
            "strftime('%s', order_created_date) DESC",
    )
    /**
     * Uses the caller's task types instead of the fixed work-order ids; otherwise the ordering
     * matches getCompletedWorkOrders.
     */
    fun getCompletedOrderList(
        vararg taskType: String?,
        search: String,
    ): LiveData<List<OrderTemplateOrderAndTasksJoin>>

    @Query(
        "SELECT * FROM order_templat ord INNER JOIN task_template task " +
            "ON ord.id = task.order_temp_id WHERE (:status = 'success' OR :status = 'inProgress') " +
            "AND task_order_type_id in (:taskType) " +
            "GROUP BY ord.id  " +
            "ORDER BY " +
            "CASE WHEN(:status = 'success' OR :status = 'inProgress') THEN strftime('%s', end_date) END DESC," +
            "CASE WHEN :address THEN store_address END ASC," +
            "CASE WHEN :displayNo THEN order_display_text END ASC," +
            "CASE WHEN :workSite THEN task_location END ASC," +
            "strftime('%s', order_created_date) DESC",
    )
    /**
     * The flags add optional keys after the leading end_date CASE and before the creation date, as
     * in the flagged getCompletedWorkOrders.
     */
    fun getCompletedOrderList(
        vararg taskType: String?,
        search: String,
        address: Boolean,
        displayNo: Boolean,
        workSite: Boolean,
    ): LiveData<List<OrderTemplateOrderAndTasksJoin>>

    /**
     * Same SQL as getPendingOrderJoin, so the same null cases apply.
     */
    @Query("SELECT * FROM order_templat ord INNER JOIN task_template task ON ord.id = task.order_temp_id WHERE ord.id = :templateId GROUP BY ord.id")
    fun getCompleteOrderDetails(templateId: String): OrderTemplateOrderJoin?

    @Query("SELECT * FROM order_templat ord INNER JOIN task_template task ON ord.id = task.order_temp_id WHERE ord.id = :id GROUP BY ord.id")
    fun getTemplate(id: String): OrderTemplate?

    @Query("SELECT COUNT(*) FROM order_templat WHERE (new_order = 1 OR updated = 1) AND order_type IN (:types)")
    fun getNewCountOfTemplates(vararg types: String?): LiveData<Int>

    /**
     * Filters on the template's own order_type column, whereas the work-order lists filter on
     * task_order_type_id of the joined task.
     */
    @Query("SELECT COUNT(*) FROM order_templat WHERE (new_order = 1 OR updated = 1) AND order_type IN ('USERDEFINED-4VMQEJZ4HLN08BH9T3Q3', 'USERDEFINED-4OHTS2VUWRMJ2IG0I07V', 'USERDEFINED-JRXODPIIX8Y52GACT0IN')")
    fun getNewCountOfTemplatesOfWorkOrders(): LiveData<Int>

    /**
     * A null among types makes NOT IN yield NULL for every row, so the count drops to 0.
     */
    @Query("SELECT COUNT(*) FROM order_templat WHERE (new_order = 1 OR updated = 1) AND order_type NOT IN (:types)")
    fun getNewCountOfTemplatesOtherThan(vararg types: String?): LiveData<Int>

    /**
     * No task join here, so templates without task rows are included, unlike the joined reads.
     */
    @Query("SELECT * FROM ORDER_TEMPLAT WHERE order_status <> 'success'")
    fun getAllTemplates(): List<OrderTemplate>

    /**
     * Every template with at least one task, whatever its status, newest creation date first.
     */
    @Query("SELECT * FROM order_templat ord INNER JOIN task_template task ON ord.id = task.order_temp_id GROUP BY ord.id ORDER BY strftime('%s',order_created_date) DESC")
    fun getAllOrders(): LiveData<List<OrderTemplateOrderJoin>>

    /**
     * The caller supplies the full SQL and must select columns that map onto
     * OrderTemplateOrderAndTasksJoin; the LiveData re-runs when order_templat, the only observed
     * entity, changes.
     */
    @RawQuery(observedEntities = [OrderTemplate::class])
    fun getTemplatesByRawQuery(query: SupportSQLiteQuery?): LiveData<List<OrderTemplateOrderAndTasksJoin>>

    /**
     * AND binds tighter than OR, so new_order is cleared on templates not in 'success' with
     * updated = 0, and on every row whose status column is 'success'.
     */
    @Query("UPDATE order_templat SET new_order = 0 WHERE order_status <> 'success' AND updated = 0 OR status = 'success'")
    fun updateIfOrderNotNew()

    /**
     * Clears only updated; new_order keeps its value.
     */
    @Query("UPDATE order_templat SET updated = 0 WHERE id = :templateUuid")
    fun updateOrderAsNotNew(templateUuid: String)

    @Query("SELECT * FROM order_templat ord INNER JOIN task_template task " +
        "ON ord.id = task.order_temp_id WHERE (:status = 'success' OR :status = 'inProgress') " +
        "AND task_order_type_id in (:taskType) " +
        "GROUP BY ord.id  " +
        "ORDER BY " +
        "CASE WHEN(:status = 'success' OR :status = 'inProgress') THEN strftime('%s', end_date) END DESC," +
        "strftime('%s', order_created_date) DESC")
    /**
     * Same SQL as the two-argument getCompletedOrderList.
     */
    fun getCompletedOrdersOtherThan(vararg taskType: String?,
                                    search: String): LiveData<List<OrderTemplateOrderAndTasksJoin>>

    @Query(
        "SELECT * FROM order_templat ord INNER JOIN task_template task " +
            "ON ord.id = task.order_temp_id WHERE (:status = 'success' OR :status = 'inProgress') " +
            "AND task_order_type_id in (:taskType) " +
            "GROUP BY ord.id  " +
            "ORDER BY " +
            "CASE WHEN(:status = 'success' OR :status = 'inProgress') THEN strftime('%s', end_date) END DESC," +
            "CASE WHEN :address THEN store_address END ASC," +
            "CASE WHEN :displayNo THEN order_display_text END ASC," +
            "CASE WHEN :workSite THEN task_location END ASC," +
            "strftime('%s', order_created_date) DESC",
    )
    /**
     * Same SQL as the flagged getCompletedOrderList overload.
     */
    fun getCompletedOrdersOtherThan(
        vararg taskType: String?,
        search: String,
        address: Boolean,
        displayNo: Boolean,
        workSite: Boolean,
    ): LiveData<List<OrderTemplateOrderAndTasksJoin>>

    @Query(
        "SELECT * FROM order_templat ord INNER JOIN task_template task ON " +
            "ord.id = task.order_temp_id WHERE order_status = 'success' " +
            "AND ord.updated = 1 GROUP BY ord.id"
    )
    /**
     * Completed templates still marked updated = 1, one row per template; there is no ORDER BY, so
     * row order is not defined.
     */
    fun getCompletedOrdersPendingToBeUploaded(): List<OrderTemplateOrderJoin>

    @Query(
        "SELECT * FROM order_templat ord INNER JOIN task_template task ON " +
            "ord.id = task.order_temp_id WHERE order_status = 'inProgress' " +
            "AND updated = 1 GROUP BY ord.id"
    )
    /**
     * The in-progress counterpart of getCompletedOrdersPendingToBeUploaded.
     */
    fun getInProgressOrdersPendingToBeUploaded(): List<OrderTemplateOrderJoin>

}
