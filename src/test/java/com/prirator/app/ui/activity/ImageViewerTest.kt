/*
 * Opens the image viewer on an image served by the stub server, and checks that the image loads,
 * the caption shows address, date and time, and the toolbar shows the given title. A bare host
 * Activity supplies the launch, and the intent it recorded starts the viewer.
 */
package com.prirator.app.ui.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.prirator.app.ManifestProvidersTestRunner
import com.prirator.app.R
import com.prirator.app.Screens
import com.prirator.app.StubServer
import com.prirator.app.model.EstimateImage
import com.prirator.app.utils.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(ManifestProvidersTestRunner::class)
class ImageViewerTest {
    @Test
    fun aServerImageIsLoadedThroughPicassoWithItsPlaceAndTime() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val taken = "2025-01-12T05:14:00.000+0000"
        ImageViewerActivity.launchActivity(host, EstimateImage("1b000000-0000-4000-8000-000000000101",
            StubServer.start() + "files/task_before_lot.png", timestamp = taken, address = "120 Maple Ave"), "Photos")
        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val screen = Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)) // the display: draws the viewer, which loads what it shows
        // Redraws the window on each pass until the progress bar is gone, for at most 10000 ms.
        Screens.settle(10000) { viewer.window.decorView.draw(screen); viewer.findViewById<View>(R.id.progressBar).visibility == View.GONE }

        val image = viewer.findViewById<SubsamplingScaleImageView>(R.id.imageViewerView)
        assertTrue(image.isImageLoaded && image.sWidth > 0)
        // The expected day and time come from the same formatter and pattern the app uses, so the
        // expected text follows whatever zone and locale that formatter applies.
        val day = DateUtils.formatDateString(taken, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "MMM dd, yyyy")
        val time = DateUtils.formatDateString(taken, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "HH:mm")
        // The caption is address, day and time on three lines, in that order.
        assertEquals("120 Maple Ave\n$day\n$time", viewer.findViewById<TextView>(R.id.tvTimeStamp).text.toString())
        assertEquals("Photos", viewer.findViewById<TextView>(R.id.titleToolbarHome).text.toString())
    }
}
