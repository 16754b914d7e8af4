package com.prirator.app.api.response

/**
 * Envelope of every server reply: {"success": ..., "message": ..., "data": ...}. Subclasses fix
 * the type of data.
 */
open class BaseResponse<T> {
    var success: Boolean = false
    var message: String = ""
    var data: T? = null
}
