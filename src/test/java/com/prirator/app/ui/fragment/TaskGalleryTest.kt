/*
 * Robolectric tests of a task's before-photo gallery, reached from the order detail through
 * TaskFlow. setUp signs in and syncs the test user's orders. gallery opens the detail, taps the
 * before card, lets the camera app answer, and returns the activity with the view of the top
 * fragment. One test deletes one of two photos through the delete menu and a confirmation dialog,
 * then checks the stored task and the file on disk. The other test opens a photo in
 * ImageViewerActivity and checks the loaded image and its caption.
 */
package com.prirator.app.ui.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.prirator.app.ManifestProvidersTestRunner
import com.prirator.app.R
import com.prirator.app.Screens
import com.prirator.app.ui.activity.ImageViewerActivity
import com.prirator.app.ui.activity.OrderActivity
import com.prirator.app.ui.dialog.DeleteConfirmationDialog
import com.prirator.app.ui.fragment.TaskFlow.cameraApp
import com.prirator.app.ui.fragment.TaskFlow.row
import com.prirator.app.ui.fragment.TaskFlow.task
import com.prirator.app.ui.fragment.TaskFlow.top
import com.prirator.app.utils.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.TimeZone

@RunWith(ManifestProvidersTestRunner::class)
class TaskGalleryTest {
    @Before
    fun setUp() = TaskFlow.signInAndSyncSub()

    /** The order's detail with the task's before gallery open on one photo taken with the camera app. */
    private fun gallery(): Pair<OrderActivity, View> {
        val activity = TaskFlow.openDetail()
        // row() is asserted non-null, so setUp's sync must already have stored the order.
        row(activity)!!.findViewById<View>(R.id.cardUploadBefore).performClick()
        cameraApp(activity)
        // top() is the last visible fragment, which cameraApp's default wait makes the
        // OrderTaskImages gallery.
        return activity to top(activity).requireView()
    }

    /**
     * getChildAt counts only the attached children. With one photo, position 0 is that photo and
     * position 1 is the add tile.
     */
    private fun View.cell(position: Int) = findViewById<RecyclerView>(R.id.rvGallery).getChildAt(position)
    private fun View.count() = findViewById<TextView>(R.id.tvImageCount).text.toString()

    @Test
    fun selectedPhotosAreDeletedFromTheGallery() {
        val (activity, gallery) = gallery()
        gallery.cell(1).performClick() // "+ Add photo"
        cameraApp(activity) { gallery.count() == "2" }
        // The destructuring needs at least two before photos and takes them in the task's stored
        // order.
        val (first, second) = task().beforeDocs

        // The delete menu item comes first; without it, a tap on cell 0 opens the viewer, as the
        // other test shows.
        shadowOf(activity).clickMenuItem(R.id.delete)
        Screens.settle(500)
        gallery.cell(0).performClick()
        gallery.findViewById<View>(R.id.btnDelete).performClick()
        Screens.settle(500)
        // single() fails if there is no confirmation dialog or more than one.
        activity.supportFragmentManager.fragments.filterIsInstance<DeleteConfirmationDialog>().single()
            .requireView().findViewById<View>(R.id.btnDelete).performClick()
        Screens.settle(3000) { gallery.count() == "1" }

        // Only the second photo remains in the store, and the first photo's file is gone from
        // disk.
        assertEquals(listOf(second.id), task().beforeDocs.map { it.id })
        assertFalse(File(first.path).exists())
        assertEquals("Save", gallery.findViewById<Button>(R.id.btnDelete).text.toString())
    }

    @Test
    fun aPhotoOpensFullSizeWithItsPlaceAndTime() {
        val (activity, gallery) = gallery()
        gallery.cell(0).performClick()
        // Robolectric only records the started intent, so the viewer is built from it by hand.
        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val screen = Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)) // the display: draws the viewer, which loads what it shows
        Screens.settle(5000) { viewer.window.decorView.draw(screen); viewer.findViewById<View>(R.id.progressBar).visibility == View.GONE }

        val photo = task().beforeDocs.single()
        val image = viewer.findViewById<SubsamplingScaleImageView>(R.id.imageViewerView)
        // sWidth above 0 shows that the source image's size was read.
        assertTrue(image.isImageLoaded && image.sWidth > 0)
        // Day and time are formatted in the default time zone, like the caption, so the check
        // holds on any machine.
        val day = DateUtils.toStringDate(photo.timestamp, "MMM dd, yyyy", TimeZone.getDefault())
        val time = DateUtils.toStringDate(photo.timestamp, "HH:mm", TimeZone.getDefault())
        // The caption has the address on two lines, then the day, then the time.
        assertEquals("120 Maple Ave,\nSpringfield, IL 62701\n$day\n$time", viewer.findViewById<TextView>(R.id.tvTimeStamp).text.toString())
        assertEquals("Before Photos", viewer.findViewById<TextView>(R.id.titleToolbarHome).text.toString())
    }
}
