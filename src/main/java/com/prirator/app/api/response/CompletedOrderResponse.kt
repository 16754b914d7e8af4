/*
 * Specialises BaseResponse so its payload is a CompletedOrderListData object.
 */
package com.prirator.app.api.response

class CompletedOrderResponse : BaseResponse<CompletedOrderListData>()
