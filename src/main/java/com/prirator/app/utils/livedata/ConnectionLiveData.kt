package com.prirator.app.utils.livedata

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import com.prirator.app.extensions.isNetworkConnected

/**
 * Emits whether the device is connected: the current state once observed, then on every network
 * change while it has active observers.
 */
class ConnectionLiveData(private val context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(true)
        }

        override fun onLost(network: Network) {
            // Another network may still be up.
            updateConnection()
        }
    }

    override fun onActive() {
        super.onActive()
        updateConnection()
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        super.onInactive()
    }

    /**
     * Sends the current connection state to the observers.
     */
    fun updateConnection() {
        postValue(context.isNetworkConnected())
    }
}
