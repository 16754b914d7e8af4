/*
 * Exercises the app's three map screens under Robolectric: the orders map, an order's route and a
 * quote's work site map. The device's location, permissions, installed apps and, in one test, the
 * geocoder are all simulated. Each test first calls device, which resets the stub server, signs
 * in, stores the fetched orders locally and fixes a GPS location with permission granted. mapOf
 * then waits for a map fragment's GoogleMap, whose markers, polylines and camera moves the tests
 * read. The last test takes the runtime permission request through its full cycle of asking and
 * answering, using answerPermissionRequest.
 */
package com.prirator.app.ui.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.prirator.app.ManifestProvidersTestRunner
import com.prirator.app.R
import com.prirator.app.Screens
import com.prirator.app.Screens.tap
import com.prirator.app.StubServer
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.ui.activity.HomeActivity
import com.prirator.app.ui.activity.OrderActivity
import com.prirator.app.ui.activity.QuoteActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** The platform's geocoder, answering for the seeded work sites' addresses as a device would. */
@Implements(Geocoder::class)
class SiteGeocoder {
    /**
     * Takes effect only in a test that lists this class in its Config shadows. Exactly one address
     * string gives one fixed point; any other name gives an empty list, and maxResults is ignored.
     */
    @Implementation
    fun getFromLocationName(name: String, maxResults: Int): List<Address> =
        if (name == "120 Maple Ave, Springfield, IL 62701") listOf(Address(Locale.US).apply { latitude = 39.799; longitude = -89.644 })
        else emptyList()
}

/**
 * Activities here are built directly from the intents they record, because under Robolectric
 * starting an activity only records the intent.
 */
