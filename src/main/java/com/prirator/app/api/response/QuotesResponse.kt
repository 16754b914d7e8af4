/*
 * Response wrapper whose payload is QuoteListData, a list of quotes.
 */
package com.prirator.app.api.response

class QuotesResponse : BaseResponse<QuoteListData>()
