/*
 * Holds one locally tracked document file for a task, along with its stage and upload status, and
 * parcels it with the enums written as their names.
 */
package com.prirator.app.model

import android.os.Parcel
import android.os.Parcelable

class Document (
    var id: String = "",

    var path: String = "",

    var timestamp: Long = 0L,

    var taskId: String = "",

    var stage: StageType = StageType.before,

    var status: UploadStatus = UploadStatus.pending
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match the constructor argument order used in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(path)
        dest.writeLong(timestamp)
        dest.writeString(taskId)
        // Enums travel as name strings, so valueOf on read throws IllegalArgumentException if the
        // string matches no constant.
        dest.writeString(stage.name)
        dest.writeString(status.name)
    }

    companion object CREATOR : Parcelable.Creator<Document> {
        override fun createFromParcel(parcel: Parcel): Document = Document(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            StageType.valueOf(parcel.readString()!!),
            UploadStatus.valueOf(parcel.readString()!!)
        )
        override fun newArray(size: Int): Array<Document?> = arrayOfNulls(size)
    }

    // Documents are identified by id only
    override fun equals(other: Any?): Boolean {
        // Two Documents with the same id are equal even if path, stage or status differ, and any
        // other type falls back to identity.
        if (other is Document) return other.id == this.id
        return super.equals(other)
    }

    /**
     * Hashes id alone so that it agrees with equals in sets and maps.
     */
    override fun hashCode(): Int = this.id.hashCode()
}
