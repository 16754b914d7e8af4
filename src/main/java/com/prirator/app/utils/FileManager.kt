/*
 * Holds shared storage helpers for the app: it picks cache, Pictures and Downloads directories,
 * writes images, PDFs and downloaded files into them, resolves content URIs to file paths, and
 * deletes MediaStore entries. Much of it shares one mutable field, path. createDir, deleteDir and
 * createTemporaryCacheFolder reset path through initPath, and createFile(filename) and the image
 * saves then write under whatever path was set last, so a directory-setting call must come first.
 * The image writers decode a bitmap, apply its EXIF orientation, scale it so its shorter side is
 * 512 pixels, and write it as JPEG at quality 100.
 */
package com.prirator.app.utils

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.IntentSender
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

import androidx.core.net.toFile
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.MutableLiveData

import com.squareup.picasso.Picasso
import com.prirator.app.PriratorApplication
import com.prirator.app.extensions.Crashlytics

import id.zelory.compressor.Compressor

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URISyntaxException

import okhttp3.ResponseBody

import timber.log.Timber

/**
 * class that manages saving and loading files to and from cache
 *
 * */
object FileManager {

    /**
     * Base directory read by createFile(filename) and by the image saves. The init block, initPath
     * and createTemporaryCacheFolder all overwrite it, so its value depends on which of them ran
     * last.
     */
    var path: String? = null

    /**
     * initPath uses CACHE to pick the app's external cache directory and PICTURES to pick the
     * shared public Pictures directory.
     */
    enum class DirType { CACHE, PICTURES }

    const val DIR_NAME = "PriraTor"
    const val CACHE = "cache"
    const val PATH_SEPARATOR = "/"
    const val ORDER_DIR_PREFIX = "order_"
    const val PDF = "pdf"

