/*
 * Response wrapper whose payload is OrderListData, the bookings and templates.
 */
package com.prirator.app.api.response

class OrderListResponse : BaseResponse<OrderListData>()
