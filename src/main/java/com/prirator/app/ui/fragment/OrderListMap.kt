/*
 * Shows the pending orders from OrderRouteVM on a Google map. The map and the order list can
 * arrive in either order, so both onMapReady and the pendingOrders observer call showOrders.
 * showOrders does nothing until the map exists, and it redraws every marker from scratch. Each
 * marker carries its order as its tag, which the info-window click reads to open the details. The
 * re-center button returns to the first marker placed.
 */
package com.prirator.app.ui.fragment

import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.prirator.app.R
import com.prirator.app.databinding.FragmentOrderMapBinding
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.repository.local.OrderTemplateOrderAndTasksJoin
import com.prirator.app.utils.UiUtils
import com.prirator.app.viewmodel.OrderRouteVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Shows a marker for every pending order of one type. Tapping a marker's info window opens that
 * order.
 */
class OrderListMap : AbstractFragment<OrderListMap.Callback>(), OnMapReadyCallback {

    companion object {
        private const val DEFAULT_ZOOM = 10.0f
        private const val TYPE = "TYPE"

        fun newInstance(type: String?): OrderListMap {
            val args = Bundle()
            args.putString(TYPE, type)
            val fragment = OrderListMap()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The TYPE argument, or an empty string when it is missing, is passed to the view model as its
     * parameter.
     */
    val viewModel: OrderRouteVM by viewModel { parametersOf(arguments?.getString(TYPE) ?: "") }

    private var map: GoogleMap? = null
    /**
     * This is the first marker's position and the re-center target. It stays null when no order
     * has a location.
     */
    private var firstPosition: LatLng? = null

    override fun getMainLayoutResId(): Int = R.layout.fragment_order_map

    override fun initUI() {
        callback?.showBackNavigationToolbar()
        callback?.setToolbarTitle(getString(R.string.map))

        val mapFragment = childFragmentManager.findFragmentById(R.id.mapView) as? SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    override fun setLiveDataObservers() {
        viewModel.pendingOrders.observe(viewLifecycleOwner) { orders ->
            FragmentOrderMapBinding.bind(requireView()).progressBar.visibility = View.GONE
            showOrders(orders)
        }
    }

    override fun setListeners() {
        FragmentOrderMapBinding.bind(requireView()).ivReCenter.clickWithDebounce {
            // Does nothing before any marker has been placed.
            firstPosition?.let { map?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, DEFAULT_ZOOM)) }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.setInfoWindowAdapter(CustomInfoWindowGoogleMap(requireActivity()))
        googleMap.setOnInfoWindowClickListener { marker ->
            // The same id an order row opens: the order's, or the template's when it has none.
            val data = marker.tag as OrderTemplateOrderAndTasksJoin
            callback?.showOrderDetails(
                data.order?.orderUuid ?: data.templateTaskJoin.template.templateUuid
            )
        }
        // Draws any orders that loaded before the map was ready. A null value leaves the map
        // empty.
        showOrders(viewModel.pendingOrders.value)
    }

    /**
     * Orders without a location get no marker. The camera moves to the first marker.
     */
    private fun showOrders(orders: List<OrderTemplateOrderAndTasksJoin>?) {
        val map = map ?: return
        // Markers from the previous list are removed, and firstPosition is reset, so the camera
        // follows the new list.
        map.clear()
        firstPosition = null
        val icon = UiUtils.getBitmapDescriptorFromVectorDrawable(requireContext(), R.drawable.ic_pin)
        orders?.forEach { order ->
            val location = order.templateTaskJoin.template.location ?: return@forEach
            val position = LatLng(location.latitude, location.longitude)
            map.addMarker(MarkerOptions().position(position).icon(icon))?.tag = order
            if (firstPosition == null) firstPosition = position
        }
        // The camera jumps here without animation; only the re-center button animates.
        firstPosition?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, DEFAULT_ZOOM)) }
    }

    interface Callback {
        fun showBackNavigationToolbar()

        fun setToolbarTitle(title: String)

        fun showOrderDetails(orderId: String)
    }
}
