/*
 * Response wrapper whose payload is a single QuoteEmailTemplate object.
 */
package com.prirator.app.api.response

class QuoteEmailTemplateResponse : BaseResponse<QuoteEmailTemplate>()
