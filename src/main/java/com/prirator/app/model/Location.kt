package com.prirator.app.model

import com.squareup.moshi.Json

/**
 * Work-site location of an order template, stored flat in the OrderTemplate table.
 */
data class Location(
    @Json(name = "id") val locationId: Long = 0,
    val street: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val country: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
)
