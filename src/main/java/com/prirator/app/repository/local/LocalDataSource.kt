/*
 * Keeps the local database in step with server-sent order templates and orders, and serves the
 * lists and joins the screens and upload code read back. Incoming templates and orders are merged
 * with what is already stored, so progress made on the device survives a server refresh. Saving is
 * mostly an upsert: when update reports zero rows, insert runs instead. Reads that return joins
 * fill in task lists and before/after documents with further DAO calls. All work goes through DAOs
 * taken once from the shared database instance.
 */
package com.prirator.app.repository.local

import android.database.sqlite.SQLiteConstraintException
import androidx.lifecycle.LiveData
import com.prirator.app.PriratorApplication
import com.prirator.app.extensions.Crashlytics
import com.prirator.app.model.Document
import com.prirator.app.model.Order
import com.prirator.app.model.OrderStatus
import com.prirator.app.model.OrderTask
import com.prirator.app.model.OrderTemplate
import com.prirator.app.model.StageType
import com.prirator.app.model.UploadStatus
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.repository.local.dao.DocumentDao
import com.prirator.app.repository.local.dao.OrderDao
import com.prirator.app.repository.local.dao.OrderTemplateDao
import com.prirator.app.repository.local.dao.TaskDao
import com.prirator.app.repository.local.dao.TaskTemplateDao
import com.prirator.app.utils.DateUtils
import com.prirator.app.viewmodel.SortMode
import java.util.UUID

class LocalDataSource {
    /**
     * The DAO properties below are read from this value while the object is built, so assigning a
     * new database later leaves them pointing at the first one.
     */
    var database: PriratorDatabase = PriratorDatabase.getInstance(PriratorApplication.instance)

    private val orderDao: OrderDao = database.orderDao()
    private val documentDao: DocumentDao = database.documentDao()
    private val taskDao: TaskDao = database.taskDao()
    private val orderTemplateDao: OrderTemplateDao = database.orderTemplateDao()
    private val taskTemplateDao: TaskTemplateDao = database.taskTemplateDao()

