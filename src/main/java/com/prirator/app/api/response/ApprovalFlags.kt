/*
 * Reads an approval status string and a nullable submission-ready flag from snake_case JSON keys.
 */
package com.prirator.app.api.response

import com.squareup.moshi.Json

data class ApprovalFlags(
    @Json(name = "approval_status") val approvalStatus: String,
    @Json(name = "is_submission_ready") val isSubmissionReady: Boolean?,
)
