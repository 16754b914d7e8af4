/*
 * Shows the terms in a WebView with JavaScript enabled. It loads the online page when a network is
 * connected and the bundled asset copy otherwise, picking the "en" page or the "es" page by the
 * selected language. The toolbar is shown in initUI and hidden in onStop through ToolbarCallback.
 * The accept button hands the decision to the host through onAcceptTerms.
 */
package com.prirator.app.ui.fragment

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.prirator.app.R
import com.prirator.app.extensions.isNetworkConnected
import com.prirator.app.ui.view.PriratorWebView
import com.prirator.app.utils.LocaleUtils
import java.lang.ref.WeakReference

class TermsAndCoFragment : AbstractFragment<TermsAndCoFragment.Callback>() {

    companion object {
        fun newInstance(): TermsAndCoFragment {
            return TermsAndCoFragment()
        }
    }


    interface Callback : ToolbarCallback {
        fun onAcceptTerms()
    }

    /**
     * This pairs with onShowToolbar in initUI, so the toolbar is hidden again once the screen is
     * no longer visible.
     */
    override fun onStop() {
        super.onStop()
        callback?.onHideToolbar()
    }

    override fun setLiveDataObservers() {

    }

    override fun initUI() {
        callback?.onShowToolbar()

        requireView().findViewById<AppCompatTextView>(R.id.tvTitle).text =
            getString(R.string.terms_and_co)

        requireView().findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        // The lambda finds the progress bar through the fragment's view, which can be null once
        // the view is gone. The null check then skips hiding it instead of failing.
        requireView().findViewById<WebView>(R.id.webView).webViewClient =
            PriratorWebView(WeakReference(activity)) {
                if (view?.findViewById<ProgressBar>(R.id.pvWebView) != null) {
                    view?.findViewById<ProgressBar>(
                        R.id.pvWebView
                    )!!.visibility = View.GONE
                }
            }

        // Online terms when connected, the bundled copy otherwise
        val url = if (requireContext().isNetworkConnected()) {
            // Only the id "en" gets the English page; any other value falls to the es page.
            when (LocaleUtils.getSelectedLanguageId()) {
                "en" -> {
                    "https://app.snowtrail.example/en/terms.html"
                }
                else -> {
                    "https://app.snowtrail.example/es/terms.html"
                }
            }
        } else {
            // Same language choice as above, taken from the app's assets so the terms still load
            // without a connection.
            when (LocaleUtils.getSelectedLanguageId()) {
                "en" -> {
                    "file:///android_asset/en/terms.html"
                }
                else -> {
                    "file:///android_asset/es/terms.html"
                }
            }
        }

        requireView().findViewById<WebView>(R.id.webView).loadUrl(url)
    }

    override fun setListeners() {
        requireView().findViewById<AppCompatButton>(R.id.btnAccept).setOnClickListener {
            callback?.onAcceptTerms()
        }
    }

    override fun getMainLayoutResId(): Int {
        return R.layout.fragment_webview
    }
}
