/*
 * Shows the privacy policy in a JavaScript-enabled web view and shows the toolbar while it is
 * visible. The page comes from a remote URL when the device is online and from a bundled asset
 * when it is not, in English only when the selected language id is "en". Tapping accept stores the
 * acceptance through SessionManager and then notifies the host callback.
 */
package com.prirator.app.ui.fragment

import android.view.View
import com.prirator.app.R
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.extensions.isNetworkConnected
import com.prirator.app.session.SessionManager
import com.prirator.app.ui.view.PriratorWebView
import com.prirator.app.utils.LocaleUtils
import kotlinx.android.synthetic.main.fragment_webview.*
import org.jetbrains.anko.setTextResource
import java.lang.ref.WeakReference

class PrivacyPolicyFragment: AbstractFragment<PrivacyPolicyFragment.Callback>() {
    companion object {
        fun newInstance() = PrivacyPolicyFragment()
    }

    override fun getMainLayoutResId(): Int =
        R.layout.fragment_webview

    override fun onStop() {
        super.onStop()
        // Hides the toolbar again, pairing with the onShowToolbar call in initUI.
        callback?.onHideToolbar()
    }

    override fun initUI() {
        callback?.onShowToolbar()
        tvTitle.setTextResource(R.string.privacy_policy)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = PriratorWebView(WeakReference(activity)) {
            pvWebView?.visibility = View.GONE
        }

        // Online policy when connected, bundled asset copy otherwise
        val url = if (requireContext().isNetworkConnected()) {
            // Any id other than "en" falls through to Spanish, so "fr" loads es/policy.html.
            if (LocaleUtils.getSelectedLanguageId() == "en") {
                "https://app.sample-vendor.example/en/policy.html"
            } else {
                "https://app.sample-vendor.example/es/policy.html"
            }
        } else {
            if (LocaleUtils.getSelectedLanguageId() == "en") {
                "file:///android_asset/en/policy.html"
            } else {
                "file:///android_asset/es/policy.html"
            }
        }

        webView.loadUrl(url)
    }

    override fun setLiveDataObservers() {}

    override fun setListeners() {
        btnAccept.clickWithDebounce {
            // Acceptance is stored before the host is notified; context!! throws if the fragment
            // is no longer attached when the debounced click runs.
            SessionManager(context!!).acceptLegalsConditions()
            callback?.onAcceptPrivacyPolicy()
        }

    }

    interface Callback: ToolbarCallback {
        fun onAcceptPrivacyPolicy()
    }
}
