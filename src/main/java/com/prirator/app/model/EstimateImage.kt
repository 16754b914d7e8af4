/*
 * Holds one estimate photo read from JSON, with its URL, deletion marker, capture time and an
 * optional address, and parcels it field by field.
 */
package com.prirator.app.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class EstimateImage(
    val uuid: String,
    @Json(name = "image_url") val imageUrl: String,
    val deleted: String = "",
    @Json(name = "capture_time") val timestamp: String = "",
    var address: String? = null
): Parcelable {

    /**
     * The order must match createFromParcel, and address is the only field allowed to be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(imageUrl)
        parcel.writeString(deleted)
        parcel.writeString(timestamp)
        parcel.writeString(address)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EstimateImage> {
        /**
         * The first four reads use !!, so a null written for any of them throws here.
         */
        override fun createFromParcel(parcel: Parcel) = EstimateImage(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<EstimateImage>(size)
    }
}
