/*
 * Estimate type; @Parcelize writes the Parcel code for id and name.
 */
package com.prirator.app.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EstimateType(
    val id: String,
    val name: String
) : Parcelable
