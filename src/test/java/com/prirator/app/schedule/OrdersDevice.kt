package com.prirator.app.schedule

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import androidx.work.WorkManager
import com.prirator.app.StubServer
import org.robolectric.Shadows.shadowOf

/** The device the order tests run on: a contractor's phone with its location. */
internal object OrdersDevice {
    /** The server's seed, a contractor signed in, the device located at [lat], [lng]. */
    fun start(app: Application, lat: Double = 39.799, lng: Double = -89.644) {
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
}
