package com.prirator.app.ui.activity

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.SystemClock
import androidx.core.content.FileProvider
import com.prirator.app.Screens
import com.prirator.app.StubServer
import com.prirator.app.api.ApiService
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.session.SessionManager
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import java.util.Date

/**
 * Stand-in until the shared test setup does it (asked of the lead): Robolectric keeps one sandbox for many tests,
 * so PriratorRepo keeps the ApiService and SessionManager of the first test's Koin, whose preferences hold that
 * test's user and token. Point them at this test's.
 */
internal fun freshRepo() {
    for ((name, type) in listOf<Pair<String, kotlin.reflect.KClass<*>>>("apiService" to ApiService::class, "sessionManager" to SessionManager::class)) {
        val lazy = PriratorRepo::class.java.getDeclaredField("$name\$delegate").apply { isAccessible = true }.get(PriratorRepo)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, GlobalContext.get().get(type as kotlin.reflect.KClass<Any>))
    }
}

/**
 * Stand-ins until the shared test setup gives them (asked of the lead): what a device has and Robolectric lacks.
 * The app runs in its default process (WorkManager schedules work only there), the wall clock shows the date
 * (Robolectric's starts in 1970, so every date is "today"), and the network is online as WorkManager checks it.
 * Also, as freshRepo, what one sandbox keeps from earlier tests.
 */
internal fun deviceSetup(app: Application) {
    freshRepo()
    // FileProvider keeps the first test's directories in a static cache; this test's files live elsewhere.
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    app.applicationInfo.processName = app.packageName
    SystemClock.setCurrentTimeMillis(Date().time)
    setOnline(app, true)
}

/** Signs in, then starts the app from its launcher activity and follows it to the home screen. */
internal fun startHome(app: Application, email: String, password: String): HomeActivity {
    StubServer.signIn(app, email, password)
    Robolectric.buildActivity(StarterActivity::class.java).setup()
    Screens.settle(5000) { shadowOf(app).peekNextStartedActivity() != null }
    val intent = shadowOf(app).nextStartedActivity
    assertEquals(HomeActivity::class.java.name, intent.component?.className)
    return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
}

/**
 * The device's network comes or goes, as a device reports it: the connectivity state changes (online: connected,
 * with internet, validated, which WorkManager's network constraint asks for) and the registered callbacks hear it.
 */
internal fun setOnline(app: Application, online: Boolean) {
    val manager = app.getSystemService(ConnectivityManager::class.java)
    val shadow = shadowOf(manager)
    if (online) {
        shadow.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val network = manager.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadow.setNetworkCapabilities(network, capabilities)
        shadow.networkCallbacks.toList().forEach { it.onAvailable(network); it.onCapabilitiesChanged(network, capabilities) }
    } else {
        val network = manager.activeNetwork
        shadow.setActiveNetworkInfo(null)
        network?.let { lost -> shadow.networkCallbacks.toList().forEach { it.onLost(lost) } }
    }
    Screens.settle(500)
}
