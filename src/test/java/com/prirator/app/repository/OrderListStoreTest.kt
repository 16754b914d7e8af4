/*
 * Each test starts from the server's seed, fills Room either through the worker's own refresh or
 * with templates saved directly, and reads the lists through the same LiveData queries that the
 * list screens observe. Results are reduced to "number" or "number/order text" strings, so a
 * template whose order has an empty display text shows as "X/". The tests cover the split by work
 * type, which field each search flag matches, the sort order of the pending list, and that an
 * order completed offline stays pending for upload across a refresh.
 */
package com.prirator.app.repository

import androidx.lifecycle.LiveData
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.prirator.app.ManifestProvidersTestRunner
import com.prirator.app.PriratorApplication
import com.prirator.app.Screens
import com.prirator.app.StubServer
import com.prirator.app.model.Location
import com.prirator.app.model.Order
import com.prirator.app.model.OrderStatus
import com.prirator.app.model.OrderTask
import com.prirator.app.model.OrderTemplate
import com.prirator.app.model.TaskTemplate
import com.prirator.app.model.WorkType
import com.prirator.app.repository.local.OrderTemplateOrderAndTasksJoin
import com.prirator.app.schedule.OrderUploadWorker
import com.prirator.app.utils.DateUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.util.UUID
import java.util.concurrent.Executor

/**
 * The order lists as the app keeps them: the upload worker's refresh stores the server's list in Room, and the
 * lists are read back through PriratorRepo with the search terms and flags the list screens pass.
 */
@RunWith(ManifestProvidersTestRunner::class)
class OrderListStoreTest {
    private val app = PriratorApplication.instance
    /**
     * Template uuid of a pending template in the seed; the last test accepts it offline, and it
     * then lists as OT-3001.
     */
    private val other = "5a1d0000-0000-4000-8000-000000000004"

    @Before
    fun clean() {
        // Reloading first means each test sees the same seed, even after another test changed the
        // server's state.
        StubServer.reset()
    }

    /** The worker's own refresh (OrderUploadWorker.refreshOrders), as a one-time work runs it. */
    private fun refresh() = runBlocking {
        // A direct executor runs work on the calling thread, so refreshOrders is done inside
        // runBlocking before the test reads the database.
        val direct = Executor { it.run() }
        // Builds the parameters that WorkManager passes a worker, tagged as a one-time run; the
        // progress and foreground updaters throw, so the refresh must report neither.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, listOf("one_time_work"), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") })
        OrderUploadWorker(app, params).refreshOrders(null)
    }

    /**
     * Observes forever and runs the main looper for up to 5 s until Room's query delivers a first
     * value; value!! fails the test if none arrived.
     */
    private fun <T> LiveData<T>.read(): T {
        var value: T? = null
        observeForever { value = it }
        Screens.settle(5000) { value != null }
        return value!!
    }

    /**
     * For example, template SN-1001 with order text SN-1001-1 gives "SN-1001/SN-1001-1", and a
     * template with no order gives "SN-1001".
     */
    private fun LiveData<List<OrderTemplateOrderAndTasksJoin>>.numbers() =
        read().map { it.templateTaskJoin.template.displayNumber + (it.order?.let { o -> "/" + o.orderDisplayText } ?: "") }

    /**
     * Search terms are passed as patterns with % wildcards; by default only the work-site flag is
     * on.
     */
    private fun pending(type: String, search: String = "", address: Boolean = false, displayNo: Boolean = false, workSite: Boolean = true) =
        PriratorRepo.getTemplates(type, search, address, displayNo, workSite).numbers()

    /**
     * Type is passed empty, and the tests expect completed orders of several work types back.
     */
    private fun completed(search: String = "", displayNo: Boolean = false, workSite: Boolean = true) =
        PriratorRepo.getCompletedOrderList(type = "", search = search, address = false, displayNo = displayNo, workSite = workSite).numbers()

    @Test
    fun serverOrderListIsStoredAndListedByType() {
        StubServer.signIn(app, "sub@prirator.test", "Contract#2024")
        refresh()
        assertEquals(listOf("SN-1002", "SN-1001"), pending("Snow"))
        assertEquals(listOf("LS-2001/LS-2001-1"), pending("Landscaping"))
        assertEquals(listOf("OT-3001"), pending("Others"))
        assertEquals(listOf("WO-4001"), pending("Work Orders"))
        assertEquals(listOf("WO-4002/WO-4002-1", "SN-1001/SN-1001-1"), completed())
        // Looked up by an order uuid, the join carries that order's three tasks; they are sorted
        // so the check doesn't depend on the order of storage.
        val tasks = PriratorRepo.getPendingOrderJoin("0d0e0000-0000-4000-8000-000000000002").order!!.orderTaskList
        assertEquals(listOf("Blow debris", "Mow lawn", "Trim hedges"), tasks.map { it.name }.sorted())
    }

