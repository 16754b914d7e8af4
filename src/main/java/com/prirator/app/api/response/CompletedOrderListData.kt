/*
 * Holds the completed orders list; generateAdapter makes Moshi look up
 * CompletedOrderListDataJsonAdapter by name.
 */
package com.prirator.app.api.response

import com.squareup.moshi.JsonClass
import com.prirator.app.model.CompletedOrder

@JsonClass(generateAdapter = true)
class CompletedOrderListData(val completed: List<CompletedOrder>)
