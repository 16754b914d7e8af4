/*
 * Robolectric tests of the in-app image picker's gallery path and of two FileManager helpers, run
 * as a super admin user on an open order template. setUp writes a JPEG into the app's external
 * DCIM folder and registers Gallery under the media authority. It also denies the camera, so the
 * picker offers only its gallery. photoFromThePicker accepts the order, starts the picker from the
 * task's before card, feeds it a gallery result, and passes the picker's result back to the
 * activity. The tests then check the stored photo's bytes, the effect of saving and rotating
 * images on the caller's bitmap and file, and an unrelated activity result.
 */
package com.prirator.app.ui.image_picker

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.prirator.app.ManifestProvidersTestRunner
import com.prirator.app.R
import com.prirator.app.Screens
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.ui.activity.OrderActivity
import com.prirator.app.ui.fragment.OrderDetail
import com.prirator.app.ui.fragment.OrderTaskImages
import com.prirator.app.ui.fragment.TaskFlow
import com.prirator.app.ui.fragment.TaskFlow.row
import com.prirator.app.ui.fragment.TaskFlow.top
import com.prirator.app.utils.FileManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(ManifestProvidersTestRunner::class)
class ImagePickerTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val template = "5a1d0000-0000-4000-8000-000000000004" // OT-3001, open

    /** The device's gallery: its pictures, found by their media id. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query, whatever its URI or selection, gets one row whose DATA is picture's path,
         * so any media id resolves to that file.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(picture.path)) }
        override fun getType(uri: Uri) = "image/jpeg"
        /**
         * Read-only: insert gives null, and delete and update report 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            /**
             * Set in setUp before the provider is registered; a query before that throws
             * UninitializedPropertyAccessException.
             */
            lateinit var picture: File
        }
    }

    @Before
    fun setUp() {
        // The sync is done once the template is stored under its own uuid.
        TaskFlow.signInAndSync("super@prirator.test", "Super#2024") { PriratorRepo.getPendingOrderJoin(template).template.templateUuid == template }
        Gallery.picture = File(app.getExternalFilesDir("DCIM"), "lawn.jpg").also { file ->
            file.parentFile!!.mkdirs()
            // A 400 by 300 bitmap written as JPEG at quality 90, so the test has real image bytes.
            file.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // "media" is MediaStore's authority, so content URIs such as EXTERNAL_CONTENT_URI reach
        // this provider.
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        // With the camera allowed the picker starts CameraX, which has no camera implementation on this class path
        // (camera-camera2 1.5.3 needs a newer Kotlin runtime) and fails: the user here keeps the camera off
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
    }

    /** A super admin accepts the order and adds a before photo to its first task through the in-app picker's gallery. */
    private fun photoFromThePicker(): OrderActivity {
        val activity = TaskFlow.openDetail(template)
        activity.findViewById<View>(R.id.btSubmitOrder).performClick() // Accept
        // The button's text changes to Submit once the order is accepted, and only then do task
        // photos apply.
        Screens.settle(5000) { activity.findViewById<TextView>(R.id.btSubmitOrder).text == "Submit" }
        row(activity)!!.findViewById<View>(R.id.cardUploadBefore).performClick()
        // Robolectric only records the intent, so the picker is built from it by hand.
        val toPicker = shadowOf(activity).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, toPicker).setup().get()
        Screens.settle(1000)

        picker.findViewById<View>(R.id.btnGallery).performClick()
        val toGallery = shadowOf(picker).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, toGallery.action)
        // The provider ignores the URI, so this id only has to form a valid media URI.
        val picked = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "42")
        shadowOf(picker).receiveResult(toGallery, Activity.RESULT_OK, Intent().setData(picked))
        Screens.settle(500)
        // The picker finishes with RESULT_OK and returns the picked URI unchanged.
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(picked, shadowOf(picker).resultIntent.data)

        // The picker's result is handed back by hand, under the intent that started the picker.
        shadowOf(activity).receiveResult(toPicker, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        Screens.settle(5000) { top(activity) is OrderTaskImages }
        return activity
    }

    /**
     * Collects the before photos of all the order's tasks.
     */
    private fun photos() = PriratorRepo.getPendingOrderJoin(template).order!!.orderTaskList.flatMap { it.beforeDocs }

    @Test
    fun aGalleryPictureChosenInTheInAppPickerIsAddedToTheTask() {
        val activity = photoFromThePicker()
        val photo = photos().single()
        // The stored file is byte for byte the gallery picture, so it was copied without being
        // encoded again.
        assertEquals(Gallery.picture.readBytes().toList(), File(photo.path).readBytes().toList())
        assertEquals("1", top(activity).requireView().findViewById<TextView>(R.id.tvImageCount).text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the device's bitmaps, which scaling to the same size hands back
    fun savingAPictureKeepsTheCallersBitmapAndAnUndecodableFileIsLeftAlone() {
        // An immutable 512 by 683 bitmap; the check below requires saveImageFile to leave the
        // caller's bitmap unrecycled.
        val decoded = Bitmap.createBitmap(512, 683, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, false)
        FileManager.saveImageFile(app, decoded, "photo", File(app.cacheDir, "photo.jpg").path)
        assertFalse(decoded.isRecycled)

        val notAPicture = File(app.cacheDir, "notes.jpg").apply { writeText("not a picture") }
        FileManager.rotateImage(app, Uri.fromFile(notAPicture))
        // rotateImage cannot decode the text file, and its content stays as written.
        assertEquals("not a picture", notAPicture.readText())
    }

    @Test
    fun aLocationSettingsResultOnRequest123LeavesThePhotosAlone() {
        val activity = photoFromThePicker()
        activity.onBackPressed(); Screens.settle(1000)
        val settingsResult = Intent().putExtra("com.google.android.gms.location.LOCATION_SETTINGS_STATES", byteArrayOf())
        // Request code 123 is sent straight to onActivityResult; the one photo and the detail
        // screen must stay as they are.
        shadowOf(activity).callOnActivityResult(123, Activity.RESULT_OK, settingsResult)
        Screens.settle(1000)
        assertEquals(1, photos().size)
        assertTrue(top(activity) is OrderDetail)
    }
}