    @Test
    fun searchTermsMatchTheFieldsOfTheirFlags() {
        StubServer.signIn(app, "sub@prirator.test", "Contract#2024")
        refresh()
        // The address flag alone finds SN-1002 by its street.
        assertEquals(listOf("SN-1002"), pending("Snow", "%Oak Ridge%", address = true, workSite = false))
        // The default work-site match finds the same order from a lower-case term, so the match
        // ignores case.
        assertEquals(listOf("SN-1002"), pending("Snow", "%oak ridge%"))
        // The displayNo flag matches the template's display number.
        assertEquals(listOf("SN-1001"), pending("Snow", "%1001%", displayNo = true, workSite = false))
        // With every flag off no field is searched, so even a term from SN-1002's address finds
        // nothing.
        assertEquals(emptyList<String>(), pending("Snow", "%Oak%", workSite = false))
        // displayNo also matches the order's own display text, LS-2001-1, and not only the
        // template's number.
        assertEquals(listOf("LS-2001/LS-2001-1"), pending("Landscaping", "%2001-1%", displayNo = true))
        assertEquals(listOf("WO-4001"), pending("Work Orders", "%7th%", address = true, workSite = false))
        // The completed list is searched by the same flags, here the order's display text.
        assertEquals(listOf("WO-4002/WO-4002-1"), completed("%4002%", displayNo = true, workSite = false))
        assertEquals(listOf("SN-1001/SN-1001-1"), completed("%Maple%"))
    }

    @Test
    fun pendingListPutsEmergenciesFirstThenNearestNewAndStarted() {
        // Builds a Snow template whose letter is also its uuid suffix and street; only the
        // emergency flag, the distance and the new flag differ.
        fun template(no: String, emergency: Boolean, distance: Double, new: Boolean = true) = OrderTemplate(
            templateUuid = "tpl-$no", displayNumber = no, isEmergency = emergency, distance = distance, isNewOrder = new,
            isWorkOrder = false, workType = WorkType(1, "Snow"), location = Location(street = "$no Main St"),
            address = "$no Main St", orderTaskList = listOf(TaskTemplate(taskTemplateUuid = "task-$no", name = "Plow")))
        // Traced: E is the only emergency, so it comes first despite 9.0; N at 1.0 is nearest; F,
        // G and H tie at 5.0, and F (new) comes before H (an order started), which comes before G
        // (neither).
        PriratorRepo.saveAllOrderTemplates(listOf(template("G", false, 5.0, new = false), template("F", false, 5.0),
            template("N", false, 1.0), template("E", true, 9.0), template("H", false, 5.0, new = false)))
        PriratorRepo.acceptOfflineOrder(Order(orderUuid = "ord-H", parentUuid = "tpl-H", status = OrderStatus.in_progress))
        // H shows as "H/" because its order carries an empty display text.
        assertEquals(listOf("E", "N", "F", "H/", "G"), pending("Snow"))
    }

    @Test
    fun completedOrderWaitsForUploadAndSurvivesARefresh() {
        StubServer.signIn(app, "sub@prirator.test", "Contract#2024")
        refresh()
        // accepted offline as OrderDetailVM.acceptOrder does, then its first task started
        val template = PriratorRepo.getPendingOrderJoin(other).template
        // Builds the order with one task per task template, the way OrderDetailVM.acceptOrder
        // does.
        val order = Order(orderUuid = UUID.randomUUID().toString(), parentUuid = other, status = OrderStatus.in_progress,
            acceptedAt = DateUtils.getNow())
        order.orderTaskList = template.orderTaskList.map {
            OrderTask(taskUuid = UUID.randomUUID().toString(), name = it.name, orderId = order.orderUuid, parentUuid = it.taskTemplateUuid)
        }
        PriratorRepo.acceptOfflineOrder(order)
        // Once accepted and with one task started, the order must be in the queue of in-progress
        // uploads checked next.
        PriratorRepo.saveTask(order.orderTaskList[0].apply { status = OrderStatus.in_progress; startedAt = DateUtils.now() })
        assertEquals(listOf(order.orderUuid), PriratorRepo.getInProgressOrdersPendingToBeUploaded().map { it.order!!.orderUuid })

        // The submit is saved only locally; the refresh that follows is checked below for not
        // dropping it or marking it as uploaded.
        PriratorRepo.submitOfflineOrder(order.orderUuid, DateUtils.getNow())
        refresh()
        // the server's completed orders are uploaded already; only the local one waits for the worker
        assertEquals(listOf(order.orderUuid), PriratorRepo.getCompletedOrdersPendingToBeUploaded().map { it.order!!.orderUuid })
        // The local order shows as "OT-3001/", its template's number with an empty order text,
        // ahead of the server's completed orders.
        assertEquals(listOf("OT-3001/", "WO-4002/WO-4002-1", "SN-1001/SN-1001-1"), completed())
    }
}
