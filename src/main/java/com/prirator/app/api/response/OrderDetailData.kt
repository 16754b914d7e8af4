package com.prirator.app.api.response

import com.prirator.app.model.Order

/**
 * The order arrives under the "order" key.
 */
class OrderDetailData(
    val order: Order
)
