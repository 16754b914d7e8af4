/*
 * Supplies the whole info window for map markers, showing the order's address or, when that is
 * empty, its formatted display number.
 */
package com.prirator.app.ui.fragment

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.prirator.app.R
import com.prirator.app.repository.local.OrderTemplateOrderAndTasksJoin

class CustomInfoWindowGoogleMap(private val context: Context) : GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker): View {
        // The context must be an Activity, because its layout inflater is used.
        val view =
            (context as Activity).layoutInflater.inflate(R.layout.map_custom_infowindow, null)
        val tvOrderTitle = view.findViewById<TextView>(R.id.tvOrderTitle)
        // Each marker's tag must hold an OrderTemplateOrderAndTasksJoin, or this cast throws.
        val data = marker.tag as OrderTemplateOrderAndTasksJoin
        tvOrderTitle.text = if (!TextUtils.isEmpty(data.templateTaskJoin.template.address))
            data.templateTaskJoin.template.address
        else
            context.getString(R.string.order_number, data.templateTaskJoin.template.displayNumber)
        return view
    }

    /**
     * The map asks for contents only when getInfoWindow returns null, which it never does here.
     */
    override fun getInfoContents(marker: Marker): View? = null

}
