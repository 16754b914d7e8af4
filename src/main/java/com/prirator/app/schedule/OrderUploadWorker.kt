/*
 * Uploads locally finished orders to the server as background work and then, for some runs,
 * refreshes the local order list from the server. doWork either handles the one order named in the
 * input data or sweeps every completed and every in-progress order still waiting to be uploaded.
 * Completed orders go through process, which accepts the order, checks the server copy for changed
 * tasks, then starts tasks, uploads documents, completes tasks and submits the order. In-progress
 * orders go through processPendingOrder, which only accepts the order and reports task starts.
 * Local task and order sync state is written back to PriratorRepo after each successful call, so a
 * repeated run skips steps already done.
 */
package com.prirator.app.schedule

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.prirator.app.R
import com.prirator.app.PriratorApplication
import com.prirator.app.extensions.Crashlytics
import com.prirator.app.model.OrderStatus
import com.prirator.app.model.OrderTask
import com.prirator.app.model.UploadStatus
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.repository.local.OrderTemplateOrderJoin
import com.prirator.app.ui.notification.NotificationBuilder
import com.prirator.app.utils.DateUtils
import com.prirator.app.utils.FileManager
import java.io.FileNotFoundException
import kotlinx.coroutines.coroutineScope
import retrofit2.HttpException

