/*
 * Computes a driving route between two map points on a background task and publishes its encoded
 * overview polyline. Alongside it, a live list of pending work-site orders is kept for the given
 * type. The Android LatLng values are converted to the Directions client's own LatLng type before
 * the request is sent. A failed request calls onError, which posts to errorData. The order lookup
 * by id runs on the caller's thread.
 */
package com.prirator.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.maps.DirectionsApi
import com.google.maps.GeoApiContext
import com.google.maps.model.TravelMode
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.repository.local.OrderTemplateOrderAndTasksJoin
import com.prirator.app.repository.local.OrderTemplateOrderJoin
import com.prirator.app.viewmodel.callback.BasicCallback

/**
 * Generates the driving route between two points
 * and lists the pending orders
 */
class OrderRouteVM(type: String) : BaseViewModel(), BasicCallback {
    // encoded overview polyline of the computed route
    val polyLineData = MutableLiveData<String>()
    var errorData = MutableLiveData<String>()
    /**
     * Queried once at construction with only the workSite flag set, so later input does not change
     * this query.
     */
    var pendingOrders: LiveData<List<OrderTemplateOrderAndTasksJoin>> = PriratorRepo.getTemplates(type, workSite = true)
    var orderLiveData = MutableLiveData<OrderTemplateOrderJoin>()

    fun getDirections(getGeoContext: GeoApiContext, one: LatLng, two: LatLng) {
        doInBackground(backgroundTask = {
            val origin = com.google.maps.model.LatLng(one.latitude, one.longitude)
            val destination = com.google.maps.model.LatLng(two.latitude, two.longitude)
            return@doInBackground DirectionsApi.newRequest(getGeoContext).mode(TravelMode.DRIVING)
                .origin(origin).destination(destination).await()
        }, onSuccess = {
            if (it != null) {
                // Only the first route is read. A null anywhere in this chain throws from
                // error("No route found") instead of posting a polyline.
                it.routes?.get(0)?.overviewPolyline?.encodedPath?.let { polyLine ->
                    polyLineData.postValue(polyLine)
                } ?: error("No route found")
            }
            onSuccess()
        }, onError = {
            onError()
        })
    }

    fun getOrder(orderId: String) {
        // Uses value rather than postValue, so it must be called on the main thread. The
        // repository lookup also runs there.
        orderLiveData.value = PriratorRepo.getPendingOrderJoin(orderId)
    }

    override fun onSuccess(result: Any) {
        TODO("not implemented")
    }

    override fun onSuccess() {}

    /**
     * Posts rather than sets, so this can be called from any thread. The error text may be null.
     */
    override fun onError(error: String?) {
        errorData.postValue(error)
    }

}
