package com.prirator.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.prirator.app.R
import com.prirator.app.databinding.ProgressViewBinding

/**
 * The activity's shared progress overlay (id loading_view in activity_single_fragment). Fragments
 * show it while loading, and on an error it shows the message with a retry button that runs the
 * block given to init.
 */
class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ProgressViewBinding.inflate(LayoutInflater.from(context), this)
    private var itemClickListener: (() -> Unit)? = null

    init {
        binding.loadingViewRetryButton.setOnClickListener {
            show()
            itemClickListener?.invoke()
        }
    }

    /**
     * A fullscreen overlay hides the screen below it; otherwise the screen shows through.
     */
    fun init(isFullscreen: Boolean, itemClickListener: () -> Unit) {
        this.itemClickListener = itemClickListener
        binding.progressContainer.setBackgroundResource(
            if (isFullscreen) R.color.white else android.R.color.transparent
        )
    }

    fun show() {
        visibility = View.VISIBLE
        binding.loadingViewProgressBar.visibility = View.VISIBLE
        binding.loadingViewText.setText(R.string.loading)
        binding.loadingViewRetryButton.visibility = View.GONE
    }

    fun dismiss() {
        visibility = View.GONE
    }

    fun showErrorView(messageResId: Int) {
        showErrorView(context.getString(messageResId))
    }

    fun showErrorView(message: String) {
        binding.loadingViewProgressBar.visibility = View.GONE
        binding.loadingViewText.text = message
        binding.loadingViewRetryButton.visibility = if (itemClickListener != null) View.VISIBLE else View.GONE
    }
}
