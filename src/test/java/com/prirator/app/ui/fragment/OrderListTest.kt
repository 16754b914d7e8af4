/*
 * Checks the home screen's order lists as the seeded contractor sees them, reading the rows
 * rvOrders shows on screen rather than adapter data. rowViews keeps the attached children that
 * have an address view and sorts them by their top edge, so rows gives the addresses in on-screen
 * order, or an empty list when the list is absent or hidden. Each test opens HomeActivity and then
 * a dashboard tile or the drawer's completed orders. It drives the search, pull to refresh, the
 * sort spinner and the filter sheet, waiting with Screens.settle after each.
 */
package com.prirator.app.ui.fragment

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prirator.app.ManifestProvidersTestRunner
import com.prirator.app.R
import com.prirator.app.Screens
import com.prirator.app.Screens.tap
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.schedule.OrdersDevice
import com.prirator.app.ui.activity.HomeActivity
import com.prirator.app.ui.activity.OrderActivity
import com.prirator.app.utils.DateUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID

/** Order lists by type (dashboard tiles) and the completed orders (drawer), as the seeded contractor sees them. */
@RunWith(ManifestProvidersTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, long enough for the seeded lists
class OrderListTest {
    private val app = RuntimeEnvironment.getApplication()
    private val maple = "120 Maple Ave, Springfield, IL 62701" // SN-1001; SN-1001-1 completed Jan 12
    private val oak = "45 Oak Ridge Dr, Springfield, IL 62704"  // SN-1002, an emergency; WO-4002-1 completed Jan 21

    /**
     * Every test starts the device first; the distance sort in
     * sortChoicesFilterFieldsAndTheEmptyState depends on its location.
     */
    @Before
    fun setUp() = OrdersDevice.start(app) // located at Maple Plaza

    /**
     * Only attached children are counted, so a row scrolled out of view would not appear. Sorting
     * by top gives the display order whatever the child order.
     */
    private fun rowViews(activity: Activity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.rvOrders) ?: return emptyList()
        // A list that is present but hidden counts as having no rows.
        if (!list.isShown) return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.tvOrderAddress) != null }.sortedBy { it.top }
    }

    /** The addresses the list shows, top to bottom. */
    private fun rows(activity: Activity) = rowViews(activity).map { it.findViewById<TextView>(R.id.tvOrderAddress).text.toString() }

    /**
     * A short wait after each change, before the rows are read.
     */
    private fun search(activity: Activity, text: String) {
        activity.findViewById<EditText>(R.id.tvLocationSearch).setText(text)
        Screens.settle(300)
    }

    /**
     * Waits up to twenty seconds for exactly count rows, so a list that shows more or fewer times
     * out here and fails the later assertions.
     */
    private fun openList(tile: Int, count: Int): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        tap(home.findViewById(tile))
        Screens.settle(20000) { rows(home).size == count }
        return home
    }

    @Test
    fun aTileListsItsOrdersFromTheServerWithSearchAndPullToRefresh() {
        val home = openList(R.id.btnSnow, 2)
        assertEquals(listOf(oak, maple), rows(home))
        assertEquals("Open", rowViews(home)[0].findViewById<TextView>(R.id.tvOrderStatus).text)

        // The search matches part of the address without regard to case: "oak r" keeps only the
        // Oak Ridge row, and an empty search brings both rows back.
        search(home, "oak r")
        assertEquals(listOf(oak), rows(home))
        search(home, "")
        assertEquals(2, rows(home).size)

        // another device of the contractor accepts SN-1002; pulling the list down fetches it
        runBlocking { PriratorRepo.acceptOrder("5a1d0000-0000-4000-8000-000000000002", UUID.randomUUID().toString(), DateUtils.getNow()) }
        val swipe = home.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // After the refresh the first row shows In progress, and the spinner must then stop.
        Screens.settle(20000) { rowViews(home).firstOrNull()?.findViewById<TextView>(R.id.tvOrderStatus)?.text == "In progress" }
        assertEquals("In progress", rowViews(home)[0].findViewById<TextView>(R.id.tvOrderStatus).text)
        Screens.settle(5000) { !swipe.isRefreshing }
        assertEquals(false, swipe.isRefreshing)

        // The second row opens OrderActivity with that order's id in the recorded intent.
        tap(rowViews(home)[1])
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(OrderActivity::class.java.name, detail.component?.className)
        assertEquals("5a1d0000-0000-4000-8000-000000000001", detail.getStringExtra(OrderActivity.ORDER_ID))
    }

    @Test
    fun completedOrdersFromTheDrawerWithSearch() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The dashboard's refresh must finish before the drawer's completed list is opened.
        Screens.settle(20000) { OrdersDevice.workDone(app) } // the dashboard's refresh
        tap(home.findViewById(R.id.tvCompletedOrders))
        Screens.settle(20000) { rows(home).size == 2 }
        assertEquals(listOf(oak, maple), rows(home)) // the latest completion first
        // Each completed row shows when it was completed.
        assertEquals("Completed on Jan 21, 2025", rowViews(home)[0].findViewById<TextView>(R.id.tvTimeSinceCompleted).text)

        search(home, "maple")
        assertEquals(listOf(maple), rows(home))
        // A completed row opens OrderActivity with the completed order's own id, which differs
        // from the id the open list passes.
        tap(rowViews(home)[0])
        assertEquals("0d0e0000-0000-4000-8000-000000000001", shadowOf(app).nextStartedActivity.getStringExtra(OrderActivity.ORDER_ID))
    }

    @Test
    fun sortChoicesFilterFieldsAndTheEmptyState() {
        val home = openList(R.id.btnSnow, 2)
        val sort = home.findViewById<AppCompatSpinner>(R.id.spinnerSort)
        assertEquals(listOf(oak, maple), rows(home)) // by default emergencies first
        sort.setSelection(1) // by distance: Maple Plaza is where the device is
        // The list is re-sorted after the selection changes, so the test waits for the expected
        // order.
        Screens.settle(5000) { rows(home) == listOf(maple, oak) }
        assertEquals(listOf(maple, oak), rows(home))
        sort.setSelection(0)
        Screens.settle(5000) { rows(home) == listOf(oak, maple) }
        assertEquals(listOf(oak, maple), rows(home))

        // the filter: search the order number instead of the work site
        tap(home.findViewById(R.id.ivSort))
        // The filter sheet is found as the only OrderFilter fragment.
        val filter = home.supportFragmentManager.fragments.filterIsInstance<OrderFilter>().single().requireView()
        val items = filter.findViewById<RecyclerView>(R.id.rvFilterItems)
        // Matches only among the attached rows, and fails unless exactly one of them has that
        // label.
        fun item(name: String) = (0 until items.childCount).map { items.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tvType).text == name }
        tap(item("Order number"))
        tap(item("Work site"))
        tap(filter.findViewById(R.id.btnApply))
        Screens.settle(500)
        // With only order number selected, 1001 finds the Maple order.
        search(home, "1001")
        assertEquals(listOf(maple), rows(home))

        search(home, "maple")
        // A work site word now finds nothing.
        assertEquals(emptyList<String>(), rows(home))
        // The empty view is shown with its message when no orders match.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.orderEmptyView).visibility)
        assertEquals("No orders to show", home.findViewById<TextView>(R.id.textView).text)
    }
}
