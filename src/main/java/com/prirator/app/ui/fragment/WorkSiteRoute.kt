/*
 * Draws one work site on a Google map, using the WorkSite passed in the arguments. initUI fills
 * the toolbar and the address and asks for the map. Once the map is ready, onMapReady geocodes the
 * address off the main thread, then places the marker and the camera. The re-center button depends
 * on that geocoding. The directions button only needs the address text, so it works even when no
 * marker could be placed.
 */
package com.prirator.app.ui.fragment

import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.prirator.app.R
import com.prirator.app.databinding.FragmentMapScreenBinding
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.extensions.shortToast
import com.prirator.app.model.WorkSite
import com.prirator.app.utils.UiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows a quote's work site on the map: a marker at its address, which also opens in Google Maps
 * navigation. A work site carries no coordinates, so its address is geocoded.
 */
class WorkSiteRoute : AbstractFragment<WorkSiteRoute.Callback>(), OnMapReadyCallback {

    companion object {
        private const val DEFAULT_ZOOM = 15.0f
        private const val WORK_SITE = "WORK_SITE"

        fun newInstance(workSite: WorkSite): WorkSiteRoute {
            val args = Bundle()
            args.putParcelable(WORK_SITE, workSite)
            val fragment = WorkSiteRoute()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read on first use; the !! throws if the WORK_SITE argument is missing.
     */
    private val workSite: WorkSite by lazy { requireArguments().getParcelable<WorkSite>(WORK_SITE)!! }
    private var map: GoogleMap? = null
    /**
     * Set only after geocoding succeeds.
     */
    private var position: LatLng? = null

    override fun getMainLayoutResId(): Int = R.layout.fragment_map_screen

    override fun initUI() {
        callback?.showBackNavigationToolbar()
        callback?.setToolbarTitle(workSite.name)
        FragmentMapScreenBinding.bind(requireView()).tvAddress.text = workSite.fullAddress

        val mapFragment = childFragmentManager.findFragmentById(R.id.mapView) as? SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    /**
     * This screen has no LiveData to observe.
     */
    override fun setLiveDataObservers() {
    }

    override fun setListeners() {
        val binding = FragmentMapScreenBinding.bind(requireView())
        binding.ivReCenter.clickWithDebounce {
            // Does nothing before geocoding finishes, or after it fails.
            position?.let { map?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, DEFAULT_ZOOM)) }
        }
        binding.ivDirections.clickWithDebounce {
            // The address is URI-encoded so spaces and commas stay within the q parameter.
            val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + Uri.encode(workSite.fullAddress)))
            // The intent is limited to the Google Maps app. When that app is missing,
            // resolveActivity returns null and a toast is shown instead.
            mapIntent.setPackage("com.google.android.apps.maps")
            if (mapIntent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(mapIntent)
            } else {
                shortToast(R.string.application_not_available)
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Launched in the view's lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Geocoding does network work; an address it can't place leaves the map without a
            // marker.
            val address = withContext(Dispatchers.IO) {
                // runCatching turns any geocoder exception into null, the same outcome as no
                // match. At most one result is requested.
                runCatching { Geocoder(requireContext()).getFromLocationName(workSite.fullAddress, 1)?.firstOrNull() }.getOrNull()
            } ?: return@launch
            // Back on the main dispatcher here, where the map may be changed.
            val latLng = LatLng(address.latitude, address.longitude)
            position = latLng
            googleMap.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .title(workSite.name)
                    .icon(UiUtils.getBitmapDescriptorFromVectorDrawable(requireContext(), R.drawable.ic_pin))
            )
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM))
        }
    }

    interface Callback {
        fun showBackNavigationToolbar()

        fun setToolbarTitle(title: String)
    }
}
