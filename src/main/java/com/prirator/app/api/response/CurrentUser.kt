/*
 * Reads only the user's approval status from the approval_status JSON key.
 */
package com.prirator.app.api.response

import com.squareup.moshi.Json

data class CurrentUser(
    @Json(name = "approval_status") val approvalStatus: String,
)
