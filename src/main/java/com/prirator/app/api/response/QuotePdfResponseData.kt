/*
 * Quote PDF details mapped from snake_case JSON keys; it is Parcelable, so an instance can travel
 * inside an Android Bundle or Intent.
 */
package com.prirator.app.api.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuotePdfResponseData(
    val uuid: String,
    @Json(name = "work_site_id") val workSiteId: String,
    @Json(name = "work_request_no") val quoteNumber: String,
    @Json(name = "pdf_url") val pdfUrl: String
) : Parcelable
