/*
 * A typed response whose data payload is an EstimateNotificationCount object.
 */
package com.prirator.app.api.response

class EstimateNotificationCountResponse : BaseResponse<EstimateNotificationCount>()
