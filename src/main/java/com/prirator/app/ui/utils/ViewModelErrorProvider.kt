/*
 * Turns REST error states published through a ViewStateEvent into feedback for the user. For each
 * observed event it calls onPreExecute and reads the state. For unknown, HTTP and unreachable-host
 * errors it either shows an error screen in the loading or progress view, or dismisses both and
 * shows a toast. Other states are ignored.
 */
package com.prirator.app.ui.utils

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner

import com.prirator.app.R
import com.prirator.app.ui.view.LoadingView
import com.prirator.app.ui.view.ProgressView
import com.prirator.app.viewmodel.action.RestHttpAction

object ViewModelErrorProvider {
    fun handleError(
        lifecycleOwner: LifecycleOwner,
        context: Context,
        loadingView: LoadingView? = null,
        progressView: ProgressView? = null,
        onPreExecute: (() -> Unit)? = null,
        viewStateData: ViewStateEvent<RestHttpAction>,
    ) {
        // onPreExecute runs for every delivered event, before the null check, so it also runs when
        // the event or its content is null.
        viewStateData.observe(lifecycleOwner) { event ->
            onPreExecute?.invoke()
            val state = event?.peekContent() ?: return@observe
            when (state) {
                is RestHttpAction.UnknownError -> {
                    // Unknown Server Error
                    if (state.showLoadingErrorView && loadingView != null) {
                        loadingView.show()
                        loadingView.showErrorView(R.string.something_went_wrong)
                    } else if (state.showLoadingErrorView && progressView != null) {
                        progressView.show()
                        progressView.showErrorView(R.string.something_went_wrong)
                    } else {
                        loadingView?.dismiss()
                        progressView?.dismiss()
                        Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                is RestHttpAction.HttpErrorCode -> {
                    // Server Error
                    val message = state.message.takeUnless { TextUtils.isEmpty(it) }
                        ?: context.getString(R.string.something_went_wrong_try_again)
                    // The message is the server text unless it is null or empty (TextUtils.isEmpty
                    // checks both). In that case the try-again string is used, in the error view
                    // and in the toast alike.
                    if (state.showLoadingErrorView && loadingView != null) {
                        loadingView.show()
                        loadingView.showErrorView(message)
                    } else if (state.showLoadingErrorView && progressView != null) {
                        progressView.show()
                        progressView.showErrorView(message)
                    } else {
                        loadingView?.dismiss()
                        progressView?.dismiss()
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                }
                is RestHttpAction.HostUnreachable -> {
                    // Same precedence as the other branches, using the no-connection string.
                    if (state.showLoadingErrorView && loadingView != null) {
                        loadingView.show()
                        loadingView.showErrorView(R.string.no_connection)
                    } else if (state.showLoadingErrorView && progressView != null) {
                        progressView.show()
                        progressView.showErrorView(R.string.no_connection)
                    } else {
                        loadingView?.dismiss()
                        progressView?.dismiss()
                        Toast.makeText(context, R.string.no_connection, Toast.LENGTH_SHORT).show()
                    }
                }
                else -> Unit
            }
        }
    }
}
