package com.prirator.app.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A Parcelable work site whose id, description and address may be null, with the JSON key
 * full_address read into fullAddress.
 */
@Parcelize
data class WorkSite(
    var id: String?,
    var name: String,
    @Json(name = "full_address")
    var fullAddress: String,
    var description: String?,
    var address: WorkSiteAddress?,
) : Parcelable