@RunWith(ManifestProvidersTestRunner::class)
class MapsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val oakRidge = LatLng(39.77, -89.68) // SN-1002's work site
    private val mapleAve = LatLng(39.799, -89.644) // SN-1001's

    /** The contractor signed in with the orders synced, the device at [latitude], [longitude] with location allowed. */
    private fun device(latitude: Double, longitude: Double) = runBlocking {
        // Resetting first keeps each test's server state independent of the others.
        StubServer.reset()
        StubServer.signIn(app, "sub@prirator.test", "Contract#2024")
        // The order list is fetched, and its templates and bookings are stored before any screen
        // opens, so the orders are already on the device.
        val body = PriratorRepo.fetchOrderList().data!!
        PriratorRepo.saveAllOrderTemplates(body.templates)
        PriratorRepo.saveAllOrderTask(body.bookings)
        // Both location permissions are granted here; the permission test revokes them right after
        // calling this.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // A single GPS fix at the given point; the route test expects that point as the "You are
        // here" marker and as the route's start.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude; it.longitude = longitude; it.time = System.currentTimeMillis()
        })
    }

    /**
     * getMapAsync delivers the map through a callback, so the result is kept in a local and settle
     * waits up to two seconds for it; the !! fails the test if the map never arrives.
     */
    private fun mapOf(fragment: Fragment): GoogleMap {
        var map: GoogleMap? = null
        (fragment.childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment).getMapAsync { map = it }
        Screens.settle(2000) { map != null }
        return map!!
    }

    /**
     * Opens OrderActivity on the chosen screen for one fixed order id, with an empty TYPE extra.
     * The controller is returned so that a test can drive the lifecycle itself.
     */
    private fun openRoute(screen: OrderActivity.OrderScreen): ActivityController<OrderActivity> =
        Robolectric.buildActivity(OrderActivity::class.java, Intent(app, OrderActivity::class.java)
            .putExtra(OrderActivity.INITIAL_SCREEN, screen.ordinal)
            .putExtra(OrderActivity.ORDER_ID, "5a1d0000-0000-4000-8000-000000000002")
            .putExtra(OrderActivity.TYPE, "")).setup()

    /**
     * Registers an activity that handles VIEW intents with the google.navigation scheme, so the
     * directions button's intent resolves to the maps package that the tests check.
     */
    private fun installMapsApp() {
        val maps = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(maps)
        shadowOf(app.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("google.navigation") })
    }

    /** The user's answer in the system's permission dialog, returned to the activity as the platform does. */
    private fun answerPermissionRequest(activity: Activity, grant: Boolean) {
        // Under Robolectric the activity's permission request shows up as a started activity with
        // the platform's REQUEST_PERMISSIONS action. Both location permissions must be requested
        // together.
        val request = shadowOf(app).nextStartedActivity
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.action)
        val asked = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        assertEquals(setOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), asked.toSet())
        // Permissions change only when granted, so a refusal leaves the denial in place.
        if (grant) shadowOf(app).grantPermissions(*asked)
        val answer = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Delivered as RESULT_OK with one result code for each permission asked, all of them the
        // same. For example, two names with grant false give an IntArray of two PERMISSION_DENIED
        // values.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { answer }))
        Screens.settle(500)
    }

    @Test
    fun ordersMapFromTheListShowsEveryOrderAndOpensTheTappedOne() {
        device(39.78, -89.65)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Screens.settle(3000)
        // The snow tile opens the order list, and the map button is tapped only once rows are
        // present.
        tap(home.findViewById(R.id.btnSnow))
        Screens.settle(5000) { (home.findViewById<RecyclerView>(R.id.rvOrders)?.adapter?.itemCount ?: 0) > 0 }
        tap(home.findViewById(R.id.btnMap))
        // The orders map is a separate OrderActivity, built from the intent the map button
        // recorded.
        val orders = Robolectric.buildActivity(OrderActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        Screens.settle(1000)

        val map = mapOf(orders.supportFragmentManager.fragments.first { it is OrderListMap })
        // Both seeded orders must get a marker; comparing as sets ignores the markers' order.
        Screens.settle(2000) { map.markers.size == 2 }
        assertEquals(setOf(oakRidge, mapleAve), map.markers.map { it.position }.toSet())
        val maple = map.markers.first { it.position == mapleAve }
        // Tapping a marker fills the info card with that order's address. Tapping its info window
        // then opens the order, which is checked by its toolbar title.
        map.tapMarker(maple)
        assertTrue(Screens.text(orders).contains("tvOrderTitle: 120 Maple Ave, Springfield, IL 62701"))
        map.tapInfoWindow(maple)
        Screens.settle(3000) { Screens.text(orders).contains("Order #SN-1001") }
        assertTrue(Screens.text(orders).contains("titleToolbarHome: Order #SN-1001"))
    }

    @Test
    fun routeFromAnOrderShowsTheWayFromHereAndLeadsOn() {
        device(39.78, -89.65)
        installMapsApp()
        // Starts on the order's detail, where the map image leads to the route.
        val activity = openRoute(OrderActivity.OrderScreen.DETAIL).get()
        Screens.settle(2000) { activity.findViewById<View>(R.id.ivOrderDetailMap) != null }
        assertTrue(Screens.text(activity).contains("titleToolbarHome: Order #SN-1002"))
        tap(activity.findViewById(R.id.ivOrderDetailMap))
        Screens.settle(1000)
        val map = mapOf(activity.supportFragmentManager.fragments.first { it is OrderRoute })
        // The route is looked up after the map is ready, so the wait, up to eight seconds, is for
        // the first polyline.
        Screens.settle(8000) { map.polylines.isNotEmpty() }

        val here = LatLng(39.78, -89.65)
        // There are exactly two markers, in this order: the device's fix and then the work site.
        // The single polyline runs from the first to the second.
        assertEquals(listOf("You are here" to here, "Destination" to oakRidge), map.markers.map { it.title to it.position })
        val route = map.polylines.single().points
        assertEquals(here, route.first())
        assertEquals(oakRidge, route.last())
        assertTrue(Screens.text(activity).contains("tvOrderAddress: 45 Oak Ridge Dr, Springfield, IL 62704"))

        // Re-center puts the camera back on the device's point at zoom 18.
        tap(activity.findViewById(R.id.ivReCenter))
        assertEquals(here to 18f, map.cameraMoves.last().let { it.target to it.zoom })
        // Directions start navigation with the destination's coordinates in a google.navigation
        // URI, addressed to the maps package installed above.
        tap(activity.findViewById(R.id.ivDirections))
        val navigation = shadowOf(app).nextStartedActivity
        assertEquals("google.navigation:q=39.77,-89.68", navigation.dataString)
        assertEquals("com.google.android.apps.maps", navigation.`package`)
        // Details removes the route fragment and shows the detail fragment again.
        tap(activity.findViewById(R.id.btnDetails))
        Screens.settle(1000)
        assertTrue(activity.supportFragmentManager.fragments.none { it is OrderRoute })
        assertTrue(activity.supportFragmentManager.fragments.single { it is OrderDetail }.isVisible)
        assertTrue(Screens.text(activity).contains("titleToolbarHome: Order #SN-1002")) // the map's title gone
    }

    @Test
    @Config(shadows = [SiteGeocoder::class])
    fun workSiteMapFromAQuoteShowsTheSite() {
        // The shadowed geocoder is needed because this map places its marker by looking up the
        // site's address.
        device(39.78, -89.65)
        installMapsApp()
        // Switches the session to a second seeded account after device has signed in the first.
        StubServer.signIn(app, "pm@prirator.test", "Manager#2024")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Screens.settle(2000)
        tap(home.findViewById(R.id.btnQuotes))
        val quotes = home.findViewById<RecyclerView>(R.id.rvEstimates)
        Screens.settle(5000) { (quotes?.adapter?.itemCount ?: 0) > 0 }
        // The list is measured and laid out by hand; before that it has no children, and
        // findViewHolderForAdapterPosition would return null.
        quotes.measure(0, 0); quotes.layout(0, 0, 1000, 2000)
        tap(quotes.findViewHolderForAdapterPosition(0)!!.itemView)
        val quote = Robolectric.buildActivity(QuoteActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        Screens.settle(5000) { quote.findViewById<TextView>(R.id.tvWorkSiteName)?.text?.isNotEmpty() == true }
        tap(quote.findViewById(R.id.ivMap))
        Screens.settle(1000)

        // One marker, titled with the site's name at the geocoded point, with the camera on it at
        // zoom 15.
        val map = mapOf(quote.supportFragmentManager.fragments.first { it is WorkSiteRoute })
        Screens.settle(3000) { map.markers.isNotEmpty() }
        assertEquals("Maple Plaza" to mapleAve, map.markers.single().let { it.title to it.position })
        assertEquals(mapleAve to 15f, map.cameraMoves.last().let { it.target to it.zoom })
        assertTrue(Screens.text(quote).contains("tvAddress: 120 Maple Ave, Springfield, IL 62701"))
        // Unlike the order route, navigation here is given the URL-encoded address instead of
        // coordinates.
        tap(quote.findViewById(R.id.ivDirections))
        assertEquals("google.navigation:q=120%20Maple%20Ave%2C%20Springfield%2C%20IL%2062701", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun locationPermissionAskedOnceRefusedAskedAgainThenGrantedAndNoRouteOverAnOcean() {
        // The device point has no driving route to the seeded site, and the denial that follows
        // makes the screen start without permission.
        device(48.85, 2.35) // Paris: no driving route to Springfield
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // ROUTE_TO_MAP opens the route straight away, and the screen asks for location at once.
        val controller = openRoute(OrderActivity.OrderScreen.ROUTE_TO_MAP)
        val activity = controller.get()
        val map = mapOf(activity.supportFragmentManager.fragments.first { it is OrderRoute })

        // Refused, and "no" to asking again: no location, nothing more asked.
        answerPermissionRequest(activity, grant = false)
        // After a refusal the screen shows its own dialog asking whether to request again.
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Location permission is needed to show the orders near you. Allow it?", shadowOf(dialog).message)
        // "No" closes the dialog and starts no further request; with no location, no marker is
        // placed.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        Screens.settle(500)
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(map.markers.isEmpty())

        // Back on the screen it asks again; refused, "yes" asks once more, and granted the route is looked up.
        controller.pause().stop().start().resume()
        Screens.settle(500)
        answerPermissionRequest(activity, grant = false)
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // "Yes" starts a second system request, and this one is answered with a grant.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Screens.settle(500)
        answerPermissionRequest(activity, grant = true)
        // The failed route lookup ends in a toast, so the wait is for any toast text.
        Screens.settle(8000) { ShadowToast.getTextOfLatestToast() != null }
        // Even with no route, both the device's point and the destination are marked, but no line
        // is drawn.
        assertEquals(listOf(LatLng(48.85, 2.35), oakRidge), map.markers.map { it.position })
        assertEquals("No route found", ShadowToast.getTextOfLatestToast())
        assertTrue(map.polylines.isEmpty())
    }
}
