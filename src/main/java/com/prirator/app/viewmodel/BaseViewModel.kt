/*
 * Runs suspend work for view models in coroutines and routes the outcome. doInBackground hands the
 * result to onSuccess, or on failure calls onError and passes the error and viewStateEvent to the
 * shared handler. simpleBackgroundTask only logs failures.
 */
package com.prirator.app.viewmodel

import androidx.lifecycle.ViewModel
import com.prirator.app.extensions.Crashlytics
import com.prirator.app.ui.utils.ViewStateEvent
import com.prirator.app.utils.RestHttpExceptionHandler
import com.prirator.app.viewmodel.action.RestHttpAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {

    private val handler = RestHttpExceptionHandler()
    var viewStateEvent = ViewStateEvent<RestHttpAction>()

    /**
     * Holds only the most recent doInBackground job. Every doInBackground launch is a child of
     * parentJob, which onCleared cancels.
     */
    private var job: Job? = null

    private val parentJob = SupervisorJob()

    fun <T> doInBackground(
        backgroundTask: suspend () -> T,
        onSuccess: (T) -> Unit,
        onError: (() -> Unit)? = null,
        showLoadingErrorView: Boolean = false
    ): Job {
        // Passing handler to launch gives the coroutine a handler for anything thrown outside the
        // try block below.
        return CoroutineScope(Dispatchers.IO + parentJob).launch(handler) {
            // Switching to Main at once means backgroundTask, onSuccess and onError all run in the
            // main context.
            withContext(Dispatchers.Main) {
                try {
                    onSuccess(backgroundTask())
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                    // onError runs before handler.handle, so the caller reacts before the error is
                    // reported through viewStateEvent.
                    onError?.invoke()
                    handler.handle(
                        Dispatchers.Main, throwable,
                        viewStateEvent,
                        showLoadingErrorView
                    )
                }
            }
        }.also { job = it }
    }

    fun simpleBackgroundTask(onBackgroundTask: suspend () -> Unit) {
        // This scope has no parentJob, so onCleared does not cancel this work. Only Exception is
        // caught here.
        CoroutineScope(Dispatchers.IO).launch(handler) {
            try {
                onBackgroundTask()
            } catch (e: Exception) {
                Crashlytics.logException(e)
                e.printStackTrace()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        // Cancelling parentJob also cancels every doInBackground coroutine still running, not just
        // the one held in job.
        parentJob.cancel()
    }
}
