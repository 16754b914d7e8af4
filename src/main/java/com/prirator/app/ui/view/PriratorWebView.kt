/*
 * Acts as the WebViewClient for an in-app page: it picks which tapped links load in the same
 * WebView, sends mailto links to an email chooser through a weakly held activity, and after each
 * load strips the body padding and tells the caller.
 */
package com.prirator.app.ui.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import com.prirator.app.R
import com.prirator.app.extensions.Crashlytics
import java.lang.ref.WeakReference

class PriratorWebView(
    private val weakReference: WeakReference<FragmentActivity>,
    val onLoadPageFinished: () -> Unit
) : WebViewClient() {
    /**
     * Always returns true, so the WebView never follows a link itself; only the app host prefix
     * and bundled assets are reloaded here, and any other non-mailto link does nothing.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val activity: FragmentActivity? = weakReference.get()
        request?.url?.let {

            when {
                it.toString().startsWith("mailto:") -> openEmail(activity, request?.url?.toString())
                it.toString().startsWith("https://app.vendor.example/") -> view?.loadUrl(it.toString())  // open app urls in the app
                it.toString().startsWith("file:///android_asset") -> view?.loadUrl(it.toString()) // open local urls
                else -> {}
            }
        } ?: return true

        return true
    }

    //inject js to remove paddings on the body
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        view?.loadUrl("javascript:(function() { document.getElementsByTagName(\"body\")[0].style.padding = 0})()")
        onLoadPageFinished.invoke()
    }

    /**
     * If the activity has been collected nothing starts; with no email app the error is logged
     * rather than thrown.
     */
    private fun openEmail(activity: FragmentActivity?, address: String?) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(address.toString())
        }
        try {
            activity?.startActivity(
                Intent.createChooser(
                    intent,
                    activity.getString(R.string.select_email_app)
                )
            )
        } catch (e: ActivityNotFoundException) {
            Crashlytics.logException(e)
        }
    }
}
