/*
 * Starts system activities from a fragment for a result: a gallery pick, a camera capture written
 * to a file from FileManager, a chooser offering both, and a square crop. Each launch goes through
 * fragment.startActivityForResult, so results come back in that fragment's onActivityResult under
 * the request code used here or passed in. The capture helpers return the file Uri of the capture
 * target so the caller can read that file once the result arrives. From API 24 other apps are
 * handed a FileProvider content Uri instead, because passing file Uris to them is rejected there.
 */
package com.prirator.app.ui.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.prirator.app.R
import com.prirator.app.extensions.Crashlytics
import com.prirator.app.extensions.shortToast
import com.prirator.app.utils.FileManager
import java.io.File

object ActivityLauncherHelper {

    /**
     * Appended to the package name to form the FileProvider authority; for package
     * com.prirator.app this gives com.prirator.app.provider.
     */
    private const val PROVIDER = ".provider"

    fun galleryIntent(fragment: Fragment) {
        // ACTION_PICK over external images, wrapped below in a chooser so the user picks the
        // gallery app.
        val galleryIntent = Intent(Intent.ACTION_PICK)
        galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        galleryIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        fragment.startActivityForResult(Intent.createChooser(galleryIntent, fragment.getString(R.string.pick_image)), ImagePickerHandler.CAMERA_APP_REQUEST_CODE)
    }

    /**
     * Returns the file Uri even on API 24 and above, where the camera itself was given a content
     * Uri for the same file.
     */
    fun launchCamera(fragment: Fragment, filename: String): Uri {
        FileManager.createTemporaryCacheFolder(fragment.requireContext())
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val file = FileManager.createFile(filename)
        val tempFilePath = Uri.fromFile(file)
        // The content Uri lets the camera write into app storage, and the grant flags below give
        // it read and write access to that Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
            FileProvider.getUriForFile(fragment.requireActivity(), fragment.requireActivity().applicationContext.packageName + PROVIDER, file)
        )
        else captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempFilePath)
        captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        fragment.startActivityForResult(captureIntent, ImagePickerHandler.CAMERA_REQUEST)
        return tempFilePath
    }

    /**
     * Like launchCamera, but with a caller-chosen request code and a chooser that also offers the
     * gallery.
     */
    fun startCameraApp(fragment: Fragment, cameraAppRequestCode: Int, filename: String): Uri {
        FileManager.createTemporaryCacheFolder(fragment.context!!)
        val newfile = FileManager.createFile(filename)
        var outputFileUri = Uri.fromFile(newfile)
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(fragment.activity!!, fragment.activity!!.applicationContext.packageName + PROVIDER, newfile))
        else captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
        captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // The chooser helper hands the same Uri back, so this reassignment changes nothing.
        outputFileUri = createIntentChooser(fragment, captureIntent, outputFileUri, cameraAppRequestCode, "image/*")
        return outputFileUri
    }

    /**
     * Create an chooser intent to select the source to get camera capture picture
     * @param captureIntent Intent to start camera capture
     * @param outputFileUri Empty image file URI
     */
    private fun createIntentChooser(fragment: Fragment, captureIntent: Intent, outputFileUri: Uri, requestCode: Int, mimeType: String): Uri {
        // Fills EXTRA_OUTPUT only when missing, so a content Uri already set for API 24 and above
        // is kept.
        if (!captureIntent.hasExtra(MediaStore.EXTRA_OUTPUT)) captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
        val galleryItemAppIntent = Intent(Intent.ACTION_PICK)
        galleryItemAppIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mimeType)
        galleryItemAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        galleryItemAppIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // The chooser is built around the gallery intent, and the camera intent joins it as an
        // extra initial choice, so both appear in one list.
        val chooserIntent = Intent.createChooser(galleryItemAppIntent, fragment.getString(R.string.pick_image))
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(captureIntent))
        fragment.startActivityForResult(chooserIntent, requestCode)
        return outputFileUri
    }

    /**
     * To crop and compress the image from provided URI
     * @param outputFileUri original image URI which needs to compress or crop
     */
    fun launchCropActivity(fragment: Fragment, outputFileUri: Uri, requestCode: Int, filename: String) {
        try {
            // path is null for some Uris; the resulting exception lands in the catch below.
            val file = File(outputFileUri.path!!)
            val cropPictureUri = Uri.fromFile(FileManager.createFile(filename))
            // An existing local file is shared as a content Uri; anything else, such as a gallery
            // content Uri whose path is no local file, passes through unchanged.
            val contentUri = when {
                file.exists() -> FileProvider.getUriForFile(fragment.activity!!, fragment.activity!!.applicationContext.packageName + PROVIDER, file)
                else -> outputFileUri
            }
            // This crop action is not part of the public SDK, so a device may have no handler;
            // starting it then throws, and the catch below handles that.
            val cropActivity = Intent("com.android.camera.action.CROP")
            cropActivity.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            cropActivity.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            cropActivity.setDataAndType(contentUri, "image/*")
            cropActivity.putExtra("crop", "true")
            // Asks for a square 1:1 crop scaled to 1080 by 1080 pixels.
            cropActivity.putExtra("aspectX", 1)
            cropActivity.putExtra("aspectY", 1)
            cropActivity.putExtra("outputX", 1080)
            cropActivity.putExtra("outputY", 1080)
            cropActivity.putExtra("return-data", true)
            cropActivity.putExtra(MediaStore.EXTRA_OUTPUT, cropPictureUri) //To make a copy
            // Each activity able to handle the crop gets read and write access to the source Uri.
            val resInfoList = fragment.context!!.packageManager.queryIntentActivities(cropActivity, PackageManager.MATCH_DEFAULT_ONLY)
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                fragment.context!!.grantUriPermission(packageName, outputFileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            fragment.startActivityForResult(cropActivity, requestCode)
        } catch (ex: Exception) {
            // Every failure in this method ends here: it is logged and the user sees a generic
            // toast.
            Crashlytics.logException(ex)
            ex.printStackTrace()
            fragment.shortToast(R.string.something_went_wrong)
        }
    }
}
