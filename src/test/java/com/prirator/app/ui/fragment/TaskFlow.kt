package com.prirator.app.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.prirator.app.R
import com.prirator.app.Screens
import com.prirator.app.StubServer
import com.prirator.app.model.OrderTask
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.schedule.WorkerLauncher
import com.prirator.app.ui.activity.OrderActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the task-photo tests share: a signed-in user with the orders synced, an order's detail, the device's camera app. */
object TaskFlow {
    const val ORDER = "0d0e0000-0000-4000-8000-000000000002" // LS-2001-1 of sub@: accepted, task "Mow lawn" in progress
    const val TASK = "9a5c0000-0000-4000-8000-000000000103"
    private val app get() = RuntimeEnvironment.getApplication()

    /** Signs in and lets the app's sync worker store the user's orders, on a device that is online. */
    fun signInAndSync(email: String, password: String, until: () -> Boolean) {
        StubServer.reset()
        StubServer.signIn(app, email, password)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        WorkerLauncher.launchOneTimeWorker() // the sync the dashboard starts
        Screens.settle(20000) { runCatching(until).getOrDefault(false) }
    }

    fun signInAndSyncSub() = signInAndSync("sub@prirator.test", "Contract#2024") { PriratorRepo.getPendingOrderJoin(ORDER).order != null }

    fun openDetail(id: String = ORDER): OrderActivity {
        val intent = Intent(app, OrderActivity::class.java)
            .putExtra(OrderActivity.INITIAL_SCREEN, OrderActivity.OrderScreen.DETAIL.ordinal)
            .putExtra(OrderActivity.ORDER_ID, id).putExtra(OrderActivity.TYPE, "Landscaping")
        val activity = Robolectric.buildActivity(OrderActivity::class.java, intent).setup().get()
        Screens.settle(5000) { row(activity) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the buttons' click debounce
        return activity
    }

    /** The first task's row on the order detail. */
    fun row(activity: Activity): View? = activity.findViewById<RecyclerView>(R.id.rvOrderTask)?.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.cardUploadBefore) != null }
    }

    fun top(activity: FragmentActivity): Fragment = activity.supportFragmentManager.fragments.last { it.isVisible }

    fun task(order: String = ORDER, name: String = "Mow lawn"): OrderTask =
        PriratorRepo.getPendingOrderJoin(order).order!!.orderTaskList.first { it.name == name }

    /** The device's camera app answers, then the app shows what [until] waits for. */
    fun cameraApp(activity: FragmentActivity, until: () -> Boolean = { top(activity) is OrderTaskImages }) {
        Screens.cameraApp(activity)
        Screens.settle(5000, until)
    }
}
