package com.prirator.app

import android.app.Activity
import android.content.Intent
import com.prirator.app.ui.activity.StarterActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The app's start command (README): boots the Application and the LAUNCHER activity as Android does, against the
 * server at prirator.host, follows the activities the app starts, prints what each screen shows and writes a PNG of
 * it to target/screens/. Not part of the test run (surefire excludes it); run with -Dtest=RunApp.
 */
@RunWith(ManifestProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = Intent(app, StarterActivity::class.java)
        var screen = 0
        while (intent != null && screen < 12) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            Screens.settle(4000) { shadowOf(app).peekNextStartedActivity() != null }
            screen++
            val root = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView
            println("== screen $screen: ${type.simpleName}")
            print(Screens.text(root))
            Screens.png(root, File("target/screens/%02d-%s.png".format(screen, type.simpleName)))
            intent = shadowOf(app).nextStartedActivity
        }
    }
}