    init {
        // Runs the first time the object is used. path starts as the public Downloads directory
        // when external storage is mounted, otherwise as the download cache directory.
        path = (if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath)
        else File(Environment.getDownloadCacheDirectory().absolutePath)).path
    }

    /**
     * Sets path to the internal cacheDir when external storage isn't mounted. When it is mounted,
     * path becomes externalCacheDir for CACHE or public Pictures for PICTURES. If externalCacheDir
     * is null, the early return leaves path at its previous value rather than at the internal
     * cache.
     */
    private fun initPath(context: Context, dirType: DirType = DirType.CACHE) {
        var dirPath = context.cacheDir //local cache
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            if (dirType == DirType.CACHE)
                dirPath =
                    context.externalCacheDir ?: return // externalCacheDir is null if inaccessible
            else
                dirPath =
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath)
        }
        path = dirPath.path
    }

    /**
     * Makes the same choice as initPath with CACHE but never touches path. A null externalCacheDir
     * falls back to the internal cacheDir.
     */
    fun getCachePath(context: Context): String {
        var dirPath = context.cacheDir //local cache
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            dirPath = context.externalCacheDir
                ?: return dirPath.path // externalCacheDir is null if inaccessible
        }
        return dirPath.path
    }

    /**
     * From Android Q on, this is the app-specific Pictures folder under external files, which can
     * be null. Before Q, it is the shared public Pictures folder.
     */
    private fun getPicturesPath(context: Context): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath
        else
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath
    }

    /**
     * Only builds the path "<pictures>/PriraTor" and doesn't create it. Returns null when external
     * storage isn't mounted.
     */
    fun getDirPath(context: Context): String? {
        val file = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
            File(getPicturesPath(context) + PATH_SEPARATOR + DIR_NAME)
        else
            null
        if (file != null)
            return file.path
        else return null
    }

    /**
     * Resets path through initPath, then recursively deletes dirName beneath it. Kotlin's
     * deleteRecursively also returns true when the directory doesn't exist.
     */
    fun deleteDir(context: Context, dirName: String, dirType: DirType = DirType.CACHE): Boolean {
        initPath(context, dirType)
        val file = File("$path/$dirName")
        return file.deleteRecursively()
    }

    /**
     * Clears the whole cache directory (external if available, otherwise internal) and leaves path
     * unchanged.
     */
    fun deleteDir(context: Context): Boolean {
        var dir = context.cacheDir //local cache

        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            dir = context.externalCacheDir
                ?: dir // externalCacheDir is null if inaccessible
        }
        return dir.deleteRecursively()
    }


    /**
     * Returns null while path is unset and true for any non-empty path string. No permission or
     * disk check is made.
     */
    fun canWrite(): Boolean? {
        return path?.let { it.length > 0 }
    }

    /**
     * initPath resets path before "/cache" is appended, so repeated calls reach the same folder
     * whenever initPath succeeds. path stays pointed at this folder, so later createFile(filename)
     * and image saves land inside it.
     */
    fun createTemporaryCacheFolder(context: Context): String {
        initPath(context, DirType.CACHE)
        path = "$path/$CACHE"
        val folder = File(path)
        folder.mkdirs()

        return folder.absolutePath
    }

    fun createDir(context: Context, dirName: String, dirType: DirType = DirType.CACHE): String {
        initPath(context, dirType)
        val folder = File("$path/$dirName")
        // mkdir creates only the last level and its result is ignored, so a folder that already
        // exists is fine. path is left at the base directory, not at this folder.
        folder.mkdir()

        return folder.absolutePath
    }

    fun deleteFile(absolutePath: String): Boolean {
        val file = File(absolutePath)
        return file.delete()
    }

    /**
     * Builds a File under the current path only. Nothing is created on disk until something writes
     * to it.
     */
    fun createFile(filename: String): File {
        return File(path + "/$filename")
    }

    fun createFile(dirPath: String, filename: String): File {
        return File(dirPath + "/$filename")
    }

    fun saveImageFile(context: Context, uri: Uri, name: String, shouldRotate: Boolean): File {
        // Delegates to the private overload, which writes to path/name.
        return saveImageFile(context, uri, name, 1024, shouldRotate)
    }

    /**
     * Errors are logged and the File is still returned, so the file existing doesn't prove the
     * image was written.
     */
    private fun saveImageFile(context: Context, uri: Uri, name: String, width: Int, shouldRotate: Boolean): File {
        val file = File(path + "/$name")
        var bitmap: Bitmap? = null
        var fos: OutputStream? = null
        try {
            // use closes the input stream. decodeStream returns null for content it can't decode;
            // nothing is then compressed, but FileOutputStream still creates an empty file.
            bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            if (shouldRotate) {
                // An unresolvable URI passes "" as the path. The EXIF read then fails inside the
                // helper, which logs it and returns the bitmap unrotated.
                bitmap = checkImageOrientationAndRotate(
                    getPath(context, uri) ?: "", bitmap
                )
            }
            if (bitmap != null) {
                bitmap = getResizedBitmap(bitmap, 512)
            }

            fos = FileOutputStream(file)
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()

        } catch (e: FileNotFoundException) {
            Crashlytics.logException(e)
            e.printStackTrace()
        } catch (e: IOException) {
            Crashlytics.logException(e)
            Crashlytics.logException(e)
            e.printStackTrace()
        } catch (e: URISyntaxException) {
            Crashlytics.logException(e)
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            Crashlytics.logException(e)
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
                // Frees the scaled bitmap that was written, after the stream is closed.
                bitmap?.recycle()
            } catch (e: IOException) {
                Crashlytics.logException(e)
                e.printStackTrace()
            }
        }

        return file
    }

    /**
     * Requires a non-null bitmap; with null, file stays null and file!! throws
     * NullPointerException. Writes to fullPath, or to path/name when fullPath is null. Returns
     * Compressor's compressed copy on success, or the uncompressed target file after a caught
     * error.
     */
    fun saveImageFile(context: Context, bitmap: Bitmap?, name: String, fullPath: String? = null): File {
        var file: File? = null
        var fos: OutputStream? = null
        if (bitmap != null) {
            file = File(fullPath ?: (path + "/$name"))
            var bitmapL: Bitmap? = null

            try {
                // EXIF is read from the destination path before the file is overwritten, so
                // orientation comes from any file already there. A missing file leaves the bitmap
                // unrotated.
                bitmapL = checkImageOrientationAndRotate(file.absolutePath, bitmap)
                bitmapL = getResizedBitmap(bitmapL!!, 512)

                fos = FileOutputStream(file)
                bitmapL.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                // The return value is computed before finally runs, so Compressor reads the
                // flushed file while fos is still open. fos is closed afterwards.
                return Compressor(context)
                    .compressToFile(file)

            } catch (e: IOException) {
                Crashlytics.logException(e)
                e.printStackTrace()
            } catch (e: OutOfMemoryError) {
                Crashlytics.logException(e)
                e.printStackTrace()
            } finally {
                try {
                    fos?.close()
                    bitmapL?.recycle()
                } catch (e: IOException) {
                    Crashlytics.logException(e)
                    e.printStackTrace()
                }
            }
        }
        return file!!
    }

    /**
     * Rewrites the image behind the URI in place: it is decoded, oriented by EXIF, scaled so its
     * shorter side is 512, and saved as JPEG over the original file. The function returns quietly
     * when no target file can be found.
     */
    fun rotateImage(context: Context, uri: Uri) {
        var bitmap: Bitmap? = null
        var fos: OutputStream? = null
        try {
            bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            bitmap = checkImageOrientationAndRotate(getPath(context, uri) ?: "", bitmap)
            // A URI whose content does not decode leaves the file as it is.
            bitmap = getResizedBitmap(bitmap ?: return, 512)
            var file: File
            try {
                // toFile accepts only the "file" scheme. Content URIs throw here and fall back to
                // the path that getPath resolves.
                file = uri.toFile()
            } catch (ex: Exception) {
                ex.printStackTrace()
                file = File(getPath(context, uri) ?: return)
            }
            fos = FileOutputStream(file)
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
        } catch (e: FileNotFoundException) {
            Crashlytics.logException(e)
            e.printStackTrace()
        } catch (e: IOException) {
            Crashlytics.logException(e)
            Crashlytics.logException(e)
            e.printStackTrace()
        } catch (e: URISyntaxException) {
            Crashlytics.logException(e)
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            Crashlytics.logException(e)
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
                bitmap?.recycle()
            } catch (e: IOException) {
                Crashlytics.logException(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns a new transformed bitmap for the six orientations handled below; normal, undefined
     * and transpose return the input unchanged. Any exception, such as an unreadable path, is
     * logged, and the bitmap is returned unchanged. A null bitmap meeting a rotating orientation
     * hits !! in the helpers, and that exception is caught here too.
     */
    @Suppress("DEPRECATION")
    private fun checkImageOrientationAndRotate(filePath: String, bitmap: Bitmap?): Bitmap? {
        var bitmapL = bitmap
        try {
            val ei = ExifInterface(filePath)
            val orientation = ei.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> bitmapL = rotateBitmap(bitmapL, 90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> bitmapL = rotateBitmap(bitmapL, 180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> bitmapL = rotateBitmap(bitmapL, 270f)
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> bitmapL = flipBitmap(bitmapL, false, true)
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> bitmapL = flipBitmap(bitmapL, true, false)
                // Transverse is built as a horizontal flip followed by a 90° rotation.
                ExifInterface.ORIENTATION_TRANSVERSE -> bitmapL = rotateBitmap(flipBitmap(bitmapL, true, false), 90f)
                else -> {}
            }
            return bitmapL
        } catch (e: Exception) {
            Crashlytics.logException(e)
            e.printStackTrace()
        }
        return bitmapL
    }

    private fun flipBitmap(source: Bitmap?, horizontal: Boolean, vertical: Boolean): Bitmap? {
        val matrix = Matrix()
        // A scale of -1 mirrors the image about the origin, and createBitmap shifts the result
        // back into its bounds. The source bitmap isn't recycled, so both stay in memory.
        matrix.preScale(if (horizontal) -1f else 1f, if (vertical) -1f else 1f)
        return Bitmap.createBitmap(source!!, 0, 0, source.width, source.height, matrix, true)
    }

    private fun rotateBitmap(source: Bitmap?, angle: Float): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source!!, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Returns a filesystem path for document, content or file URIs, or null when none can be
     * found. A URI without a scheme makes scheme!! throw.
     */
    @Throws(URISyntaxException::class)
    fun getPath(context: Context, uri: Uri): String? {
        var uriL = uri
        // Document URIs of the Storage Access Framework exist from API 19 (KitKat)
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(
                context.applicationContext, uriL
            )
        ) {
            if (isExternalStorageDocument(uriL)) {
                val docId = DocumentsContract.getDocumentId(uriL)
                val split = docId.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
                // Example: document id "primary:DCIM/a.jpg" splits into ["primary", "DCIM/a.jpg"],
                // giving "<external storage>/DCIM/a.jpg". The volume part before the colon is not
                // used.
                return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
            } else if (isDownloadsDocument(uriL)) {
                val id = DocumentsContract.getDocumentId(uriL)
                // A numeric downloads document id is looked up in the public downloads table. Other
                // ids, such as "raw:..." or "msf:..." on recent Android, keep the document URI,
                // whose query gives no path.
                id.toLongOrNull()?.let {
                    uriL = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), it)
                }
            } else if (isMediaDocument(uriL)) {

                val docId = DocumentsContract.getDocumentId(uriL)
                val temp = docId.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
                // Example: "image:42" queries the Images table with _id=42. An unknown type keeps
                // the document URI but still applies the _id selection.
                when (temp[0]) {
                    "image" -> uriL = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> uriL = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> uriL = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                selection = "_id=?"
                selectionArgs = arrayOf(temp[1])
            }
        }
        if (uriL.scheme!!.equals("content", ignoreCase = true)) {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver.query(uriL, projection, selection, selectionArgs, null)
                // With a null cursor the index defaults to 0, and the null check below then skips
                // the read.
                val column_index = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA) ?: 0
                if (cursor != null && cursor.moveToFirst())
                    return cursor.getString(column_index)
            } catch (e: Exception) {
                Crashlytics.logException(e)
                e.printStackTrace()
            } finally {
                cursor?.close()
            }
        } else if (uriL.scheme!!.equals("file", ignoreCase = true))
            return uriL.path
        return null
    }

    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * Example: 1000x2000 gives ratio 0.5, so width 512 and height 1024. 600x400 gives ratio 1.5,
     * so height 512 and width 768. The shorter side is set to maxSize unless both sides are
     * already below it.
     */
    fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
        var width = image.width
        var height = image.height

        if (width < maxSize && height < maxSize) {
            // Returns a separate copy, so callers can recycle the result without affecting the
            // input.
            return image.copy(image.config, false)
        }

        val bitmapRatio = width.toFloat() / height.toFloat()
        if (bitmapRatio < 1) {
            width = maxSize
            height = (width / bitmapRatio).toInt()
        } else {
            height = maxSize
            width = (height * bitmapRatio).toInt()
        }
        // createScaledBitmap returns the input itself when the size is unchanged, so that case
        // is copied too.
        return Bitmap.createScaledBitmap(image, width, height, true).takeIf { it !== image }
            ?: image.copy(image.config, false)
    }

    /**
     * Streams the body in 4 KB chunks into <cache>/pdf/name and returns the absolute path, or null
     * after an IOException. contentLength can be -1 when unknown; it is used only in the progress
     * log.
     */
    fun writeResponseBodyToDisk(body: ResponseBody, name: String): String? {
        try {
            // createDir defaults to CACHE, so this call also resets path to the cache base.
            val futureStudioIconFile =
                File(createDir(PriratorApplication.applicationContext(), PDF) + File.separator + name)

            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                val fileReader = ByteArray(4096)

                val fileSize = body.contentLength()
                var fileSizeDownloaded: Long = 0

                inputStream = body.byteStream()
                outputStream = FileOutputStream(futureStudioIconFile)

                while (true) {
                    val read = inputStream.read(fileReader)

                    if (read == -1) {
                        break
                    }

                    outputStream.write(fileReader, 0, read)

                    fileSizeDownloaded += read.toLong()

                    Timber.d("file download: $fileSizeDownloaded of $fileSize")
                }

                outputStream.flush()

                return futureStudioIconFile.absolutePath
            } catch (e: IOException) {
                Crashlytics.logException(e)
                return null
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            Crashlytics.logException(e)
            return null
        }
    }

    /**
     * @param filename the optional filename
     * @return path where pdfs are saved, with "filename.pdf" appended when a filename is given
     */
    fun getPdfPath(context: Context, filename: String? = null): String {
        // Example: "invoice" gives "<cache>/pdf/invoice.pdf". Null gives "<cache>/pdf/" with a
        // trailing separator.
        return getCachePath(context) + File.separator + PDF + File.separator + (filename?.let { "$it.pdf" } ?: "")
    }

    /**
     * Picasso keeps only a weak reference to a Target, so each pending download's target is held
     * here until its callback runs.
     */
    private val downloadTargets = mutableSetOf<com.squareup.picasso.Target>()

    /**
     * On success, saves the loaded bitmap to the given path and posts that path. On failure, it
     * posts null. postValue can be called from any thread.
     */
    fun downloadImage(context: Context, url: String, path: String, imageDownload: MutableLiveData<String?>? = null) {
        Picasso.get().
        load(url)
            .into(object : com.squareup.picasso.Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    // The target is released before saving, so it is freed even if saveImageFile
                    // throws.
                    downloadTargets.remove(this)
                    saveImageFile(context, bitmap, "file_name", path)
                    imageDownload?.postValue(path)
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

                override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
                    downloadTargets.remove(this)
                    imageDownload?.postValue(null)
                }
            }.also { downloadTargets.add(it) })
    }

    /**
     * displayName is used as a LIKE pattern, so % and _ act as wildcards. The first matching row's
     * id becomes the content URI. No match, or any exception, returns null.
     */
    fun getUriFromDisplayName(context: Context, displayName: String): Uri? {
        val projection = arrayOf(MediaStore.Images.ImageColumns._ID)
        val selection = "${MediaStore.Images.ImageColumns.DISPLAY_NAME} LIKE ?"
        val selectionArgs = arrayOf(displayName)
        try {
            val query = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null
            )
            query!!.moveToFirst()
            return if (query.count > 0) {
                val columnIndex = query.getColumnIndex(projection[0])
                val imageId = query.getLong(columnIndex)
                query.close()
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId)
            } else null
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Matches the _ID column against the songPath string. Returns the URI of the last matching
     * row, or null if nothing matches or the cursor is null.
     */
    fun getFilePathToMediaID(songPath: String, context: Context): Uri? {
        var uri: Uri? = null
        val cr = context.contentResolver

        val columns = arrayOf(MediaStore.Images.Media._ID)
        val selection = MediaStore.Images.Media._ID + "=?"
        val selectionArgs = arrayOf(songPath)
        val cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, selection, selectionArgs, null)
        cursor?.let {
            while (it.moveToNext()) {
                val id = it.getString(it.getColumnIndex(MediaStore.MediaColumns._ID))
                uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.getContentUri("external"),
                    id.toLong()
                )
            }
        }
        return uri
    }

    /**
     * Tries each URI directly and collects those whose delete throws. From Android R, one system
     * confirmation covers all of them, and the outcome arrives in the activity's result callback
     * under requestCode. On Q, each is retried; the first RecoverableSecurityException launches
     * the user action for that URI only, and the rest are not attempted. Below Q, the retries'
     * exceptions reach the caller.
     */
    @Throws(SecurityException::class, IntentSender.SendIntentException::class, IllegalArgumentException::class)
    fun delete(activity: Activity, uriList: Array<Uri>, requestCode: Int) {
        val contentResolver = activity.contentResolver
        val needsPermission = arrayListOf<Uri>()
        uriList.forEach {
            try {
                // The returned row count is ignored. Only an exception marks the URI as needing
                // permission.
                contentResolver.delete(it, null, null)
            } catch (e: Exception) {
                needsPermission.add(it)
            }
        }
        if (needsPermission.isEmpty()) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val editPendingIntent = MediaStore.createDeleteRequest(contentResolver, needsPermission.toMutableList())
            activity.startIntentSenderForResult(
                editPendingIntent.intentSender,
                requestCode,
                null,
                0,
                0,
                0,
                null
            )
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            try {
                needsPermission.forEach {
                    contentResolver.delete(it, null, null)
                }
            } catch (securityException: RecoverableSecurityException) {
                val intentSender = securityException.userAction.actionIntent.intentSender
                activity.startIntentSenderForResult(
                    intentSender,
                    requestCode,
                    null,
                    0,
                    0,
                    0,
                    null
                )
            }
        } else {
            needsPermission.forEach {
                contentResolver.delete(it, null, null)
            }
        }
    }

}
