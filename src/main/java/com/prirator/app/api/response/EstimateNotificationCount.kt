/*
 * Holds the count of new estimates, read from the "new_estimates" JSON key.
 */
package com.prirator.app.api.response

import com.squareup.moshi.Json

data class EstimateNotificationCount(
    @param:Json(name = "new_estimates") val newEstimates: Int
)
