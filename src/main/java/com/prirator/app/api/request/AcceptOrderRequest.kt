/*
 * Wraps the acceptance under "order": {"order":{"accepted_at":…,"uuid":…}}.
 */
package com.prirator.app.api.request

import com.squareup.moshi.Json

data class AcceptOrderRequest(

        @Json(name = "order")
        val acceptOrderParam : AcceptOrderParam
)
