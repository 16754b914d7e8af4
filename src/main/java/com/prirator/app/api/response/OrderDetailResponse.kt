/*
 * A response wrapper whose data payload is an OrderDetailData object.
 */
package com.prirator.app.api.response

class OrderDetailResponse : BaseResponse<OrderDetailData>()
