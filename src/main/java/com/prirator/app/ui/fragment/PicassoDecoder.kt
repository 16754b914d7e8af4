/*
 * Lets a subsampling image view decode its images through a given Picasso instance; the
 * synchronous get() blocks, so decode must run off the main thread.
 */
package com.prirator.app.ui.fragment

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.prirator.app.R

class PicassoDecoder(private val tag: String, private val picasso: Picasso) :
    ImageDecoder {

    @Throws(Exception::class)
    override fun decode(context: Context, uri: Uri): Bitmap {
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, NO_CACHE keeps full bitmaps
        // out of Picasso's memory cache, and the tag lets these loads be paused or cancelled
        // together.
        return picasso.load(uri)
            .placeholder(R.drawable.animation_progress)
            .tag(tag)
            .config(Bitmap.Config.RGB_565)
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .get()
    }
}
