/*
 * Takes one open order through its detail screen: the data shown, the contact intents, acceptance,
 * task work through the view model, the confirmation and the upload to the stub server. setUp
 * starts OrdersDevice and runs the one-time worker, then waits until that work is done and
 * templates are stored, so the screen can load the order from the local repository. Local state is
 * checked through PriratorRepo after each step. The server's copy is read only after the upload
 * status turns to success.
 */
package com.prirator.app.ui.fragment

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.prirator.app.ManifestProvidersTestRunner
import com.prirator.app.R
import com.prirator.app.Screens
import com.prirator.app.Screens.tap
import com.prirator.app.model.OrderStatus
import com.prirator.app.model.StageType
import com.prirator.app.model.UploadStatus
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.schedule.OrdersDevice
import com.prirator.app.schedule.WorkerLauncher
import com.prirator.app.ui.activity.OrderActivity
import com.prirator.app.ui.dialog.OrderCompletedDialog
import com.prirator.app.ui.dialog.OrderConfirmationDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** An order's detail: its data, the project manager's phone and mail, accepting it and submitting it. */
@RunWith(ManifestProvidersTestRunner::class)
class OrderDetailTest {
    private val app = RuntimeEnvironment.getApplication()
    private val template = "5a1d0000-0000-4000-8000-000000000004" // OT-3001, open, at the Lincoln Library

    @Before
    fun setUp() {
        OrdersDevice.start(app)
        WorkerLauncher.launchOneTimeWorker() // the dashboard's refresh
        // Waits up to twenty seconds, because the test cannot open an order before the templates
        // are stored.
        Screens.settle(20000) { OrdersDevice.workDone(app) && PriratorRepo.getAllTemplates().isNotEmpty() }
    }

    private fun text(activity: OrderActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun photo(name: String) = File(app.cacheDir, name).apply { writeBytes(ByteArray(64) { 7 }) }

    @Test
    fun anOpenOrderIsShownAcceptedAndSubmittedAfterItsConfirmation() {
        // The screen is opened with a template id; the order row under it is read only after
        // accepting.
        val intent = Intent(app, OrderActivity::class.java).putExtra(OrderActivity.INITIAL_SCREEN, OrderActivity.OrderScreen.DETAIL.ordinal)
            .putExtra(OrderActivity.ORDER_ID, template).putExtra(OrderActivity.TYPE, "")
        val activity = Robolectric.buildActivity(OrderActivity::class.java, intent).setup().get()
        Screens.settle(5000) { activity.findViewById<TextView>(R.id.tvOrderStreet)?.text?.isNotEmpty() == true }
        val shown = Screens.text(activity)
        for (line in listOf("tvOrderStatus: Open", "tvOrderStreet: 326 S 7th St", "tvOrderAddress: Springfield, IL 62701",
                "tvOrderDescription: Description: Empty outdoor bins and pressure wash the main entrance.",
                "tvProjectManager: Paula Manning", "tvTaskItem: Empty trash bins", "tvTaskItem: Pressure wash entrance",
                "btSubmitOrder: Accept")) {
            // The failure message includes all of the screen's text, so a missing line can be
            // compared with what was shown.
            assertTrue("$line not in\n$shown", line in shown)
        }
        // Opening the detail clears the template's new flag.
        assertFalse(PriratorRepo.getPendingOrderJoin(template).template.isNewOrder) // seen

        // the project manager: a call, a mail
        tap(activity.findViewById(R.id.tvPhone))
        // The phone tap starts an intent whose data is a tel: URI with the manager's number.
        assertEquals(Uri.parse("tel:2175550103"), shadowOf(activity).nextStartedActivity.data)
        // The mail tap needs an app that handles SENDTO with mailto:, so a resolve entry is added
        // first. The started intent carries the manager's address as its only EXTRA_EMAIL.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.mail"; name = "Mail" } })
        tap(activity.findViewById(R.id.tvEmail))
        assertEquals("pm@prirator.test", shadowOf(activity).nextStartedActivity.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        // accepted: saved at once as in progress
        tap(activity.findViewById(R.id.btSubmitOrder))
        Screens.settle(2000) { text(activity, R.id.btSubmitOrder) == "Submit" }
        // The order now exists under the template and is read back from the local store.
        val order = PriratorRepo.getPendingOrderJoin(template).order!!
        assertEquals(OrderStatus.in_progress, order.status)
        assertEquals("In progress", text(activity, R.id.tvOrderStatus))
        assertFalse(activity.findViewById<View>(R.id.btSubmitOrder).isEnabled) // until a task is completed

        // the first task done with its photos, the second started (as the task rows hand them on)
        val vm = activity.viewModel
        val (first, second) = vm.orderDetails.order!!.orderTaskList
        // Each addDocs call attaches one document, built from a cache file, to a stage of the
        // first task; the last argument is null.
        vm.addDocs(activity, first, StageType.before, mutableListOf(vm.createDocument(photo("before.jpg"))), null)
        vm.addDocs(activity, first, StageType.after, mutableListOf(vm.createDocument(photo("after.jpg"))), null)
        vm.saveChanges(activity, first, OrderStatus.completed)
        vm.saveChanges(activity, second, OrderStatus.in_progress)
        // One completed task is enough to enable Submit.
        Screens.settle(2000) { activity.findViewById<View>(R.id.btSubmitOrder).isEnabled }

        // a task is still in progress: submitting asks first
        tap(activity.findViewById(R.id.btSubmitOrder))
        // Because the second task is still in progress, Submit first opens the confirmation
        // dialog. Its own Submit marks the order completed locally and shows the completed dialog
        // at once, before any upload.
        val confirmation = activity.supportFragmentManager.fragments.filterIsInstance<OrderConfirmationDialog>().single()
        tap(confirmation.requireView().findViewById(R.id.btnSubmit))
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<OrderCompletedDialog>().size)
        assertEquals("Submitted", text(activity, R.id.btSubmitOrder))
        assertEquals(OrderStatus.completed, PriratorRepo.getCompleteOrderDetails(order.orderUuid)!!.order!!.status)

        // and the upload worker takes it to the server
        Screens.settle(20000) { PriratorRepo.getCompleteOrderDetails(order.orderUuid)!!.order!!.uploadStatus == UploadStatus.success }
        val served = runBlocking { PriratorRepo.fetchOrderDetail(order.orderUuid).data!!.order }
        assertEquals("OT-3001-1", served.orderDisplayText)
        assertEquals(OrderStatus.completed, served.status)
        // The server's copy lists only the completed task and not the one still in progress.
        assertEquals(listOf("Empty trash bins" to OrderStatus.completed), served.orderTaskList.map { it.name to it.status })
    }
}
