/*
 * Models one sub-estimate that Moshi reads from JSON with snake_case keys, and that Android passes
 * between components as a Parcelable. writeToParcel sets the binary layout field by field, and
 * CREATOR.createFromParcel reads it back in the same sequence. Both methods must change together,
 * or later fields will be read from the wrong bytes. The nested WorkSite, Company, Contractor and
 * EstimateImage objects write themselves, and their own creators read them back.
 */
package com.prirator.app.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.prirator.app.api.response.Company
import com.prirator.app.api.response.Contractor
import kotlinx.parcelize.parcelableCreator

data class SubEstimate(
    val id: String,
    val uuid: String,
    @Json(name = "work_request_id")
    val quoteId: String,
    @Json(name = "work_request_no")
    val quoteNumber: String,
    @Json(name = "work_site")
    val workSite: WorkSite,
    var status: QuoteStatus,
    val company: Company,
    val contractor: Contractor,
    val images: MutableList<EstimateImage> = mutableListOf(),
    val info: String = "",
    val price: String = "",
    val description: String = "",
    val seen: Boolean = true,
    @Json(name = "started_at")
    var startedAt: String = "",
    @Json(name = "completed_at")
    var completedAt: String = "",
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(uuid)
            writeString(quoteId)
            writeString(quoteNumber)
            workSite.writeToParcel(this, flags)
            // The status is stored by its enum constant name, so renaming a QuoteStatus constant
            // makes valueOf throw when an older parcel is read.
            writeString(status.name)
            company.writeToParcel(this, flags)
            contractor.writeToParcel(this, flags)
            // The list is written with its size first, because the reader has no other way to know
            // how many images follow.
            writeInt(images.size)
            images.forEach { it.writeToParcel(this, flags) }
            writeString(info)
            writeString(price)
            writeString(description)
            // Parcel has no boolean write here, so true is written as 1 and false as 0; the reader
            // maps any nonzero value back to true.
            writeInt(if (seen) 1 else 0)
            writeString(startedAt)
            writeString(completedAt)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubEstimate> {
        override fun createFromParcel(parcel: Parcel): SubEstimate {
            // The arguments are positional and follow the constructor's order, which matches the
            // write order above.
            return SubEstimate(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<WorkSite>().createFromParcel(parcel),
                QuoteStatus.valueOf(parcel.readString()!!),
                Company.CREATOR.createFromParcel(parcel),
                Contractor.CREATOR.createFromParcel(parcel),
                mutableListOf<EstimateImage>().apply {
                    // The count read here drives the loop; for example, a stored 2 reads exactly
                    // two images, and 0 gives an empty list.
                    repeat(parcel.readInt()) {
                        add(EstimateImage.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SubEstimate?> {
            return arrayOfNulls(size)
        }
    }
}
