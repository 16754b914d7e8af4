/*
 * Turns failures from coroutine-based REST calls into RestHttpAction events posted to a LiveData,
 * so screens can show a host-unreachable, HTTP error or generic error state. Callers use handle,
 * which runs the coroutine handler hook and then sorts the throwable. The cases are an API-level
 * ErrorResponseException, a Retrofit HttpException whose error body is parsed with Moshi, a DNS or
 * connection failure, or anything else. A 401 while a session is logged in triggers application
 * logout instead of an event. SessionManager and Moshi are injected lazily from Koin.
 */
package com.prirator.app.utils

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.prirator.app.PriratorApplication
import com.prirator.app.api.response.ErrorResponse
import com.prirator.app.extensions.Crashlytics
import com.prirator.app.session.SessionManager
import com.prirator.app.viewmodel.action.RestHttpAction
import com.prirator.app.viewmodel.event.Event
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException
import timber.log.Timber

/**
 * Keyed as a CoroutineExceptionHandler context element, so it can also be installed in a coroutine
 * context. In that role handleException only filters out cancellation and emits no event.
 */
class RestHttpExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler, KoinComponent {

    private val sessionManager: SessionManager by inject()
    private val moshi: Moshi by inject()

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Cancellation is normal coroutine teardown, not a request failure.
        if (exception is CancellationException) {
            // we don't want to handle this error
            return
        }

        val job = context[Job]

        if (job != null && !job.isCancelled) {
            // at this point the coroutine is
            // - not canceled
            // - not in cancelling state
        }
    }

    /**
     * Call this on the main thread, because results are posted by assigning LiveData.value rather
     * than with postValue.
     */
    fun handle(context: CoroutineContext, exception: Throwable, liveData: MutableLiveData<Event<RestHttpAction>>, showLoadingErrorView: Boolean) {
        handleException(context, exception)
        onError(exception, liveData, showLoadingErrorView)
    }

    private fun onError(throwable: Throwable?, liveData: MutableLiveData<Event<RestHttpAction>>, showLoadingErrorView: Boolean) {
        if (throwable is ErrorResponseException) {
            // Response was successful but something went wrong at api level.
            try {
                val responseString = throwable.errorResponse.message
                // Prefers statusCode, then errorCode, and falls back to 406 when both are null.
                val httpErrorCode = throwable.errorResponse.statusCode ?: throwable.errorResponse.errorCode ?: 406

                // Logout takes the place of an event, so the LiveData receives nothing for an
                // expired session.
                if (httpErrorCode == 401 && sessionManager.isLoggedIn()) {
                    PriratorApplication.instance.logout()
                } else {
                    // A null message throws at the !! in onHttpErrorCode and is caught below,
                    // where it becomes an UnknownError.
                    onHttpErrorCode(httpErrorCode, responseString, liveData, showLoadingErrorView)
                }
            } catch (e: Exception) {
                onUnknownError(e, liveData, showLoadingErrorView)
            }
        } else {
            if (throwable is HttpException) {
                try {

                    var retrofitRequestString = "Request details not available"
                    // The raw OkHttp request text is kept only for logging. The default text stays
                    // when there is no response.
                    throwable.response()?.raw()?.request?.toString()?.also {
                        retrofitRequestString = it
                    }

                    var retrofitErrorString = ""
                    // An OkHttp error body can be read only once, so it is read here and the
                    // string is reused for parsing and logging.
                    throwable.response()?.errorBody()?.string()?.also {
                        retrofitErrorString = it
                    }
                    // If the body is empty or not JSON, Moshi throws or returns null and the !!
                    // throws. Both are caught as UnknownError, and the Crashlytics log below is
                    // skipped.
                    val errorResponse = moshi.adapter(ErrorResponse::class.java).fromJson(retrofitErrorString)!!

                    // Falls back from the message field to the error field, then to a fixed text.
                    val responseString = errorResponse.message ?: errorResponse.error ?: "Can't connect to server, please try again later."
                    // The code comes from the HTTP status line, not from the body.
                    val httpErrorCode = throwable.code()


                    // log the retrofit request and error JSON string
                    Crashlytics.logRetrofitError(retrofitRequestString, retrofitErrorString)

                    if (httpErrorCode == 401 && sessionManager.isLoggedIn()) {
                        PriratorApplication.instance.logout()
                    } else {
                        onHttpErrorCode(httpErrorCode, responseString, liveData, showLoadingErrorView)
                    }
                } catch (e: Exception) {
                    onUnknownError(e, liveData, showLoadingErrorView)
                }
            } else {
                // Only DNS failures are sent to Crashlytics. Connection failures only update the
                // UI.
                if (throwable is UnknownHostException) {
                    // something went wrong with host name resolution
                    onHostUnreachable(liveData, showLoadingErrorView)
                    Crashlytics.logException(throwable)
                } else if (throwable is ConnectException) {
                    // unable to connect to server
                    onHostUnreachable(liveData, showLoadingErrorView)
                } else if (throwable != null) {
                    // A null throwable produces no event.
                    onUnknownError(throwable, liveData, showLoadingErrorView)
                }
            }
        }
    }

    private fun onUnknownError(e: Throwable, liveData: MutableLiveData<Event<RestHttpAction>>, showLoadingErrorView: Boolean) {
        Timber.e(e)
        Crashlytics.logException(e)
        // This filter runs after logging, so suppressed errors still reach Timber and Crashlytics.
        if (e.localizedMessage != "Already executed." && e !is CancellationException) {
            // "Already executed" errors and cancellations are not reported to the user
            liveData.value = Event(RestHttpAction.UnknownError(showLoadingErrorView))
        }
    }

    private fun onHostUnreachable(liveData: MutableLiveData<Event<RestHttpAction>>, showLoadingErrorView: Boolean) {

        liveData.value = Event(RestHttpAction.HostUnreachable(showLoadingErrorView))
    }

    private fun onHttpErrorCode(errorCode: Int, response: String?, liveData: MutableLiveData<Event<RestHttpAction>>, showLoadingErrorView: Boolean) {

        liveData.value = Event(RestHttpAction.HttpErrorCode(errorCode, response!!, showLoadingErrorView))
    }

}
