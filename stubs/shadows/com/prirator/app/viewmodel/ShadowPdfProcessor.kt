package com.prirator.app.viewmodel

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfProcessor
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.FileInputStream
import java.io.IOException

/**
 * Stand-in for pdfium behind android.graphics.pdf.PdfRenderer (its native code can't run on this host): reads the
 * page count and the page size (MediaBox, in points) from the file and renders each page as a plain white page.
 * Registered for every run (tests and the start command) in src/test/resources/robolectric.properties.
 */
@Implements(PdfProcessor::class, isInAndroidSdk = false)
class ShadowPdfProcessor {
    private var pages = 0
    private var width = 0
    private var height = 0

    @Implementation
    fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        // ISO-8859-1 keeps one char per byte, so the PDF's ASCII structure reads as it is
        val pdf = String(FileInputStream(input.fileDescriptor).readBytes(), Charsets.ISO_8859_1)
        if (!pdf.startsWith("%PDF-")) throw IOException("not a PDF")
        pages = Regex("/Type\\s*/Page(?![A-Za-z])").findAll(pdf).count()
        val box = Regex("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*]").find(pdf)
            ?.groupValues?.drop(1)?.map { it.toDouble() } ?: listOf(0.0, 0.0, 612.0, 792.0)
        width = (box[2] - box[0]).toInt()
        height = (box[3] - box[1]).toInt()
    }

    @Implementation
    fun getNumPages(): Int = pages

    @Implementation
    fun getPageWidth(index: Int): Int = width

    @Implementation
    fun getPageHeight(index: Int): Int = height

    @Implementation
    fun retainPage(index: Int) {}

    @Implementation
    fun releasePage(index: Int) {}

    @Implementation
    fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, renderFormFields: Boolean) {
        bitmap.eraseColor(Color.WHITE)
    }

    @Implementation
    fun ensurePdfDestroyed() {}
}
