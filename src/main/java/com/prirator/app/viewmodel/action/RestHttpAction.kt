/*
 * Represents the states of a REST call as a sealed set: loading, success, or a failure carrying
 * whether to show the loading-error view.
 */
package com.prirator.app.viewmodel.action

sealed class RestHttpAction {
    class HttpErrorCode(
        val errorCode: Int,
        val message: String,
        val showLoadingErrorView: Boolean
    ) : RestHttpAction()

    class UnknownError(val showLoadingErrorView: Boolean) : RestHttpAction()
    class HostUnreachable(val showLoadingErrorView: Boolean) : RestHttpAction()

    object Loading : RestHttpAction()
    object Success : RestHttpAction()
}
