/*
 * Shows a no-connection menu item while the device is offline and hides it while online.
 * onCreateOptionsMenu finds the item and sets its first state. observeNetwork then keeps updating
 * that same stored item as connectivity changes, so updates have no effect until the menu has been
 * created.
 */
package com.prirator.app.ui.utils

import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.prirator.app.R
import com.prirator.app.extensions.isNetworkConnected
import com.prirator.app.utils.livedata.ConnectionLiveData

class NetworkAwareHelper {

    var item: MenuItem? = null

    fun onCreateOptionsMenu(activity: AppCompatActivity, menu: Menu?, inflateXml: Boolean = true) {
        if (inflateXml) activity.menuInflater.inflate(R.menu.network, menu)
        // The menu must contain check_connection, otherwise the non-null assertion throws.
        item = menu?.findItem(R.id.check_connection)!!
        checkNoConnectionItem(item, activity.isNetworkConnected())
    }

    fun observeNetwork(activity: AppCompatActivity) {
        val connectivityLiveData = ConnectionLiveData(activity)
        connectivityLiveData.observe(activity) {
            it?.let {
                checkNoConnectionItem(item, it)
            }
        }
    }

    private fun checkNoConnectionItem(menuItem: MenuItem?, isConnected: Boolean) {
        if (isConnected) {
            menuItem?.isEnabled = false
            menuItem?.isVisible = false
            menuItem?.icon = null
        } else {
            menuItem?.isEnabled = true
            menuItem?.isVisible = true
            menuItem?.setIcon(R.drawable.ic_no_connection)
        }
    }
}
