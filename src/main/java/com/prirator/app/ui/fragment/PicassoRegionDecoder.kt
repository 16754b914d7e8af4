package com.prirator.app.ui.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads the image through the given client and decodes tiles of it, the region counterpart
 * of PicassoDecoder.
 */
class PicassoRegionDecoder(private val client: OkHttpClient) : ImageRegionDecoder {

    private var decoder: BitmapRegionDecoder? = null
    private val decoderLock = Any()

    @Throws(Exception::class)
    override fun init(context: Context, uri: Uri): Point {
        val response = client.newCall(Request.Builder().url(uri.toString()).build()).execute()
        decoder = response.body!!.byteStream().use { BitmapRegionDecoder.newInstance(it, false) }
        return Point(decoder!!.width, decoder!!.height)
    }

    override fun decodeRegion(sRect: Rect, sampleSize: Int): Bitmap {
        // Tiles are decoded on several threads, and BitmapRegionDecoder is not safe for that.
        synchronized(decoderLock) {
            val options = BitmapFactory.Options()
            options.inSampleSize = sampleSize
            options.inPreferredConfig = Bitmap.Config.RGB_565
            return decoder!!.decodeRegion(sRect, options)
        }
    }

    override fun isReady(): Boolean = decoder?.isRecycled == false

    override fun recycle() {
        decoder?.recycle()
    }
}
