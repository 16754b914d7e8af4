package com.prirator.app

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * What the tests and the app runner do with screens: let the app work, read what a screen shows, save a PNG, answer
 * as the device's camera app.
 */
object Screens {
    /** Runs the main looper (its clock included) while the app's background work answers, for up to [millis]. */
    fun settle(millis: Long = 1500, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end && !until()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A user's tap: past the click debounce (clickWithDebounce ignores taps within 600 ms), then the app's answer. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of the shown views, one a line: "id: text" (EditTexts show their hint when empty). */
    fun text(root: View): String = buildString {
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView) {
                val t = if (v is EditText && v.text.isEmpty()) v.hint else v.text
                if (!t.isNullOrBlank()) {
                    val id = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("-")
                    append(id).append(": ").append(t.toString().replace('\n', ' ')).append('\n')
                }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    fun text(activity: Activity): String = text(activity.window.decorView)

    fun png(root: View, file: File) {
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * The device's camera app, started by [activity]: writes a picture to the file that the provider's Uri names (found
     * with FileProvider's own path rules: in Robolectric on Java 17 a stream over the provider's ParcelFileDescriptor
     * can't be closed without --add-opens java.base/java.io) and answers OK.
     */
    fun cameraApp(activity: Activity) {
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.action)
        @Suppress("DEPRECATION") val out = started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val paths = FileProvider::class.java.getDeclaredMethod("getPathStrategy", Context::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(null, activity, out.authority)
        val file = Class.forName("androidx.core.content.FileProvider\$PathStrategy").getMethod("getFileForUri", Uri::class.java)
            .apply { isAccessible = true }.invoke(paths, out) as File
        file.outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
    }
}