class OrderUploadWorker(context: Context, private val params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * result is overwritten by each order handled, so the returned Result is that of the last
     * order processed, or failure when an exception escapes to the outer catch.
     */
    override suspend fun doWork() = coroutineScope {
        var result = Result.success()
        try {
            //Get orderId of which order need to upload
            val orderId = inputData.getString(WorkerLauncher.ORDER_ID)
            if (orderId != null) {
                //Fetch Data from database
                val pendingOrder = PriratorRepo.getPendingOrderJoin(orderId)
                //Process uploading order
                result = process(pendingOrder)
            } else {
                // fetch pending orders from database and retry up to 3 times while any remain
                var pendingOrders = PriratorRepo.getCompletedOrdersPendingToBeUploaded()
                var maxTry = 0
                // Completed orders get at most three passes; the list is read again after each
                // pass, so the loop stops early once that query comes back empty.
                while (pendingOrders.isNotEmpty() && maxTry < 3) {
                    maxTry++
                    for (pendingOrder in pendingOrders) {
                        try {
                            // Entries whose order is null are skipped without changing result.
                            val orderUuid = pendingOrder.order?.orderUuid ?: continue
                            //Fetch Data from database
                            val orderDetail = PriratorRepo.getCompleteOrderDetails(orderUuid)

                            if (orderDetail == null)
                                result = Result.failure()
                            else {
                                //Process uploading order
                                result = process(orderDetail)
                            }


                        } catch (e: Exception) {
                            // Catching per order keeps one failing order from stopping the rest of
                            // the pass; result keeps whatever value it had before.
                            Crashlytics.logException(e)
                            e.printStackTrace()
                        }
                    }
                    pendingOrders = PriratorRepo.getCompletedOrdersPendingToBeUploaded()
                }

                //For pending orders that need to accept
                pendingOrders = PriratorRepo.getInProgressOrdersPendingToBeUploaded()
                // In-progress orders get a single pass with no retry loop.
                for (pendingOrder in pendingOrders) {
                    try {
                        val orderUuid = pendingOrder.order?.orderUuid ?: continue
                        //Fetch Data from database
                        val orderDetail = PriratorRepo.getCompleteOrderDetails(orderUuid)

                        if (orderDetail == null)
                            result = Result.failure()
                        else {
                            //Process uploading order
                            result = processPendingOrder(orderDetail)
                        }


                    } catch (e: Exception) {
                        Crashlytics.logException(e)
                        e.printStackTrace()
                    }
                }

            }
        } catch (e: Exception) {
            // HTTP errors that carry a response are logged through the Retrofit-specific logger;
            // anything else is logged as a plain exception.
            if (e is HttpException && e.response() != null) {
                Crashlytics.logRetrofitError(e.response()!!)
            } else {
                Crashlytics.logException(e)
            }

            e.printStackTrace()
            result = Result.failure()
        }

        try {
            // The refresh runs only for work tagged as a single worker and not tagged sync-only,
            // and it runs even when the upload above failed.
            if (params.tags.contains(WorkerLauncher.ONE_SINGLE_WORKER_TAG) && !params.tags.contains(WorkerLauncher.SYNC_ONLY)) {
                //Refresh data from server
                val orderLocation = inputData.getDoubleArray(WorkerLauncher.ORDER_LOCATION)
                refreshOrders(orderLocation)
            }
        } catch (e: Exception) {
            // Refresh errors are logged only; they never change the Result already decided by the
            // upload step.
            if (e is HttpException && e.response() != null) {
                Crashlytics.logRetrofitError(e.response()!!)
            } else {
                Crashlytics.logException(e)
            }
            e.printStackTrace()
        }

        return@coroutineScope result
    }

    /**
     * Saves the bookings, completed orders and templates returned by the server, then passes their
     * ids to deleteOrders and deleteTemplates.
     */
    suspend fun refreshOrders(location: DoubleArray?) {
        // The location array is read as latitude at index 0 and longitude at index 1; a null array
        // sends null for both, and a shorter array throws, which doWork catches and logs.
        val lat = location?.get(0)?.toString()
        val lon = location?.get(1)?.toString()
        val response = PriratorRepo.fetchOrderList(lat, lon)
        val body = response.data
        if (body != null) {
            val orderIdList = ArrayList<String>()
            val templateIdList = ArrayList<String>()
            if (body.bookings.isNotEmpty()) {
                orderIdList.addAll(body.bookings.map { order -> order.orderUuid })
            }
            if (body.completed.isNotEmpty()) {
                orderIdList.addAll(body.completed.map { order -> order.orderUuid })
            }
            if (body.templates.isNotEmpty()) {
                templateIdList.addAll(body.templates.map { order -> order.templateUuid })
            }
            if (body.templates.isNotEmpty()) {
                PriratorRepo.saveAllOrderTemplates(body.templates)
            }
            if (body.bookings.isNotEmpty()) {
                PriratorRepo.saveAllOrderTask(body.bookings)
            }
            if (body.completed.isNotEmpty()) {
                PriratorRepo.saveAllOrderTask(body.completed)
            }
            // These deletes run whenever the body is present, even with empty id lists.
            PriratorRepo.deleteOrders(orderIdList)
            PriratorRepo.deleteTemplates(templateIdList)


        }
    }


    /**
     * Brings an in-progress order up to date on the server without uploading documents or
     * completing anything. A failed accept is only logged, and the method returns failure only
     * when the server detail cannot be fetched.
     */
    suspend fun processPendingOrder(orderJoin: OrderTemplateOrderJoin): Result {

        val order = orderJoin.order ?: return Result.failure()

        if (order.orderDisplayText.isEmpty()) {
            // An empty display text is taken to mean the order was never accepted on the server,
            // so it is accepted first and the server's display text is stored locally.
            val response = PriratorRepo.acceptOrder(order.parentUuid, order.orderUuid, order.acceptedAt)
            if (!response.isSuccessful) {
                Crashlytics.logRetrofitError(response)
            }

            val serverOrder = PriratorRepo.fetchOrderDetail(order.orderUuid).data?.order
                    ?: return Result.failure()
            order.orderDisplayText = serverOrder.orderDisplayText
            PriratorRepo.updateOrderDisplayText(order)
        }

        // report the start of tasks that are no longer open but not yet synced
        for (task in order.orderTaskList.filterNot { it.status == OrderStatus.open }) {
            // Only tasks whose start was never reported are started; if the start call fails,
            // syncStatus stays open so a later call tries again.
            if (task.syncStatus == OrderStatus.open) {
                val startTaskResponse = PriratorRepo.startTask(task)
                if (startTaskResponse.isSuccessful) {
                    task.syncStatus = OrderStatus.in_progress
                    PriratorRepo.updateTaskSynStatus(task)
                } else
                    Crashlytics.logRetrofitError(startTaskResponse, "[Order_ID : ${order.orderDisplayText}]")
            }
        }

        return Result.success()
    }

    /**
     * Uploads one completed order. It stops early when the order was already uploaded or when the
     * server tasks differ from the local ones, and it submits the order only after every completed
     * task's documents and completion went through.
     */
    suspend fun process(orderJoin: OrderTemplateOrderJoin): Result {

        val context = PriratorApplication.instance.baseContext

        val order = orderJoin.order ?: return Result.failure()

        if (order.uploadStatus == UploadStatus.success) {
            return Result.success()
        }

        // A failed accept is logged, but the upload still goes on.
        if (order.orderDisplayText.isEmpty()) {
            val response = PriratorRepo.acceptOrder(order.parentUuid, order.orderUuid, order.acceptedAt)
            if (!response.isSuccessful) {
                Crashlytics.logRetrofitError(response)
            }
        }

        val serverOrder = PriratorRepo.fetchOrderDetail(order.orderUuid).data?.order
                ?: return Result.failure()

        // The comparison runs before the local order takes any server values.
        val changed = isChanged(serverOrder.orderTaskList, order.orderTaskList)
        order.orderDisplayText = serverOrder.orderDisplayText
        PriratorRepo.updateOrderDisplayText(order)
        // When the server tasks changed, the order goes back to in progress, the user is notified,
        // and nothing is uploaded.
        if (changed) {
            order.status = OrderStatus.in_progress
            PriratorRepo.updateOrder(order)
            val title = context.getString(R.string.notif_change_title)
            val message = context.getString(R.string.notif_change_message, orderJoin.template.displayNumber)
            NotificationBuilder.createSimpleNotification(context, title, message, order.orderUuid)
            return Result.failure()
        }
        // show uploading notification
        run {
            val title = context.getString(R.string.notif_uploading_title)
            val message = context.getString(R.string.notif_uploading_message, orderJoin.template.displayNumber)

            NotificationBuilder.createSimpleNotification(context, title, message, order.orderUuid)
        }

        var finalResult = Result.success()
        // Stays 0 when no task is completed, and 0 is then passed to DateUtils.toStringDate for
        // submitOrder.
        var orderStartedAt = 0L
        // upload Information of completed tasks
        for (task in order.orderTaskList.filter { it.status == OrderStatus.completed }) {
            // Earliest start time seen so far among completed tasks, ignoring the initial 0. For
            // tasks started at 500, 300 and 400, orderStartedAt becomes 500, 300, 300, and the
            // last value is sent to submitOrder.
            val earliestStartedAt =
                    if (task.startedAt >= orderStartedAt && orderStartedAt != 0L) orderStartedAt else task.startedAt
            // align the local sync status with the task's status on the server
            val indexOf = serverOrder.orderTaskList.indexOf(task)
            // indexOf uses OrderTask equality, not a taskUuid comparison; -1 means no server
            // match, so the server-state checks are skipped.
            if (indexOf >= 0) {
                // The server already has this task completed, so only the local sync status is
                // updated. Documents and completion are skipped, but orderStartedAt still
                // advances.
                if (serverOrder.orderTaskList[indexOf].status == OrderStatus.completed) {
                    task.syncStatus = OrderStatus.completed
                    PriratorRepo.updateTaskSynStatus(task)
                    orderStartedAt = earliestStartedAt
                    continue
                }

                // The server already started this task, so the local status moves forward instead
                // of calling startTask again.
                if (serverOrder.orderTaskList[indexOf].status == OrderStatus.in_progress && task.syncStatus == OrderStatus.open) {
                    task.syncStatus = OrderStatus.in_progress
                    PriratorRepo.updateTaskSynStatus(task)
                }
            }

            if (task.syncStatus == OrderStatus.open) {
                // If the start fails, syncStatus stays open, so the completion step below is
                // skipped for this task without setting finalResult to failure.
                val startTaskResponse = PriratorRepo.startTask(task)

                if (startTaskResponse.isSuccessful) {
                    task.syncStatus = OrderStatus.in_progress
                    PriratorRepo.updateTaskSynStatus(task)
                } else {
                    Crashlytics.logRetrofitError(startTaskResponse, "[Order_ID : ${order.orderDisplayText}]")
                }
            }

            // Before-documents are sent first, then after-documents; only pending ones are
            // uploaded, so documents sent on an earlier run are not sent again.
            for (doc in task.beforeDocs + task.afterDocs) {
                try {

                    if (doc.status != UploadStatus.pending) continue

                    val response = PriratorRepo.uploadDocumentTask(task.taskUuid, doc)
                    if (response.isSuccessful) {
                        PriratorRepo.updateDocumentStatus(doc)
                    } else {
                        Crashlytics.logRetrofitError(response, "[Order_ID : ${order.orderDisplayText}]")
                        // A failed upload marks the whole order as failed but the remaining
                        // documents and tasks are still tried.
                        finalResult = Result.failure()
                    }
                } catch (e: FileNotFoundException) {
                    // A missing local file is logged and skipped without marking the order as
                    // failed.
                    Crashlytics.logException(e)
                    e.printStackTrace()
                }
            }

            if (task.syncStatus == OrderStatus.in_progress) {
                val completeTaskResponse = PriratorRepo.completeTask(task)
                if (completeTaskResponse.isSuccessful) {
                    task.syncStatus = OrderStatus.completed
                    PriratorRepo.updateTaskSynStatus(task)
                } else {
                    Crashlytics.logRetrofitError(completeTaskResponse, "[Order_ID : ${order.orderDisplayText}]")
                    finalResult = Result.failure()
                }
            }
            orderStartedAt = earliestStartedAt
        }

        // Any failed document upload or task completion keeps the order from being submitted;
        // uploadStatus is not set to success, so process does not return early for this order on a
        // later call.
        if (finalResult == Result.failure()) {
            NotificationBuilder.hideNotification(context, order.orderUuid)
            return finalResult
        }


        val completeOrderResponse = PriratorRepo.submitOrder(order.orderUuid, DateUtils.toStringDate(orderStartedAt), order.completedAt)
        // When submitOrder fails, only the uploading notification is removed, and finalResult is
        // returned unchanged.
        if (!completeOrderResponse.isSuccessful || finalResult != Result.success()) {
            Crashlytics.logRetrofitError(completeOrderResponse, "[Order_ID : ${order.orderDisplayText}]")
            NotificationBuilder.hideNotification(context, order.orderUuid)
        } else if (finalResult == Result.success()) {
            order.uploadStatus = UploadStatus.success
            PriratorRepo.updateOrder(order)
            // After a successful submit, the order's local directory "order_<orderUuid>" is
            // deleted.
            FileManager.deleteDir(context, "order_${order.orderUuid}")
            val title = context.getString(R.string.notif_success_title)
            val message = context.getString(R.string.notif_success_message, orderJoin.template.displayNumber)
            NotificationBuilder.createSimpleNotification(context, title, message, order.orderUuid)
        }

        return finalResult
    }


    /**
     * Reports a change only when a task with the same taskUuid differs in both status and deleted.
     * For server task A in_progress and not deleted, and local A completed and not deleted, only
     * status differs, so the result is false. Tasks found on just one side are ignored.
     */
    private fun isChanged(serverList: List<OrderTask>, localList: List<OrderTask>): Boolean {
        for (serverItem in serverList) {
            val serverId = serverItem.taskUuid
            for (clientItem in localList) {
                if (clientItem.taskUuid == serverId && clientItem.status != serverItem.status && clientItem.deleted != serverItem.deleted) {
                    return true
                }
            }
        }
        return false
    }
}
