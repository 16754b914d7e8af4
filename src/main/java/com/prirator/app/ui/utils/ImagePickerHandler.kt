/*
 * Picks an image from the camera, the gallery or a crop screen and turns the result into a saved
 * file and a bitmap. The launch methods ask for camera and storage permissions, start the external
 * activity and store the target file name. onActivityResult then copies the returned image under
 * that name, can send it through the crop activity, and finally decodes it into bitmap and
 * currentFile. The fields carry state from the launch to the result, so the same instance must
 * receive both. clear resets that state between picks.
 */
package com.prirator.app.ui.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.Toast

import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment

import com.github.florent37.runtimepermission.RuntimePermission
import com.prirator.app.R
import com.prirator.app.extensions.Crashlytics
import com.prirator.app.utils.DateUtils
import com.prirator.app.utils.FileManager
import com.prirator.app.viewmodel.callback.BasicCallback

import java.io.File
import java.util.Date
import java.util.TimeZone

class ImagePickerHandler {

    companion object {

        const val IMAGE_QUALITY = 100
        const val SCALE_WIDTH = 1024
        const val IMAGE_MEDIA_TYPE = "image/*"
        const val IMAGE_FILE = "profile.jpg"

        /**
         * Request codes passed to the launched activities and matched again in onActivityResult to
         * tell camera, gallery and crop results apart.
         */
        const val CAMERA_REQUEST = 666
        const val GALLERY_REQUEST = 777
        const val GALLERY_REQUEST_MULTIPLE = 888
        const val CAMERA_APP_REQUEST_CODE = 321

        const val PIC_CROP = 123

        /**
         * Builds a name from a millisecond value, e.g. 1000 becomes "1000.png".
         */
        fun getFileNameMillis(date: Long): String {
            return date.toString() + ".png"
        }
    }

    /**
     * Set once the picked or cropped image has been written or located; reset by clear.
     */
    var currentFile: File? = null
    /**
     * Uri of the working copy. launchCamera sets it from the camera launch, and the copy made in
     * onActivityResult replaces it. performCrop and loadBitmap read it with a non-null assertion.
     */
    private var outputFileUri: Uri? = null
    private var bitmap: Bitmap? = null
    /**
     * Base name for saved copies, set only after permission is granted; an EXIF capture time may
     * overwrite it.
     */
    private var currentFileName: String? = null

