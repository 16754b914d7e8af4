/*
 * Drives the home screen offline and then online, and checks which menu titles it shows and when
 * the offline alert appears. setUp starts the orders device and runs one worker to load the stored
 * orders. It waits for that work and for templates, then cancels all queued work so only the
 * test's own steps change the state. The test opens the orders list offline and turns off the
 * map's alert for good. It completes and submits an order through OrderDetailVM, accepts the same
 * order again straight through the repo, and reconnects. The home screen then keeps a pending-sync
 * icon whose dialog offers a retry.
 */
package com.prirator.app.ui.activity

import androidx.work.WorkManager
import com.prirator.app.ManifestProvidersTestRunner
import com.prirator.app.R
import com.prirator.app.Screens
import com.prirator.app.Screens.tap
import com.prirator.app.model.OrderStatus
import com.prirator.app.model.StageType
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.schedule.OrdersDevice
import com.prirator.app.schedule.WorkerLauncher
import com.prirator.app.setOnline
import com.prirator.app.ui.dialog.OfflineAlertDialog
import com.prirator.app.utils.DateUtils
import com.prirator.app.viewmodel.OrderDetailVM
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The home screen's sync icon and the offline alert, as orders wait for their upload. */
@RunWith(ManifestProvidersTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OrderSyncStatusTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same id goes to OrderDetailVM and to PriratorRepo.acceptOrder, so the local submit and
     * the competing accept target one order.
     */
    private val workOrder = "5a1d0000-0000-4000-8000-000000000005" // WO-4001, open

    @Before
    fun setUp() {
        OrdersDevice.start(app)
        WorkerLauncher.launchOneTimeWorker() // the orders as an earlier session stored them
        Screens.settle(20000) { OrdersDevice.workDone(app) && PriratorRepo.getAllTemplates().isNotEmpty() }
        // result.get() blocks until the cancel is applied, so work queued during setup cannot run
        // later and change the icons under test.
        WorkManager.getInstance(app).cancelAllWork().result.get() // the dashboard queues its own
    }

    /**
     * Visible items only, in menu order; an item being hidden or shown changes the list, e.g.
     * listOf("Offline") when that is the only visible item.
     */
    private fun icons(home: HomeActivity) =
        home.menu!!.let { menu -> (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() } }

    private fun offlineAlerts(home: HomeActivity) = home.supportFragmentManager.fragments.filterIsInstance<OfflineAlertDialog>()

    @Test
    fun theSyncIconAndTheOfflineAlertFollowTheOrders() {
        // Set before the activity is built, so home starts in its offline state.
        setOnline(app, false)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        tap(home.findViewById(R.id.btnWorkOrders))
        Screens.settle(5000) { Screens.text(home).contains("326 S 7th St") } // WO-4001
        Screens.settle(2000) // the list's queries settle
        assertEquals(listOf("Offline"), icons(home))

        // the orders map asks for a connection, until told not to
        tap(home.findViewById(R.id.btnMap))
        // single() also checks that the map tap raised exactly one alert.
        val alert = offlineAlerts(home).single().requireView()
        tap(alert.findViewById(R.id.tvNotShowAgain))
        tap(alert.findViewById(R.id.btnAccept))
        // With "not show again" set, this tap shows only the toast checked below.
        tap(home.findViewById(R.id.btnMap))
        assertEquals(listOf<OfflineAlertDialog>(), offlineAlerts(home))
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())

        // the work order is done and submitted offline, but another device of the contractor accepts it first
        val vm = OrderDetailVM().apply { getOrderDetails(workOrder) }
        Screens.settle(5000) { vm.orderDetailLiveData.value != null }
        vm.acceptOrder()
        Screens.settle(5000) { vm.orderDetailLiveData.value?.order != null }
        val task = vm.orderDetails.order!!.orderTaskList.first()
        // One small file of filler bytes per stage value, each attached as that stage's document.
        for (stage in StageType.values()) {
            val photo = File(app.cacheDir, "$stage.jpg").apply { writeBytes(ByteArray(64) { 7 }) }
            vm.addDocs(home, task, stage, mutableListOf(vm.createDocument(photo)), null)
        }
        vm.saveChanges(app, task, OrderStatus.completed)
        vm.submitOrder()
        Screens.settle(1000)
        // Still offline, so the submit is only queued and the icon stays Offline.
        assertEquals(listOf("Offline"), icons(home))
        // A fresh random id accepts the order before the app reconnects, so the queued upload
        // meets an order already taken.
        runBlocking { PriratorRepo.acceptOrder(workOrder, UUID.randomUUID().toString(), DateUtils.getNow()) }

        // online again: the upload is refused, the order waits
        setOnline(app, true)
        // Both must hold: the work has finished, and the icon has switched.
        Screens.settle(20000) { OrdersDevice.workDone(app) && icons(home) == listOf("Sync pending") }
        assertEquals(listOf("Sync pending"), icons(home))
        home.onOptionsItemSelected(home.menu!!.findItem(R.id.sync_pending))
        Screens.settle(300)
        val shown = Screens.text(ShadowDialog.getLatestDialog().window!!.decorView)
        // Screens.text renders each view as "id: text" on its own line.
        assertEquals("tvTitle: Sync pending\ntvMessage: Some changes are not synced yet.\nbtnOk: Retry\n", shown)
    }
}