    /**
     * Merges one server template. A non-empty deleted marker removes the template and its task
     * templates and stops. Otherwise dates are parsed, local flags are kept, the template and its
     * task templates are upserted, and task templates missing from the incoming list are pruned.
     */
    fun insertOrderTemplate(order: OrderTemplate) {
        if (order.deleted.isNotEmpty()) {
            order.orderTaskList.forEach {
                taskTemplateDao.delete(it)
            }
            orderTemplateDao.delete(order)
            return
        }
        // An empty expiryDate leaves expiry as it came on the incoming object.
        if (order.expiryDate.isNotEmpty()) order.expiry = DateUtils.stringToDate(order.expiryDate, "MM/dd/yyyy")

        val existingTemplateOrder = orderTemplateDao.getTemplate(order.templateUuid)

        // In both branches the parsed date is assigned whenever parsing succeeds. When parsing
        // returns null, lastCompleted stays as it came on the incoming object.
        if (order.lastCompletedAt.isNotEmpty()) {
            val lastCompleted = DateUtils.stringToDate(order.lastCompletedAt, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            val existingLastCompleted = existingTemplateOrder?.lastCompleted
            if (existingLastCompleted != null && lastCompleted != null && lastCompleted.time > existingLastCompleted.time) {
                order.lastCompleted = DateUtils.stringToDate(order.lastCompletedAt, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            } else if (lastCompleted != null) {
                order.lastCompleted = lastCompleted
            }
        }

        // isNewOrder always comes from the stored row, so a server refresh cannot reset it. A
        // distance of 0.0 counts as unset and keeps the stored distance.
        existingTemplateOrder?.let {existing ->
            order.isNewOrder = existing.isNewOrder
            if (order.distance == 0.0) order.distance = existing.distance
        }

        // Zero from update is taken to mean that no row with this key exists yet.
        if (orderTemplateDao.update(order) == 0) {
            orderTemplateDao.insert(order)
        }

        // Entries are written in id order. For a deleted task template, tasks built from it are
        // removed from the orders the lookup returns, but the entry itself is still upserted
        // below.
        order.orderTaskList.sortedBy { it.id }.forEach {
            if (it.deleted.isNotEmpty()) {
                val orders = orderDao.findOrdersNotCompletedOrNotSynced(order.templateUuid)
                taskDao.deleteTasksPendingToBeSynced(it.taskTemplateUuid, orders)
            }
            // Links each task template to its parent template by the template UUID.
            it.orderId = order.templateUuid
            //Update Task Template
            if (taskTemplateDao.update(it) == 0) {
                taskTemplateDao.insert(it)
            }
        }

        // Runs after the upserts and passes every incoming task-template UUID. Stored entries of
        // this template outside that list are the ones targeted, e.g. stored A, B, C with incoming
        // A, C targets B.
        deleteTasksNotIn(order.orderTaskList.map { it.taskTemplateUuid }, order.templateUuid)
    }

    /**
     * A plain upsert with none of the merging done in insertOrderTemplate.
     */
    fun updateOrderTemplate(order: OrderTemplate) {
        if (orderTemplateDao.update(order) == 0) {
            orderTemplateDao.insert(order)
        }
    }

    //Inserts order and its tasks
    fun insertOrderTask(order: Order) {
        // Deletes in dependency order: each task's documents, then the task, then the order, but
        // only if the order is stored.
        if (order.orderDeleted.isNotEmpty()) {
            order.orderTaskList.forEach {
                documentDao.deleteDocumentForTask(it.taskUuid)
                taskDao.delete(it)
            }
            if (orderDao.getOrderById(order.orderUuid) != null) orderDao.delete(order)
            return
        }

        val existing = orderDao.getOrderById(order.orderUuid)

        // An order that arrives with a completion time is marked as already uploaded.
        if (order.completedAt.isNotEmpty()) {
            order.uploadStatus = UploadStatus.success
        }

        // An incoming completed status always wins. Otherwise a stored in_progress or completed
        // status is kept with its timestamp, e.g. server says open while the device is
        // in_progress, so the order stays in_progress with its acceptedAt.
        if (existing != null && order.status != OrderStatus.completed) {
            when (existing.order.status) {
                OrderStatus.in_progress -> {
                    order.status = existing.order.status
                    order.acceptedAt = existing.order.acceptedAt
                }
                OrderStatus.completed -> {
                    order.status = existing.order.status
                    order.completedAt = existing.order.completedAt
                }
                else -> {}
            }
        }

        if (orderDao.update(order) == 0) {
            orderDao.insert(order)
        }

        // Tasks with a blank parentUuid are skipped entirely and never stored by this method.
        order.orderTaskList.sortedBy { it.id }.forEach { orderTask ->
            if (orderTask.parentUuid.isBlank()) {
                return@forEach;
            }
            val existingTask = taskDao.getTaskById(orderTask.taskUuid)?.task
            orderTask.orderId = order.orderUuid

            // A deleted task is removed using the stored copy. If nothing is stored, it is simply
            // skipped.
            if (orderTask.deleted.isNotEmpty()) {
                if (existingTask != null) {
                    taskDao.delete(existingTask)
                }
                return@forEach;
            }
            // For in_progress and completed, syncStatus follows the incoming status. Other
            // statuses leave it as received.
            when (orderTask.status) {
                OrderStatus.in_progress -> orderTask.syncStatus = OrderStatus.in_progress
                OrderStatus.completed -> orderTask.syncStatus = OrderStatus.completed
                else -> {}
            }

            // When the stored task has moved past open and the server is not completing it, local
            // work replaces the server fields. E.g. stored in_progress with notes and images and
            // incoming open: status, counts, notes and timestamps all stay as on the device.
            if (existingTask != null && existingTask.status != OrderStatus.open && orderTask.status != OrderStatus.completed) {
                orderTask.let {
                    it.beforeImageCount = existingTask.beforeImageCount
                    it.afterImageCount = existingTask.afterImageCount
                    it.beforeNote = existingTask.beforeNote
                    it.afterNote = existingTask.afterNote
                    it.startedAt = existingTask.startedAt
                    it.completedAt = existingTask.completedAt
                    it.status = existingTask.status
                    it.parentUuid = existingTask.parentUuid
                }
            }
            // updateTask also keeps a stored syncStatus that is not open.
            updateTask(orderTask)
        }

        // Rereads the order after the writes above, so its task list includes them. Then a task is
        // created for each non-deleted task template that no order task references through
        // parentUuid.
        val form = PriratorRepo.getCompleteOrderDetails(order.orderUuid)

        if (form?.order != null) {
            form.template.orderTaskList
                .filter { t ->
                    t.deleted.isEmpty() && !form.order!!.orderTaskList.any { it.parentUuid == t.taskTemplateUuid }
                }
                .forEach { t ->
                    val task = OrderTask().apply {
                        // New tasks get a random UUID plus only name, order and parent. Every
                        // other field keeps the OrderTask default.
                        taskUuid = UUID.randomUUID().toString()
                        name = t.name
                        orderId = form.order!!.orderUuid
                        parentUuid = t.taskTemplateUuid
                    }
                    // Inserted directly, without the syncStatus merge in updateTask.
                    taskDao.insert(task)
                }
        }

    }

    fun updateOrder(order: Order) {
        if (orderDao.update(order) == 0) {
            orderDao.insert(order)
        }
    }

    fun updateOrderDisplayText(order: Order) {
        orderDao.updateOrderDisplayText(order.orderUuid, order.orderDisplayText)
    }

    /**
     * Stores the order as given, with none of the status merging in insertOrderTask. Its tasks
     * still go through updateTask.
     */
    fun insertOrder(order: Order) {
        if (orderDao.update(order) == 0) {
            orderDao.insert(order)
        }
        order.orderTaskList.forEach { orderTask ->
            updateTask(orderTask)
        }
    }

    /**
     * Expects a non-null order and throws otherwise. Tasks are written first, then each document,
     * tagged with its task's UUID, then the order.
     */
    fun insertCompleteOrder(order: OrderTemplateOrderJoin) {
        val o = order.order!!
        o.orderTaskList.forEach { task ->
            updateTask(task)
            task.documentList.forEach { doc ->
                doc.taskId = task.taskUuid
                documentDao.insert(doc)
            }
        }
        if (orderDao.update(o) == 0) {
            orderDao.insert(o)
        }
    }

    fun getPendingOrderList(): LiveData<List<OrderTemplateOrderJoin>> {
        return orderTemplateDao.getPendingOrderList()
    }

    fun getCompletedOrderList(): LiveData<List<Order>> {
        return orderDao.getCompletedOrderList()
    }

    fun getCompletedOrdersPendingToBeUploaded(): List<OrderTemplateOrderJoin> {
        return orderTemplateDao.getCompletedOrdersPendingToBeUploaded()
    }

    fun getInProgressOrdersPendingToBeUploaded(): List<OrderTemplateOrderJoin> {
        return orderTemplateDao.getInProgressOrdersPendingToBeUploaded()
    }

    //get task using id
    fun getTaskById(taskId: String): TaskDocumentJoin? {
        return taskDao.getTaskById(taskId)
    }

    /**
     * Returns null when the order is not stored. Each listed task is looked up again to attach its
     * documents, and the !! throws if that lookup finds nothing. The list is then copied onto the
     * returned Order.
     */
    fun getOrder(orderId: String): Order? {
        val existingOrder = orderDao.getOrderById(orderId) ?: return null

        existingOrder.orderTaskList.forEach {
            val task = taskDao.getTaskById(it.taskUuid)!!
            it.documentList = task.documentList
        }
        existingOrder.order.orderTaskList = existingOrder.orderTaskList
        return existingOrder.order
    }

    fun updateDocumentStatus(document: Document) {
        // The status is set on the caller's object before it is written, so the caller sees the
        // change too.
        document.status = UploadStatus.success
        documentDao.insert(document)
    }

    fun findDocumentListByTaskIdAndStage(id: String, status: StageType) = documentDao.findDocumentListByTaskIdAndStage(id, status)


    fun findOrdersNotIn(ids: List<String>): List<Order> {
        return orderDao.findOrdersNotIn(ids)
    }

    /**
     * Removes documents, then tasks, for each order, and finally all given orders in one call.
     */
    fun deleteOrders(orders: List<Order>) {
        orders.forEach {
            it.orderTaskList.forEach { task ->
                documentDao.deleteDocumentForTask(task.taskUuid)
            }
            taskDao.deleteTasksForOrder(it.orderUuid)
        }
        orderDao.delete(orders)
    }

    fun findOldOrderList(): List<Order> {
        return orderDao.findOldOrderList()
    }

    /**
     * Makes the stored documents for this task match beforeDocs and afterDocs. Stored documents
     * missing from those lists are deleted, the task is upserted, then both stages are cleared and
     * every listed document is inserted again under this task's UUID.
     */
    fun saveTask(task: OrderTask){
       val before = documentDao.findDocumentListByTaskIdAndStage(task.taskUuid, StageType.before)
       val after = documentDao.findDocumentListByTaskIdAndStage(task.taskUuid, StageType.after)

        (before - task.beforeDocs)
        .forEach { documentDao.delete(it) }
        (after - task.afterDocs)
            .forEach { documentDao.delete(it) }

        updateTask(task)

        documentDao.deleteDocs(task.taskUuid, StageType.before)
        documentDao.deleteDocs(task.taskUuid, StageType.after)

        task.beforeDocs.forEach {
            it.taskId = task.taskUuid
            documentDao.insert(it)
        }
        task.afterDocs.forEach {
            it.taskId = task.taskUuid
            documentDao.insert(it)
        }
    }

    /**
     * Writes only afterNote. Other task fields are left as stored.
     */
    fun saveTaskNote(task: OrderTask) {
        taskDao.saveNote(task.taskUuid, task.afterNote)
    }

    fun deleteTasksNotIn(taskIds: List<String>, templateId: String) {
        taskTemplateDao.deleteTasksNotIn(taskIds, templateId)
    }

    //get order using id
    fun getPendingOrderJoin(orderId: String): OrderTemplateOrderJoin {
        // Throws when no join exists for the id. Template tasks, order tasks and each task's
        // before/after documents are loaded separately.
        val j = orderTemplateDao.getPendingOrderJoin(orderId)!!
        j.template.orderTaskList = taskTemplateDao.getTasksForOrder(j.template.templateUuid)
        j.order?.let { o ->
            o.orderTaskList = taskDao.getTasksForOrder(o.orderUuid)
            o.orderTaskList.forEach { task ->
                task.beforeDocs = documentDao.findDocumentListByTaskIdAndStage(task.taskUuid, StageType.before).toMutableList()
                task.afterDocs = documentDao.findDocumentListByTaskIdAndStage(task.taskUuid, StageType.after).toMutableList()
            }
        }
        return j
    }

    fun getCompleteOrderDetails(orderId: String): OrderTemplateOrderJoin? {
        // Returns null when nothing matches. The !! on template throws if the join has no
        // template.
        return orderTemplateDao.getCompleteOrderDetails(orderId)?.also { j ->
            j.template?.orderTaskList = taskTemplateDao.getTasksForOrder(j.template!!.templateUuid)
            j.order?.let { o ->
                o.orderTaskList = taskDao.getTasksForOrder(o.orderUuid)
                o.orderTaskList.forEach { task ->
                    task.beforeDocs = documentDao.findDocumentListByTaskIdAndStage(task.taskUuid, StageType.before).toMutableList()
                    task.afterDocs = documentDao.findDocumentListByTaskIdAndStage(task.taskUuid, StageType.after).toMutableList()
                }
            }
        }
    }

    fun getTemplate(templateId: String): OrderTemplate?  = orderTemplateDao.getTemplate(templateId)
    fun getAllTemplates(): List<OrderTemplate> = orderTemplateDao.getAllTemplates()
    fun getAllOrders() : LiveData<List<OrderTemplateOrderJoin>> = orderTemplateDao.getAllOrders()
    /**
     * DISTANCE uses the unsuffixed query, ALPHABETICAL the address-sorted one and DEFAULT the
     * default-sorted one. The array is spread into the DAO's vararg.
     */
    fun getAllTemplatesOtherThan(types: Array<String?>, search: String, sortMode: SortMode = SortMode.DEFAULT): LiveData<List<OrderTemplateOrderJoin>> = when (sortMode) {
        SortMode.DISTANCE -> orderTemplateDao.getAllTemplatesOtherThan(*types, search = search)
        SortMode.ALPHABETICAL -> orderTemplateDao.getAllTemplatesSortByAddressOtherThan(*types, search = search)
        SortMode.DEFAULT -> orderTemplateDao.getAllTemplatesSortByDefaultOtherThan(*types, search = search)
    }

    /**
     * The three flags pass straight to the default-sorted query. This overload has no sort mode.
     */
    fun getPendingWorkOrders(search: String, address: Boolean, displayNo: Boolean, workSite: Boolean): LiveData<List<OrderTemplateOrderAndTasksJoin>> =
        orderTemplateDao.getPendingWorkOrderSortByDefault(search, address, displayNo, workSite)

    /**
     * Same choice of query per sort mode as getAllTemplatesOtherThan, but without type filtering.
     */
    fun getPendingWorkOrders(search: String, sortMode: SortMode = SortMode.DEFAULT): LiveData<List<OrderTemplateOrderAndTasksJoin>> = when (sortMode) {
        SortMode.DISTANCE -> orderTemplateDao.getPendingWorkOrders(search)
        SortMode.ALPHABETICAL -> orderTemplateDao.getPendingWorkOrdersSortByAddress(search)
        SortMode.DEFAULT -> orderTemplateDao.getPendingWorkOrderSortByDefault(search)
    }


    fun getTemplates(types: Array<String?>, search: String, address: Boolean, displayNo: Boolean, workSite: Boolean): LiveData<List<OrderTemplateOrderAndTasksJoin>> =
        orderTemplateDao.getAllOrdersSortByDefault(*types, search = search, address = address, displayNo = displayNo, workSite = workSite)

    /**
     * Same choice of query per sort mode, over getAllOrders and its sorted variants.
     */
    fun getTemplates(types: Array<String?>, search: String, sortMode: SortMode = SortMode.DEFAULT): LiveData<List<OrderTemplateOrderAndTasksJoin>> = when (sortMode) {
        SortMode.DISTANCE -> orderTemplateDao.getAllOrders(*types, search = search)
        SortMode.ALPHABETICAL -> orderTemplateDao.getAllOrdersSortByAddress(*types, search = search)
        SortMode.DEFAULT -> orderTemplateDao.getAllOrdersSortByDefault(*types, search = search)
    }

    /**
     * The types are forwarded as a vararg to the DAO count query.
     */
    fun getNewCountOfTemplates(vararg types: String?): LiveData<Int> = orderTemplateDao.getNewCountOfTemplates(*types)
    fun getNewCountOfTemplatesOtherThan(vararg types: String?): LiveData<Int> = orderTemplateDao.getNewCountOfTemplatesOtherThan(*types)
    fun getNewCountOfTemplatesOfWorkOrders(): LiveData<Int> = orderTemplateDao.getNewCountOfTemplatesOfWorkOrders()


    /**
     * Forwards the id list to the DAO delete query as is.
     */
    fun deleteTemplatesNotIn(ids: List<String?>) = orderTemplateDao.deleteTemplatesNotIn(ids)


    fun getCompletedOrderList(type: Array<String?>,search: String, address: Boolean, displayNo: Boolean, workSite: Boolean): LiveData<List<OrderTemplateOrderAndTasksJoin>> =
        orderTemplateDao.getCompletedOrderList(*type, search = search, address = address, displayNo = displayNo, workSite = workSite)

    /**
     * Every sort mode maps to the same query, so the order of results does not depend on sortMode
     * here.
     */
    fun getCompletedOrderList(type: Array<String?>,search: String, sortMode: SortMode = SortMode.DEFAULT): LiveData<List<OrderTemplateOrderAndTasksJoin>> = when (sortMode) {
        SortMode.DISTANCE, SortMode.ALPHABETICAL, SortMode.DEFAULT -> orderTemplateDao.getCompletedOrderList(*type, search = search)
    }


    fun getCompletedOrdersOtherThan(types: Array<String?>, search: String, address: Boolean, displayNo: Boolean, workSite: Boolean): LiveData<List<OrderTemplateOrderAndTasksJoin>> =
        orderTemplateDao.getCompletedOrdersOtherThan(*types, search = search, address = address, displayNo = displayNo, workSite = workSite)

    /**
     * As with getCompletedOrderList, sortMode does not change the query.
     */
    fun getCompletedOrdersOtherThan(types: Array<String?>, search: String, sortMode: SortMode = SortMode.DEFAULT): LiveData<List<OrderTemplateOrderAndTasksJoin>> = when (sortMode) {
        SortMode.DISTANCE, SortMode.ALPHABETICAL, SortMode.DEFAULT -> orderTemplateDao.getCompletedOrdersOtherThan(*types, search = search)
    }

    fun getCompletedWorkOrders(search: String, address: Boolean, displayNo: Boolean, workSite: Boolean): LiveData<List<OrderTemplateOrderAndTasksJoin>> =
        orderTemplateDao.getCompletedWorkOrders(search = search, address = address, displayNo = displayNo, workSite = workSite)

    /**
     * All sort modes again map to a single query.
     */
    fun getCompletedWorkOrders(search: String, sortMode: SortMode = SortMode.DEFAULT): LiveData<List<OrderTemplateOrderAndTasksJoin>> = when (sortMode) {
        SortMode.DISTANCE, SortMode.ALPHABETICAL, SortMode.DEFAULT -> orderTemplateDao.getCompletedWorkOrders(search = search)
    }

    /**
     * Upsert for one task. When getTask returns a stored row, its syncStatus replaces the incoming
     * one unless it is open, and the row is updated. When getTask returns null, insert runs, and a
     * constraint failure is logged and swallowed so callers continue.
     */
    fun updateTask(task: OrderTask) {
        val existingTask = taskDao.getTask(task.taskUuid);
        existingTask?.let {
            if (existingTask.syncStatus != OrderStatus.open) {
                task.syncStatus = existingTask.syncStatus;
            }
            taskDao.update(task)
        } ?: try {
            taskDao.insert(task)
        } catch (e : SQLiteConstraintException){
            Crashlytics.logException(e)
            e.printStackTrace()
        }
    }

    /**
     * Writes only syncStatus for the task's UUID.
     */
    fun updateTaskSynStatus(orderTask: OrderTask) {
        taskDao.updateTaskSynStatus(orderTask.taskUuid, orderTask.syncStatus)
    }

    /**
     * Both calls forward straight to the DAO. The second passes one template UUID.
     */
    fun updateIfOrderNotNew() = orderTemplateDao.updateIfOrderNotNew()
    fun updateOrderAsNotNew(templateUuid: String) = orderTemplateDao.updateOrderAsNotNew(templateUuid)
}
