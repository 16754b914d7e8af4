/*
 * Runs the real OrderDetailVM and upload worker against the stub server, with OrdersDevice
 * reporting when the work is done and setOnline switching the network. Each test accepts or opens
 * an order through the view model, changes its tasks and photos the way the detail screen does,
 * and lets the worker run as the app starts it: after an action, on reconnecting, or hourly.
 * Screens.settle waits for the worker, and then the local Room copy is compared with what the
 * server returns. The tests cover offline completion, when an accept reaches the server, a task
 * already completed elsewhere, and a refused upload that is retried.
 */
package com.prirator.app.schedule

import android.app.Activity
import com.prirator.app.ManifestProvidersTestRunner
import com.prirator.app.Screens
import com.prirator.app.setOnline
import com.prirator.app.StubServer
import com.prirator.app.model.Order
import com.prirator.app.model.OrderStatus
import com.prirator.app.model.OrderTask
import com.prirator.app.model.StageType
import com.prirator.app.model.UploadStatus
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.viewmodel.OrderDetailVM
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File

/** What OrderUploadWorker sends to the server, in which order, and when an upload fails. */
@RunWith(ManifestProvidersTestRunner::class)
class OrderUploadWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val snow = "5a1d0000-0000-4000-8000-000000000002" // SN-1002: open, tasks "Plow driveways", "Clear entrances"

    @Before
    fun setUp() {
        OrdersDevice.start(app)
        WorkerLauncher.launchOneTimeWorker() // the dashboard's refresh
        // Waits for that refresh to finish and store the templates, since every test opens a
        // stored template.
        Screens.settle(20000) { OrdersDevice.workDone(app) && PriratorRepo.getAllTemplates().isNotEmpty() }
    }

    /** The order detail's view model, showing [id]. */
    private fun detail(id: String) = OrderDetailVM().apply {
        // getOrderDetails loads in the background and posts to the LiveData, so the looper is run
        // until the order arrives.
        getOrderDetails(id)
        Screens.settle(5000) { orderDetailLiveData.value != null }
    }

    private fun OrderDetailVM.accept(): String {
        // acceptOrder saves the new order and reloads it in the background; the wait ends once the
        // reloaded join has an order, whose uuid orderDetails then holds.
        acceptOrder()
        Screens.settle(5000) { orderDetailLiveData.value?.order != null }
        return orderDetails.order!!.orderUuid
    }

    private fun OrderDetailVM.tasks() = orderDetails.order!!.orderTaskList

    private fun OrderDetailVM.photo(task: OrderTask, stage: StageType, name: String): File {
        // A 64-byte file in the cache directory; addDocs copies it into the order's folder, so the
        // file returned is that copy, found from the document's updated path.
        val file = File(app.cacheDir, name).apply { writeBytes(ByteArray(64) { 7 }) }
        // A bare created activity gives addDocs the Context for the order's folder; no picked Uri
        // is passed.
        addDocs(Robolectric.buildActivity(Activity::class.java).create().get(), task, stage, mutableListOf(createDocument(file)), null)
        return File((if (stage == StageType.before) task.beforeDocs else task.afterDocs).last().path)
    }

    /** A task done as its row hands it on: photos before and after, then completed. */
    private fun OrderDetailVM.complete(task: OrderTask) {
        photo(task, StageType.before, "before-${task.taskUuid}.jpg")
        photo(task, StageType.after, "after-${task.taskUuid}.jpg")
        saveChanges(app, task, OrderStatus.completed)
    }

    /**
     * local reads the Room copy and served asks the server; the !! fails the test when either has
     * no order.
     */
    private fun local(order: String) = PriratorRepo.getCompleteOrderDetails(order)!!.order!!
    private fun served(order: String) = runBlocking { PriratorRepo.fetchOrderDetail(order).data!!.order }
    private fun servedOrdersOf(template: String): List<Order> = runBlocking {
        // The server's bookings and completed orders together, narrowed to the orders made from
        // the given template.
        PriratorRepo.fetchOrderList().data!!.let { it.bookings + it.completed }.filter { it.parentUuid == template }
    }

    private fun runSync() {
        WorkerLauncher.launchOneTimeWorker(syncOnly = true) // as the home screen does on reconnecting
        // Waits until that sync's work is done, up to 20 s.
        Screens.settle(20000) { OrdersDevice.workDone(app) }
    }

    @Test
    fun anOrderDoneOfflineIsUploadedWhenTheDeviceIsOnline() {
        // Offline, the work started by accept and submit can't reach the server, so the uploads
        // wait until the device is back online below.
        setOnline(app, false)
        val vm = detail(snow)
        val order = vm.accept()
        // Only the first of the two tasks is done; the served order below carries just that one
        // task.
        val (first, _) = vm.tasks()
        vm.complete(first)
        // The folder that addDocs copied the photos into, kept so the test can check that it is
        // removed after the upload.
        val photos = File(first.beforeDocs.single().path).parentFile!!
        vm.submitOrder()
        Screens.settle(2000)
        assertEquals(OrderStatus.completed, local(order).status) // saved at once
        assertEquals(UploadStatus.pending, local(order).uploadStatus)
        // Nothing made from this template has reached the server yet.
        assertEquals(emptyList<Order>(), servedOrdersOf(snow))

        setOnline(app, true)
        // Going online alone brings the upload; the test launches no worker here.
        Screens.settle(30000) { local(order).uploadStatus == UploadStatus.success }
        val served = served(order)
        assertEquals("SN-1002-1", served.orderDisplayText)
        assertEquals(OrderStatus.completed, served.status)
        val task = served.orderTaskList.single()
        // The served task keeps the local uuid and has one photo per stage, so its photos went
        // with the completed task.
        assertEquals(listOf(first.taskUuid, "Plow driveways", OrderStatus.completed, 1, 1),
            listOf(task.taskUuid, task.name, task.status, task.beforeImageCount, task.afterImageCount))
        assertEquals("SN-1002-1", local(order).orderDisplayText)
        assertEquals(OrderStatus.completed, local(order).orderTaskList.first { it.taskUuid == first.taskUuid }.syncStatus)
        assertFalse(photos.exists()) // the uploaded order's photos are removed from the device
    }

    @Test
    fun theAcceptWaitsForTheFirstStartedTaskWhichGoesWithIt() {
        val vm = detail(snow)
        val order = vm.accept()
        // Accepting started the worker and a sync follows, yet the server gets no order and the
        // local display text stays empty while no task has started.
        Screens.settle(20000) { OrdersDevice.workDone(app) }
        runSync()
        assertEquals(emptyList<Order>(), servedOrdersOf(snow))
        assertEquals("", local(order).orderDisplayText)

        val (first, second) = vm.tasks()
        vm.photo(first, StageType.before, "before.jpg")
        // A before photo and then a started task; the next sync sends the order with only that
        // task.
        vm.saveChanges(app, first, OrderStatus.in_progress)
        Screens.settle(1000)
        runSync()
        val served = served(order)
        assertEquals(listOf("SN-1002-1", OrderStatus.in_progress), listOf(served.orderDisplayText, served.status))
        assertEquals(listOf(first.taskUuid to OrderStatus.in_progress), served.orderTaskList.map { it.taskUuid to it.status })
        assertEquals(0, served.orderTaskList.single().beforeImageCount) // photos go with the completed task
        assertEquals("SN-1002-1", local(order).orderDisplayText)
        // syncStatus records what the server last received for each task: the started one in
        // progress, the untouched one still open.
        assertEquals(mapOf(first.taskUuid to OrderStatus.in_progress, second.taskUuid to OrderStatus.open),
            local(order).orderTaskList.associate { it.taskUuid to it.syncStatus })
    }

    @Test
    fun aTaskTheServerHasCompletedAlreadyIsNotSentAgain() {
        // LS-2001-1 is in progress with its one served task, "Mow lawn"; another device completes that task
        val order = "0d0e0000-0000-4000-8000-000000000002"
        val mow = "9a5c0000-0000-4000-8000-000000000103"
        runBlocking {
            // Completes the task on the server directly, with its own times and note, before this
            // device opens the order.
            PriratorRepo.completeTask(OrderTask(taskUuid = mow, startedAt = 1_700_000_000_000, completedAt = 1_700_000_600_000, afterNote = "Mowed elsewhere"))
        }
        val vm = detail(order)
        val task = vm.tasks().single { it.taskUuid == mow }
        task.afterNote = "Mowed here"
        // The local copy gets a different note and both photos, and is then completed as well.
        vm.saveNoteChange(task)
        vm.complete(task)
        Screens.settle(1000)
        vm.submitOrder()
        Screens.settle(30000) { local(order).uploadStatus == UploadStatus.success }
        val served = served(order).orderTaskList.single { it.taskUuid == mow }
        // The server keeps the other device's note and no photos, so the worker did not send this
        // task again.
        assertEquals(listOf("Mowed elsewhere", 0, 0), listOf(served.afterNote, served.beforeImageCount, served.afterImageCount))
        assertEquals(OrderStatus.completed, served(order).status)
        // Locally the task is still recorded as completed on the server.
        assertEquals(OrderStatus.completed, local(order).orderTaskList.single { it.taskUuid == mow }.syncStatus)
    }

    @Test
    fun aRefusedUploadStaysPendingAndTheHourlyRunSendsItWithoutAMissingPhoto() {
        val vm = detail(snow)
        val order = vm.accept()
        Screens.settle(20000) { OrdersDevice.workDone(app) }
        val (first, _) = vm.tasks()
        vm.complete(first)
        File(first.afterDocs.single().path).delete() // a photo lost on the device
        StubServer.reset() // the server no longer knows the session's token
        // The upload that the submit starts is refused, because the reset server no longer knows
        // the stored token.
        vm.submitOrder()
        Screens.settle(20000) { OrdersDevice.workDone(app) }
        // The refused upload leaves the order completed but pending, with no display text from the
        // server.
        assertEquals(listOf(OrderStatus.completed, UploadStatus.pending, ""), local(order).let { listOf(it.status, it.uploadStatus, it.orderDisplayText) })

        // A new sign-in stores a token that the reset server accepts.
        StubServer.signIn(app, "sub@prirator.test", "Contract#2024")
        WorkerLauncher.launchPeriodicWorker() // as the app's start does
        // The periodic run uploads the order without the test starting a one-time worker.
        Screens.settle(30000) { local(order).uploadStatus == UploadStatus.success }
        val served = served(order)
        assertEquals(OrderStatus.completed, served.status)
        // The deleted after photo is left out: the served task counts one before photo and no
        // after photo.
        assertEquals(listOf(OrderStatus.completed, 1, 0), served.orderTaskList.single().let { listOf(it.status, it.beforeImageCount, it.afterImageCount) })
    }
}
