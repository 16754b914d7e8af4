package com.prirator.app.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// ==================== Estimate Types ====================
@Parcelize
data class ItemType(
    val id: String,
    val name: String,
    val cost: String
) : Parcelable
