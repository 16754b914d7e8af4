/*
 * Reports exceptions and failed Retrofit calls to Firebase Crashlytics. Every logRetrofitError
 * overload ends in the one taking RetrofitRequestResponse. That overload writes the session user's
 * email, the request, the response and any extra info as log lines, then records a Throwable whose
 * message is the response text.
 */
package com.prirator.app.extensions

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.prirator.app.model.User
import com.prirator.app.session.SessionManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response

object Crashlytics : KoinComponent {

    /**
     * Resolved lazily through Koin; user is read from it on every access and may be null.
     */
    private val sessionManager by inject<SessionManager>()

    private val user: User?
        get() = sessionManager.user

    fun logException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    fun logRetrofitError(request: String, response: String) {
        logRetrofitError(RetrofitRequestResponse(request, response))
    }

    fun logRetrofitError(response: Response<*>, additionalInfo: String? = null) {
        val request = response.raw().request.toString()
        // Reading the error body consumes it, so it cannot be read again afterwards; without a
        // body the HTTP status message is used.
        val errorMessage = response.errorBody()?.string() ?: response.message()

        logRetrofitError(RetrofitRequestResponse(request, errorMessage, additionalInfo))
    }

    fun logRetrofitError(retroError: RetrofitRequestResponse) {
        FirebaseCrashlytics.getInstance().log("E/E-Mail: ${user?.email}")
        FirebaseCrashlytics.getInstance().log("E/Request: ${retroError.request}")
        FirebaseCrashlytics.getInstance().log("E/Response: ${retroError.response}")
        if (retroError.additionalInfo != null) {
            FirebaseCrashlytics.getInstance().log("E/Additional Info: ${retroError.additionalInfo}")
        }
        // The log lines written above are attached to this recorded exception.
        logException(Throwable(retroError.response))
    }

    data class RetrofitRequestResponse(val request: String, val response: String, val additionalInfo: String? = null)
}
