/*
 * An order list payload with bookings, completed orders, templates and the user read from
 * "current_user".
 */
package com.prirator.app.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prirator.app.model.Order
import com.prirator.app.model.OrderTemplate

/**
 * Missing list keys fall back to empty lists through their defaults, and currentUser may be null.
 */
@JsonClass(generateAdapter = true)
data class OrderListData(
    val bookings: List<Order> = emptyList(),
    val completed: List<Order> = emptyList(),
    val templates: List<OrderTemplate> = emptyList(),
    @param:Json(name = "current_user") val currentUser: CurrentUser?
)
