/*
 * Exception that carries the parsed API error body along with its message.
 */
package com.prirator.app.utils

import com.prirator.app.api.response.ErrorResponse

class ErrorResponseException(message: String?, val errorResponse: ErrorResponse) : Exception(message)
