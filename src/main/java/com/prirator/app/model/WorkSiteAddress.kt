/*
 * Mutable, nullable work-site address; @Parcelize supplies the Parcel code.
 */
package com.prirator.app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkSiteAddress(
    var street: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zip: String? = null,
) : Parcelable
