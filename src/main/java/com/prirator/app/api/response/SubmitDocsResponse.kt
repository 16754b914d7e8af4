/*
 * Response wrapper whose payload is a plain String value, not an object.
 */
package com.prirator.app.api.response

class SubmitDocsResponse: BaseResponse<String>()
