/*
 * Order acceptance body: the accepted time and the order's uuid.
 */
package com.prirator.app.api.request

import com.squareup.moshi.Json

data class AcceptOrderParam(

        @Json(name = "accepted_at")
        val acceptedAt : String,

        @Json(name = "uuid")
        val uuid : String
)
