/*
 * Two integer counters read from the new_quotes and completed_estimates keys.
 */
package com.prirator.app.api.response

import com.squareup.moshi.Json

data class QuoteNotificationCount(
    @Json(name = "new_quotes") val newQuotes: Int,
    @Json(name = "completed_estimates") val completedEstimates: Int
)
