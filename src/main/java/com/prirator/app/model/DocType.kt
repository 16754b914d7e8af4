/*
 * Describes one document type read from JSON, with Moshi mapping the snake_case keys, and carries
 * it between Android components as a Parcel.
 */
package com.prirator.app.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DocType(
    val id: String,
    val type: String,
    @Json(name = "expiration_date") val expirationDate: String?,
    @Json(name = "is_uploaded") val isUploaded: Boolean,
    @Json(name = "is_expired") val isExpired: Boolean
) : Parcelable {

    /**
     * Field order here must match the read order in createFromParcel, and the booleans are written
     * as 1 or 0 ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(expirationDate)
        parcel.writeInt(if (isUploaded) 1 else 0)
        parcel.writeInt(if (isExpired) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DocType> {
        /**
         * The !! on the first two reads throws if id or type was written as null, while
         * expirationDate may stay null.
         */
        override fun createFromParcel(parcel: Parcel): DocType = DocType(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<DocType?> = arrayOfNulls(size)
    }
}
