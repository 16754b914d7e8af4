/*
 * Response wrapper whose payload is the pair of quote counters.
 */
package com.prirator.app.api.response

class QuoteNotificationCountResponse : BaseResponse<QuoteNotificationCount>()
