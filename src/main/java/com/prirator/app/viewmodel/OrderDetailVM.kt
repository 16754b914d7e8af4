package com.prirator.app.viewmodel

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.prirator.app.model.Document
import com.prirator.app.model.Order
import com.prirator.app.model.OrderStatus
import com.prirator.app.model.OrderTask
import com.prirator.app.model.StageType
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.repository.local.OrderTemplateOrderJoin
import com.prirator.app.schedule.WorkerLauncher
import com.prirator.app.utils.DateUtils
import com.prirator.app.utils.FileManager
import java.io.File
import java.util.UUID

/**
 * One order and its tasks, read from and written to the local database. Every change is saved at
 * once and the order is read again; accepting and submitting start the upload worker, which sends
 * the saved state to the server when online.
 */
class OrderDetailVM : BaseViewModel() {

    val orderDetailLiveData = MutableLiveData<OrderTemplateOrderJoin?>()

    /**
     * The order last read, set before orderDetailLiveData emits it.
     */
    lateinit var orderDetails: OrderTemplateOrderJoin

    var currentTask: OrderTask? = null
    var currentTaskStage: StageType = StageType.before

    /**
     * Error text that stands for a missing connection.
     */
    val noConnection = "no_connection"

    /**
     * Reads the order (or the template, when it has no order yet) with its tasks and photos. The id
     * may be an order uuid or a template uuid.
     */
    fun getOrderDetails(id: String) {
        doInBackground(
            backgroundTask = { PriratorRepo.getPendingOrderJoin(id) },
            onSuccess = { join ->
                orderDetails = join
                orderDetailLiveData.value = join
            },
            showLoadingErrorView = true
        )
    }

    /**
     * Reads the shown order again, by its order uuid once it has one.
     */
    private fun reload() {
        getOrderDetails(orderDetails.order?.orderUuid ?: orderDetails.template.templateUuid)
    }

    fun updateOrderAsNotNew(uuid: String) {
        PriratorRepo.updateOrderAsNotNew(uuid)
    }

    /**
     * Accepts the open order. A template without an order gets a new order with one task per task
     * template; its empty display number tells the worker that the server has not accepted it yet.
     */
    fun acceptOrder() {
        val template = orderDetails.template
        val order = orderDetails.order ?: Order(
            orderUuid = UUID.randomUUID().toString(),
            parentUuid = template.templateUuid
        ).apply {
            orderTaskList = template.orderTaskList
                .filter { it.deleted.isEmpty() }
                .map { taskTemplate ->
                    OrderTask(
                        taskUuid = UUID.randomUUID().toString(),
                        name = taskTemplate.name,
                        orderId = orderUuid,
                        parentUuid = taskTemplate.taskTemplateUuid
                    )
                }
        }
        order.status = OrderStatus.in_progress
        order.acceptedAt = DateUtils.getNow()
        PriratorRepo.acceptOfflineOrder(order)
        getOrderDetails(order.orderUuid)
        WorkerLauncher.launchOneTimeWorker()
    }

    /**
     * Marks the order completed and starts the worker that uploads its tasks, photos and the
     * submission.
     */
    fun submitOrder() {
        val order = orderDetails.order ?: return
        order.status = OrderStatus.completed
        order.completedAt = DateUtils.getNow()
        PriratorRepo.submitOfflineOrder(order.orderUuid, order.completedAt)
        reload()
        WorkerLauncher.launchOneTimeWorker(orderId = order.orderUuid)
    }

    /**
     * Moves the task to the given status; the first move out of open records its start time and
     * completing records its completion time.
     */
    fun saveChanges(context: Context, task: OrderTask, status: OrderStatus) {
        if (task.startedAt == 0L) task.startedAt = DateUtils.now()
        if (status == OrderStatus.completed) task.completedAt = DateUtils.now()
        task.status = status
        PriratorRepo.saveTask(task)
        reload()
    }

    fun saveNoteChange(task: OrderTask) {
        PriratorRepo.saveTaskNote(task)
    }

    /**
     * Flushes the notes of the shown tasks to the database.
     */
    fun saveState() {
        orderDetailLiveData.value?.order?.orderTaskList?.forEach { PriratorRepo.saveTaskNote(it) }
    }

    /**
     * A new photo document for a picked or taken image file; addDocs gives it its task and stage.
     */
    fun createDocument(file: File): Document {
        return Document(
            id = UUID.randomUUID().toString(),
            path = file.absolutePath,
            timestamp = DateUtils.now()
        )
    }

    /**
     * Copies the photos into the order's folder and stores them on the task under the stage.
     */
    fun addDocs(activity: Activity, task: OrderTask?, stage: StageType, docs: MutableList<Document>, uri: Uri?) {
        task ?: return
        val dirPath = FileManager.createDir(activity, FileManager.ORDER_DIR_PREFIX + task.orderId)
        docs.forEach { doc ->
            val source = File(doc.path)
            val target = FileManager.createFile(dirPath, source.name)
            if (source.absolutePath != target.absolutePath) source.copyTo(target, overwrite = true)
            doc.path = target.absolutePath
            doc.taskId = task.taskUuid
            doc.stage = stage
        }
        when (stage) {
            StageType.before -> task.beforeDocs.addAll(docs)
            StageType.after -> task.afterDocs.addAll(docs)
        }
        task.beforeImageCount = task.beforeDocs.size
        task.afterImageCount = task.afterDocs.size
        PriratorRepo.saveTask(task)
        reload()
    }

    /**
     * Removes the photos from the task and deletes their files.
     */
    fun removeDocs(context: Context, task: OrderTask?, docs: List<Document>) {
        task ?: return
        task.beforeDocs.removeAll(docs)
        task.afterDocs.removeAll(docs)
        docs.forEach { FileManager.deleteFile(it.path) }
        task.beforeImageCount = task.beforeDocs.size
        task.afterImageCount = task.afterDocs.size
        PriratorRepo.saveTask(task)
        reload()
    }
}
