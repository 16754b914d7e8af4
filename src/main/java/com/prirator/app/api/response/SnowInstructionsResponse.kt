/*
 * Response wrapper whose payload is SnowInstructionsData with its nested SpanishData.
 */
package com.prirator.app.api.response

class SnowInstructionsResponse : BaseResponse<SnowInstructionsData>()
