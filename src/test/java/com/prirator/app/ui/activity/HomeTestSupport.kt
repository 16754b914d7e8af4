package com.prirator.app.ui.activity

import android.app.Application
import com.prirator.app.Screens
import com.prirator.app.StubServer
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Signs in, then starts the app from its launcher activity and follows it to the home screen. */
internal fun startHome(app: Application, email: String, password: String): HomeActivity {
    StubServer.signIn(app, email, password)
    Robolectric.buildActivity(StarterActivity::class.java).setup()
    Screens.settle(5000) { shadowOf(app).peekNextStartedActivity() != null }
    val intent = shadowOf(app).nextStartedActivity
    assertEquals(HomeActivity::class.java.name, intent.component?.className)
    return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
}
