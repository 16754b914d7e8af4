/*
 * A white, clickable FrameLayout that attach() adds full-size to a container. While shown, it
 * covers that container and takes the taps meant for the views below. show resets it to the
 * loading state, dismiss reveals the content again, and showErrorView swaps the spinner for a
 * message. The retry button calls show before the listener, so a retry starts out looking like a
 * fresh load.
 */
package com.prirator.app.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.prirator.app.R
import com.prirator.app.databinding.LoadingViewBinding

/**
 * A loading screen a fragment puts over its own views with attach(): while it shows, the content
 * container is hidden; on an error it shows the message and, with showRetry, a retry button that
 * runs retryListener.
 */
class LoadingView(context: Context) : FrameLayout(context) {

    private val binding = LoadingViewBinding.inflate(LayoutInflater.from(context), this)
    private var contentContainer: ViewGroup? = null
    private var showRetry = true
    private var retryListener: (() -> Unit)? = null

    init {
        setBackgroundResource(R.color.white)
        // Being clickable keeps touches from reaching the views underneath.
        isClickable = true
        binding.loadingViewRetryButton.setOnClickListener {
            show()
            retryListener?.invoke()
        }
    }

    fun attach(
        viewContainer: ViewGroup,
        contentContainer: ViewGroup? = null,
        showLoadingView: Boolean = true,
        clickOutSideToDismiss: Boolean = false,
        showRetry: Boolean = true,
        retryListener: (() -> Unit)? = null
    ) {
        this.contentContainer = contentContainer
        this.showRetry = showRetry
        this.retryListener = retryListener
        // A tap anywhere dismisses the view. Without this flag, a tap does nothing.
        if (clickOutSideToDismiss) setOnClickListener { dismiss() }
        viewContainer.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (showLoadingView) show() else dismiss()
    }

    fun show() {
        // Cancels any running fade-out, whose end action would otherwise hide the view again after
        // show.
        animate().cancel()
        alpha = 1f
        visibility = View.VISIBLE
        contentContainer?.visibility = View.GONE
        binding.loadingViewProgressBar.visibility = View.VISIBLE
        binding.loadingViewText.setText(R.string.loading)
        binding.loadingViewRetryButton.visibility = View.GONE
    }

    /**
     * Shows the content again; unless dismissed immediately, the loading screen fades out.
     */
    fun dismiss(animate: Boolean = true, dismissImmediately: Boolean = !animate) {
        contentContainer?.visibility = View.VISIBLE
        if (dismissImmediately) {
            visibility = View.GONE
        } else {
            // Alpha is restored to 1 after hiding, so the next show starts fully opaque.
            animate().alpha(0f).withEndAction {
                visibility = View.GONE
                alpha = 1f
            }
        }
    }

    fun showErrorView(messageResId: Int) {
        showErrorView(context.getString(messageResId))
    }

    fun showErrorView(message: String) {
        binding.loadingViewProgressBar.visibility = View.GONE
        binding.loadingViewText.text = message
        // The retry button appears only when retry is allowed and a listener was given to attach.
        binding.loadingViewRetryButton.visibility =
            if (showRetry && retryListener != null) View.VISIBLE else View.GONE
    }
}
