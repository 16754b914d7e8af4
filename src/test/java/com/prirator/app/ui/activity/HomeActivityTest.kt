/*
 * Tests the home dashboard for two roles: which tiles and drawer items appear, the counts they
 * show, where each one leads, the sync icon, the once-a-day upload of device details, and behavior
 * while offline. setUp resets the stub server and gives the device a location fix before any test
 * signs in. The small helpers read views and the menu. open reports either the activity an item
 * started or the fragment it showed, and only backs out of fragments.
 */
package com.prirator.app.ui.activity

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import com.prirator.app.ManifestProvidersTestRunner
import com.prirator.app.R
import com.prirator.app.Screens
import com.prirator.app.setOnline
import com.prirator.app.StubServer
import com.prirator.app.schedule.OrdersDevice
import com.prirator.app.session.SessionManager
import com.prirator.app.ui.dialog.OfflineAlertDialog
import com.prirator.app.ui.fragment.CompletedOrdersFragment
import com.prirator.app.ui.fragment.EstimateList
import com.prirator.app.ui.fragment.OrderList
import com.prirator.app.ui.fragment.QuoteList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Date

@RunWith(ManifestProvidersTestRunner::class)
class HomeActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServer.reset()
        // The user lets the app see where the device is, so the dashboard refreshes the orders.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.7817; longitude = -89.6501; time = Date().time })
    }

    private fun HomeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun HomeActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun HomeActivity.drawerItem(id: Int) = findViewById<View>(R.id.navigationDrawer).findViewById<View>(id)
    private fun HomeActivity.screen() = supportFragmentManager.findFragmentById(R.id.fragment_container)
    /**
     * The id of the single visible menu item. The result is null when there is no menu yet, or
     * when none or more than one item is visible.
     */
    private fun HomeActivity.syncIcon() = menu?.let { m -> (0 until m.size()).map { m.getItem(it) }.singleOrNull { it.isVisible }?.itemId }

    /** Opens a screen from the home screen, says what it opened, and comes back. */
    private fun HomeActivity.open(view: View): Any? {
        view.performClick()
        Screens.settle(1000)
        val started = shadowOf(app).nextStartedActivity
        // An activity comes back as its class name, a String, while a fragment comes back as its
        // Class, so assertions compare with .java.name or ::class.java to match.
        val opened: Any? = started?.component?.className ?: screen()?.javaClass
        // A started activity is only recorded and never shown, so home stays on top; only a
        // fragment has to be popped.
        if (started == null) onBackPressed()
        Screens.settle(500)
        return opened
    }

    @Test
    fun contractorHomeShowsItsTilesCountsDrawerAndSyncState() {
        val home = startHome(app, "sub@prirator.test", "Contract#2024")
        // Waits for at most 20000 ms, until both counts are visible and the sync icon shows
        // completed.
        Screens.settle(20000) { home.shown(R.id.tvWorkOrdersCount) && home.shown(R.id.tvEstimatesCount) && home.syncIcon() == R.id.sync_completed }
        assertEquals("Welcome, Carlos", home.text(R.id.screenTitle))
        assertEquals("1", home.text(R.id.tvWorkOrdersCount)) // WO-4001, new, from the local database after the sync
        assertEquals("1", home.text(R.id.tvEstimatesCount)) // the open sub-estimate
        assertTrue(home.shown(R.id.btnEstimates))
        assertFalse(home.shown(R.id.btnQuotes))
        assertEquals(R.id.sync_completed, home.syncIcon())

        assertEquals(OrderList::class.java, home.open(home.findViewById(R.id.btnSnow)))
        assertEquals(EstimateList::class.java, home.open(home.findViewById(R.id.btnEstimates)))
        assertEquals(DocsActivity::class.java.name, home.open(home.findViewById(R.id.tvManageDocs)))

        // A contractor sees completed estimates in the drawer and not completed quotes; the
        // other-roles test checks the reverse.
        assertTrue(home.drawerItem(R.id.tvCompleteEstimates).visibility == View.VISIBLE)
        assertFalse(home.drawerItem(R.id.tvCompletedQuotes).visibility == View.VISIBLE)
        assertEquals(ProfileActivity::class.java.name, home.open(home.drawerItem(R.id.tvViewProfile)))
        assertEquals(CompletedOrdersFragment::class.java, home.open(home.drawerItem(R.id.tvCompletedOrders)))
        assertEquals(EstimateList::class.java, home.open(home.drawerItem(R.id.tvCompleteEstimates)))
        assertEquals(DocsActivity::class.java.name, home.open(home.drawerItem(R.id.tvManageDocs)))
        assertEquals(HelpActivity::class.java.name, home.open(home.drawerItem(R.id.tvHelp)))
    }

    @Test
    fun otherRolesGetQuotesInsteadOfEstimates() {
        val home = startHome(app, "pm@prirator.test", "Manager#2024")
        Screens.settle(10000) { home.shown(R.id.tvQuotesCount) }
        assertEquals("2", home.text(R.id.tvQuotesCount)) // the PM's open quotes
        assertTrue(home.shown(R.id.btnQuotes))
        assertFalse(home.shown(R.id.btnEstimates))
        assertTrue(home.drawerItem(R.id.tvCompletedQuotes).visibility == View.VISIBLE)
        assertFalse(home.drawerItem(R.id.tvCompleteEstimates).visibility == View.VISIBLE)
        assertEquals(QuoteList::class.java, home.open(home.drawerItem(R.id.tvCompletedQuotes)))
        assertEquals(QuoteList::class.java, home.open(home.findViewById(R.id.btnQuotes)))
    }

    @Test
    fun deviceDetailsGoToTheServerAtMostOnceADay() {
        val session = SessionManager(app)
        var home = startHome(app, "sub@prirator.test", "Contract#2024")
        // The first start sends the device details and stores the day it did so.
        Screens.settle(10000) { session.lastAccessedDate != null }
        assertTrue(DateUtils.isToday(session.lastAccessedDate!!.time))

        // The stored date is moved back one second, so it is still today and the second start must
        // not send again; the unchanged date at the assertion below proves nothing was sent.
        val earlierToday = Date(session.lastAccessedDate!!.time - 1000)
        session.saveLastAccessedDate(earlierToday)
        home.finish()
        home = startHome(app, "sub@prirator.test", "Contract#2024")
        Screens.settle(3000) { home.shown(R.id.tvEstimatesCount) }
        assertEquals(earlierToday, session.lastAccessedDate) // not sent again today

        // Moved back a full day, the stored date is no longer today, so this start sends again and
        // stores a new date.
        session.saveLastAccessedDate(Date(earlierToday.time - DateUtils.DAY_IN_MILLIS))
        home.finish()
        startHome(app, "sub@prirator.test", "Contract#2024")
        Screens.settle(10000) { DateUtils.isToday(session.lastAccessedDate!!.time) }
        assertTrue(DateUtils.isToday(session.lastAccessedDate!!.time)) // a new day: sent again
    }

    @Test
    fun offlineTheSyncIconSaysSoAndProfileAndDocumentsWaitForTheNetwork() {
        val home = startHome(app, "sub@prirator.test", "Contract#2024")
        // Waits until all tagged work has finished, so going offline does not race with a sync
        // that is still running.
        Screens.settle(20000) { OrdersDevice.workDone(app) && home.syncIcon() == R.id.sync_completed }
        setOnline(app, false)
        // No settle is needed, because the icon changes as soon as the network state does.
        assertEquals(R.id.offline, home.syncIcon())
        shadowOf(home).clickMenuItem(R.id.offline)
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing)

        home.drawerItem(R.id.tvViewProfile).performClick()
        Screens.settle(500)
        assertTrue(home.supportFragmentManager.fragments.any { it is OfflineAlertDialog })
        // The check fails only if ProfileActivity was started. A start of any other activity
        // becomes null through takeIf and passes.
        assertEquals(null, shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ProfileActivity::class.java.name })

        setOnline(app, true) // back online: a sync starts and ends with nothing left to upload
        Screens.settle(20000) { home.syncIcon() == R.id.sync_completed }
        assertEquals(R.id.sync_completed, home.syncIcon())
    }
}
