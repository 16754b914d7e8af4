/*
 * Parcels a contractor as two nullable strings in a fixed order: id, then name.
 */
package com.prirator.app.api.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A contractor of a subcontractor company.
 */
data class Contractor(
    val id: String?,
    val name: String?,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Contractor> {
        /**
         * Must read id before name, matching writeToParcel; null strings come back as null.
         */
        override fun createFromParcel(parcel: Parcel) = Contractor(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Contractor>(size)
    }
}
