/*
 * A company is written to and read from a Parcel as two nullable strings, id first and name
 * second.
 */
package com.prirator.app.api.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A subcontractor company a quote can be sent to.
 */
data class Company(
    val id: String?,
    val name: String?,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Company> {
        /**
         * Reads in the order writeToParcel writes; swapping either side would swap id and name.
         */
        override fun createFromParcel(parcel: Parcel) = Company(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Company>(size)
    }
}
