/*
 * Carries the server's "force_update" flag as a non-null Boolean.
 */
package com.prirator.app.api.response

import com.squareup.moshi.Json

data class ForceUpdateData(
    @param:Json(name = "force_update") val forceUpdate: Boolean
)
