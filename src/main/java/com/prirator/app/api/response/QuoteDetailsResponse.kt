/*
 * Response wrapper whose payload is a single Quote with no extra nesting.
 */
package com.prirator.app.api.response

import com.prirator.app.model.Quote

class QuoteDetailsResponse : BaseResponse<Quote>()
