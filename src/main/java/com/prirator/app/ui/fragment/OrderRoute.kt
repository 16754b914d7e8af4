/*
 * Draws the route from the device's live location to an order's destination on a map. initUI asks
 * for the map asynchronously, and setLiveDataObservers reads the order id, asks the view model to
 * load the order and starts location updates. Location and order updates both feed
 * updateLocationUI, which acts only once the map, a location and the order's destination all
 * exist. It redraws the live marker and requests directions, and the encoded route comes back
 * through polyLineData to replace the drawn line. One GeoApiContext is shared by all direction
 * requests until onDestroy shuts it down.
 */
package com.prirator.app.ui.fragment

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.GeoApiContext
import com.google.maps.android.PolyUtil
import com.prirator.app.BuildConfig
import com.prirator.app.R
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.extensions.shortToast
import com.prirator.app.model.getFormattedAddress
import com.prirator.app.utils.UiUtils
import com.prirator.app.utils.livedata.LocationLiveData
import com.prirator.app.viewmodel.OrderRouteVM
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OrderRoute : AbstractFragment<OrderRoute.Callback>(), OnMapReadyCallback {

    companion object {
        /**
         * Used only for the first camera move onto the destination; re-centering on the user zooms
         * in further, to 18.
         */
        private const val DEFAULT_ZOOM = 10.0f

        /**
         * The id is stored under "ORDER_ID", the key that setLiveDataObservers reads back, so the
         * two strings must stay identical.
         */
        fun newInstance(orderId: String): OrderRoute {
            val args = Bundle()
            args.putString("ORDER_ID", orderId)
            val fragment = OrderRoute()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null until setLiveDataObservers copies it from the arguments; the details button
     * checks for null before using it.
     */
    var orderId: String? = null
    /**
     * Koin builds the view model with a single empty-string parameter.
     */
    val viewModel: OrderRouteVM by viewModel { parametersOf("") }

    /**
     * Created in setLiveDataObservers; before that, the null-checked getLocation calls in
     * onMapReady and onActivityResult do nothing.
     */
    private var locationLiveData: LocationLiveData? = null

    private var map: GoogleMap? = null
    /**
     * Kept so each new route can remove the previous line first, leaving at most one route drawn.
     */
    private var polyLine: Polyline? = null
    /**
     * Kept for the same reason as polyLine; the destination marker is not stored because it is
     * added only once.
     */
    private var startMarker: Marker? = null
    /**
     * Becomes true only after an update that had a map, a location and a destination, so the
     * destination marker and first camera move wait for all three.
     */
    private var locationUpdatedAtLeastOnce: Boolean = false
    private var geoContext: GeoApiContext? = null

    override fun initUI() {
        callback?.showBackNavigationToolbar()
        callback?.setToolbarTitle(getString(R.string.map))

        // Get map fragment
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapView) as? SupportMapFragment
        // onMapReady sets map; until then updateLocationUI returns without drawing.
        mapFragment?.getMapAsync(this)
    }

    override fun setLiveDataObservers() {
        viewModel.polyLineData.observe(viewLifecycleOwner) { polyline ->
            addPolyline(polyline, this@OrderRoute.map)
        }

        viewModel.errorData.observe(viewLifecycleOwner) {
            activity?.shortToast(getString(R.string.error_no_route_found))
        }

        // The order may arrive after the first location fix, so the last known location is
        // replayed here to draw once the destination is known.
        viewModel.orderLiveData.observe(viewLifecycleOwner) { orderState ->
            view?.findViewById<AppCompatTextView>(R.id.tvOrderAddress)!!.text =
                orderState.template.getFormattedAddress()
            updateLocationUI(locationLiveData?.value)
        }

        // Extract the arguments from the new instance method and assign them to member variables
        orderId = arguments?.getString("ORDER_ID")

        // Load the order and start observing live location updates
        orderId?.let { viewModel.getOrder(it) }

        // From here on, each emitted location goes through updateLocationUI.
        locationLiveData = LocationLiveData(requireActivity(), false)
        locationLiveData?.observe(viewLifecycleOwner) { location ->
            updateLocationUI(location)
        }
    }

    override fun setListeners() {
        requireView().findViewById<View>(R.id.ivReCenter).clickWithDebounce {
            reCenterCurrentLocation()
        }

        requireView().findViewById<View>(R.id.ivDirections).clickWithDebounce {
            // If the order, its template or its location is missing, a toast is shown instead of
            // launching navigation.
            viewModel.orderLiveData.value?.template?.location?.let { loc ->
                val lat = loc.latitude
                val lng = loc.longitude
                showDirectionsInGoogleMap(lat, lng)
            } ?: shortToast(R.string.error_no_route_found)
        }

        requireView().findViewById<View>(R.id.btnDetails).clickWithDebounce {
            if (orderId != null && callback != null) {
                callback?.showOrderDetails(orderId as String)
            } else {
                activity?.shortToast(R.string.something_went_wrong_try_again)
            }
        }
    }

    private fun showDirectionsInGoogleMap(lat: Double, lng: Double) {
        // For example, lat 12.5 and lng 77.6 give the URI "google.navigation:q=12.5,77.6".
        val intentUrl = ("google.navigation:q=" + lat + "," + lng)
        val gmmIntentUri = Uri.parse(intentUrl)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        // Returns silently if the fragment has no activity; resolveActivity yields null when no
        // installed app handles the intent, which leads to the toast.
        if (mapIntent.resolveActivity(activity?.packageManager ?: return) != null) {
            startActivity(mapIntent)
        } else {
            shortToast(R.string.application_not_available)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.map = googleMap
        // Request the current location now that the map is ready
        locationLiveData?.getLocation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 123 is handled as the location-settings result: OK asks for a location
        // again, and cancel marks the denial and closes the fragment. Any other request code goes
        // to super.
        when (requestCode) {
            123 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Location settings were enabled, request the location again
                        locationLiveData?.getLocation()
                    }
                    Activity.RESULT_CANCELED -> {
                        locationLiveData?.settingsRequestDenied = true
                        callback?.onCloseFragment()
                    }
                    else -> {
                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * The context is built once and reused for every location update. It allows 10 queries per
     * second, and each connection phase times out after 10 seconds.
     */
    private fun getGeoContext(): GeoApiContext {
        return geoContext ?: GeoApiContext.Builder().queryRateLimit(10)
            .baseUrlOverride(BuildConfig.DIRECTIONS_HOST)
            .apiKey(getString(R.string.google_maps_key))
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS).build().also { geoContext = it }
    }

    /**
     * Clearing the field means a later getGeoContext call would build a new context rather than
     * reuse the shut-down one.
     */
    override fun onDestroy() {
        geoContext?.shutdown()
        geoContext = null
        super.onDestroy()
    }

    /**
     * Each accepted update removes and re-adds the live marker and calls getDirections, so
     * directions are requested once per location update, not only at the start.
     */
    private fun updateLocationUI(location: Location?) {
        if (map == null) return
        if (location != null) {
            // destination for directions
            val destination = viewModel.orderLiveData.value?.template?.location ?: return

            val currLatLang = LatLng(location.latitude, location.longitude)
            val destinationLatLng = LatLng(destination.latitude, destination.longitude)

            // Setup start & destination latLongBounds
            val mapBounds = LatLngBounds.builder()
            mapBounds.include(currLatLang)
            mapBounds.include(destinationLatLng)

            // Users current location moving marker
            // Remove existing marker from map
            startMarker?.remove()

            // Add a marker at the user's live location
            val startIcon = UiUtils.getBitmapDescriptorFromVectorDrawable(requireContext(), R.drawable.ic_nav)
            // If map became null, startMarker is left null and the next update's remove call does
            // nothing.
            startMarker = map?.addMarker(
                MarkerOptions()
                    .position(currLatLang)
                    .title(getString(R.string.marker_start_message))
                    .icon(startIcon))

            // Add destination marker and move camera to it only on the first location update
            if (!locationUpdatedAtLeastOnce) {
                // Add destination marker
                val destinationIcon = UiUtils.getBitmapDescriptorFromVectorDrawable(requireContext(), R.drawable.ic_pin)
                map?.addMarker(
                    MarkerOptions()
                        .position(destinationLatLng)
                        .title(getString(R.string.marker_destination_message))
                        .icon(destinationIcon)
                )
                // Move camera to destination marker
                map?.animateCamera(CameraUpdateFactory.newLatLngZoom(destinationLatLng, DEFAULT_ZOOM))
            }
            // Get directions between two locations
            viewModel.getDirections(getGeoContext(), currLatLang, destinationLatLng)
            locationUpdatedAtLeastOnce = true
        }
    }

    private fun reCenterCurrentLocation() {
        val location = locationLiveData?.value ?: return
        val currentLatLng = LatLng(location.latitude, location.longitude)
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 18.0f))
    }

    /**
     * PolyUtil.decode turns the encoded polyline string into a list of LatLng points.
     */
    private fun addPolyline(path: String, mMap: GoogleMap?) {
        val decodedPath = PolyUtil.decode(path)
        val polyLineOptions = PolylineOptions()
            .color(ResourcesCompat.getColor(resources, R.color.colorAccent, null))
        // Removing first keeps a single route line; if mMap is null, the old line is still removed
        // and polyLine becomes null.
        polyLine?.remove()
        polyLine = mMap?.addPolyline(polyLineOptions.addAll(decodedPath))
    }

    /**
     * Implemented by the host; callback is nullable, so every call on it is skipped when no host
     * is attached.
     */
    interface Callback {
        fun onCloseFragment()

        fun showBackNavigationToolbar()

        fun setToolbarTitle(title: String)

        fun showOrderDetails(orderId: String)
    }

    /**
     * This layout must contain mapView, tvOrderAddress, ivReCenter, ivDirections and btnDetails;
     * the order observer uses !! on tvOrderAddress and throws if it is missing.
     */
    override fun getMainLayoutResId(): Int {
        return R.layout.map_route_to_order
    }
}
