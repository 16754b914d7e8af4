/*
 * Reports an operation's outcome: plain success, success with a result, or failure with an
 * optional message.
 */
package com.prirator.app.viewmodel.callback

interface BasicCallback {
    fun onSuccess()
    fun onSuccess(result: Any)
    fun onError(error: String? = null)
}
