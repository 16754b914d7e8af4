/*
 * Turns an order status string into OrderStatus using Moshi's delegate adapter, and falls back to
 * open instead of failing the whole response.
 */
package com.prirator.app.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.prirator.app.extensions.Crashlytics
import com.prirator.app.model.OrderStatus
import timber.log.Timber

class OrderStatusAdapter{

    @FromJson
    fun fromJson(jsonReader: JsonReader, delegate: JsonAdapter<OrderStatus>): OrderStatus? {
        val orderStatus = jsonReader.nextString()

        // Any value the delegate rejects, such as an unknown status string, is reported to
        // Crashlytics and becomes open.
        return try {
            delegate.fromJsonValue(orderStatus)
        } catch (ex: Exception) {
            Crashlytics.logException(ex)
            Timber.e(ex.localizedMessage)
            OrderStatus.open
        }
    }
}