    fun launchImagePicker(fragment: Fragment, filename: String) {
        RuntimePermission.askPermission(
            fragment,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
            .onAccepted {
                ActivityLauncherHelper.galleryIntent(fragment)
                // The name is stored only on acceptance, so a denied request leaves the previous
                // name in place.
                currentFileName = filename
            }
            .onDenied {
                Toast.makeText(fragment.context, R.string.image_permission_not_accepted, Toast.LENGTH_SHORT).show()
            }.ask()
    }

    fun launchCamera(fragment: Fragment, filename: String, callback: BasicCallback? = null) {
        RuntimePermission.askPermission(
            fragment,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
            .onAccepted {
                // The success callback and the file name run only when the launcher returns a Uri;
                // a null Uri reports an error instead.
                outputFileUri = ActivityLauncherHelper.launchCamera(fragment, filename)?.also {
                    callback?.onSuccess(it)
                    currentFileName = filename
                }
                if (outputFileUri == null) {
                    callback?.onError("SOME THING ERROR HAPPENED")
                }
            }
            .onDenied {
                Toast.makeText(fragment.context, R.string.image_permission_not_accepted, Toast.LENGTH_SHORT).show()
            }.ask()
    }

    fun onActivityResult(
        fragment: Fragment,
        imageView: ImageView? = null,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        allowCrop: Boolean = true,
        onSuccess: (() -> Unit)? = null,
    ) {
        // A cancelled crop still goes on to loadBitmap, so it can fall back to the uncropped
        // working copy.
        if (resultCode == Activity.RESULT_OK ||
            (resultCode == Activity.RESULT_CANCELED && requestCode == PIC_CROP)
        ) {
            when (requestCode) {
                CAMERA_REQUEST, GALLERY_REQUEST, CAMERA_APP_REQUEST_CODE -> {
                    // When the result carries no Uri, the copy step is skipped and outputFileUri
                    // keeps the value set by launchCamera.
                    data?.data?.let { uri ->
                        fragment.requireContext().let {
                            val inputStream = it.contentResolver.openInputStream(uri)
                            inputStream?.use {
                                val exif = ExifInterface(it)
                                val exifFormatedDate = "yyyy:MM:dd HH:mm:ss"
                                val timestamp = exif.getAttribute(ExifInterface.TAG_DATETIME)
                                // When the image has an EXIF date in "yyyy:MM:dd HH:mm:ss" form
                                // that parses in the default time zone, its epoch milliseconds
                                // replace the file name, so the copy is named by capture time
                                // instead of the name passed at launch.
                                if (timestamp != null) {
                                    val date = DateUtils.stringToDate(timestamp, exifFormatedDate, TimeZone.getDefault())
                                    if (date != null) {
                                        currentFileName = date.time.toString()
                                    }
                                }
                            }
                        }

                        // Copies the picked content to a local file; currentFileName must have
                        // been set by a launch method or by the EXIF date, or the assertion
                        // throws.
                        outputFileUri = saveGooglePhotos(
                            fragment.requireContext(),
                            uri,
                            currentFileName!!
                        )
                    }
                    if (allowCrop) {
                        performCrop(fragment)
                    } else {
                        var path: String? = null
                        outputFileUri?.let { _outputFileUri ->
                            path = _outputFileUri.path
                            path?.let { _path ->
                                try {
                                    bitmap = BitmapFactory.decodeFile(_path)
                                    // The elvis return inside the arguments leaves the whole
                                    // onActivityResult, not just this block, so neither the image
                                    // view nor onSuccess is reached.
                                    currentFile = FileManager.saveImageFile(
                                        fragment.requireContext(),
                                        bitmap,
                                        currentFileName ?: return,
                                        _path
                                    )
                                    // Re-reads the saved file; if that decode yields null, the
                                    // bitmap decoded from the working copy is kept.
                                    bitmap = BitmapFactory.decodeFile(currentFile?.path) ?: bitmap
                                } catch (e: Exception) {
                                    Crashlytics.logException(e)
                                    e.printStackTrace()
                                }

                                // apply returns the non-null view, so onSuccess runs only when no
                                // image view was given, unlike the crop path, which calls both.
                                imageView?.apply {
                                    setImageBitmap(bitmap)
                                } ?: onSuccess?.invoke()
                            }
                        }
                    }
                }
                PIC_CROP -> {
                    loadBitmap(fragment.requireContext(), data, imageView, onSuccess)
                }
            }
        }
    }

    fun clear() {
        outputFileUri = null
        // Recycling frees the pixel memory, so a view still holding this bitmap must not draw it
        // afterwards; currentFileName is not reset here.
        bitmap?.recycle()
        bitmap = null
        currentFile = null
    }

    private fun performCrop(fragment: Fragment) {
        // Without a stored file name the crop is not launched and no PIC_CROP result follows.
        currentFileName?.let {
            ActivityLauncherHelper.launchCropActivity(fragment, outputFileUri!!, PIC_CROP, it)
        }
    }

    private fun loadBitmap(
        context: Context,
        data: Intent?,
        imageView: ImageView?,
        onSuccess: (() -> Unit)? = null,
    ) {

        try {
            val extras = data?.extras
            if (extras != null) {
                // A crop result returned inline as the "data" extra is saved under the current
                // file name.
                bitmap = extras.getParcelable("data")
                currentFileName?.let {
                    currentFile = FileManager.saveImageFile(context, bitmap, it)
                }
            } else {
                var imagePath: String? = null
                data?.let {
                    // An intent without a data string yields "" here, which is non-null, so the
                    // outputFileUri fallback is used only when data itself is null.
                    imagePath = fromUriToPath(it.dataString ?: "")
                }
                bitmap = if (imagePath != null) {
                    BitmapFactory.decodeFile(imagePath)
                } else {
                    BitmapFactory.decodeFile(outputFileUri!!.path)
                }
                currentFile = File(imagePath ?: outputFileUri!!.path)
            }

            imageView?.setImageBitmap(bitmap)
            onSuccess?.invoke()
        } catch (e: Exception) {
            Crashlytics.logException(e)
            println(e.message)
        }
    }

    /**
     * Reads the file-path column of the first row for the Uri. It returns null when the query
     * gives no cursor, and the cursor is closed in every case.
     */
    fun getRealPathFromURIForGallery(context: Context, contentUri: Uri): String? {
        var cursor: Cursor? = null
        return try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri, proj, null, null, null)
            val column_index = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            column_index ?: return null
            cursor!!.moveToFirst()
            cursor.getString(column_index)
        } finally {
            cursor?.close()
        }
    }

    fun isGooglePhotos(currentUri: Uri): Boolean {
        // Compares only the authority, so any Uri from that provider matches whatever its path.
        return currentUri.authority == "com.google.android.apps.photos.contentprovider"
    }

    private fun fromUriToPath(uriPath: String): String {
        // clean file uri path
        return uriPath.replace("file://", "")
    }

    fun saveGooglePhotos(context: Context, uri: Uri): Uri {
        return Uri.fromFile(FileManager.saveImageFile(context, uri, currentFileName!!, true))
    }

    fun saveGooglePhotos(context: Context, uri: Uri, filename: String): Uri {
        return Uri.fromFile(FileManager.saveImageFile(context, uri, filename, true))
    }

    /**
     * Uses the current time, e.g. 1000 ms gives "1000.jpg", unlike the companion version that
     * appends ".png".
     */
    fun getFileNameMillis(): String {
        return Date().time.toString() + ".jpg"
    }
}
