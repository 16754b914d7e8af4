package com.prirator.app.schedule

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.prirator.app.Screens
import com.prirator.app.StubServer
import com.prirator.app.api.ApiService
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.session.SessionManager
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The device the order tests run on: what a phone gives and Robolectric lacks, and the per-test state that the
 * shared setup does not renew yet (asked of the lead).
 */
internal object OrdersDevice {
    /** The server's seed, a contractor signed in, the device online and located at [lat], [lng]. */
    fun start(app: Application, lat: Double = 39.799, lng: Double = -89.644) {
        // The app runs in its default process (WorkManager's scheduler runs work only there)
        app.applicationInfo.processName = app.packageName
        // PriratorRepo and WorkManager are singletons that keep the first test's app: renew them for this one
        for ((name, type) in listOf("apiService" to ApiService::class, "sessionManager" to SessionManager::class)) {
            val lazy = PriratorRepo::class.java.getDeclaredField("$name\$delegate").apply { isAccessible = true }.get(PriratorRepo)
            lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, GlobalContext.get().get(type))
        }
        val config = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        setOnline(app, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        })
        StubServer.reset()
        StubServer.signIn(app, "sub@prirator.test", "Contract#2024")
    }

    /** No upload or refresh is queued or running. */
    fun workDone(app: Application) =
        WorkManager.getInstance(app).getWorkInfosByTag(WorkerLauncher.ONE_SINGLE_WORKER_TAG).get().all { it.state.isFinished }

    /** The network comes or goes (a validated network when online, as a phone's is); its listeners hear it. */
    fun setOnline(app: Application, online: Boolean) {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val shadow = shadowOf(manager)
        shadow.setActiveNetworkInfo(
            if (online) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
            else null
        )
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadow.setNetworkCapabilities(manager.activeNetwork, capabilities)
        }
        val network = ShadowNetwork.newInstance(1)
        shadow.networkCallbacks.toList().forEach {
            if (online) {
                it.onAvailable(network)
                it.onCapabilitiesChanged(network, capabilities)
            } else it.onLost(network)
        }
        Screens.settle(300)
    }
}
