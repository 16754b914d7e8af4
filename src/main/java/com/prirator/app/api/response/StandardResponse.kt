/*
 * Response wrapper whose payload type is Any, leaving its shape unspecified.
 */
package com.prirator.app.api.response

class StandardResponse : BaseResponse<Any>()
