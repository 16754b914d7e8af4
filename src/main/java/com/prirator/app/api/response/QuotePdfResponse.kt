/*
 * Response wrapper whose payload is QuotePdfResponseData for one quote's PDF.
 */
package com.prirator.app.api.response

class QuotePdfResponse: BaseResponse<QuotePdfResponseData>()
