/*
 * Hosts onboarding in a single-fragment layout. The tutorial leads to terms, then the privacy
 * policy, then login. Each fragment reports through its Callback, and this activity swaps
 * fragments and shows or hides the toolbar.
 */
package com.prirator.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.prirator.app.R
import com.prirator.app.ui.fragment.PrivacyPolicyFragment
import com.prirator.app.ui.fragment.TermsAndCoFragment
import com.prirator.app.ui.fragment.TutorialFragment

class TutorialActivity : AbstractAppCompatActivity(), TutorialFragment.Callback, TermsAndCoFragment.Callback, PrivacyPolicyFragment.Callback {

    companion object {
        /**
         * Starts with no extras or options; the caller decides whether to finish itself.
         */
        fun launchActivity(activity: Activity) {
            ActivityCompat.startActivity(activity, Intent(activity, TutorialActivity::class.java), null)
        }
    }

    override fun getBaseLayoutResId(): Int {
        return R.layout.activity_single_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar starts hidden; fragments show it through onShowToolbar.
        hideToolbar()
    }

    override fun setInitialFragment() {
        setInitialFragment(TutorialFragment.newInstance())
    }

    /**
     * Login and terms clicks both lead to the terms screen, so login is reached only after
     * accepting terms and then the privacy policy.
     */
    override fun onLoginClicked() {
        replaceFragment(TermsAndCoFragment.newInstance())
    }

    override fun onTermsAndConditionClicked() {
        replaceFragment(TermsAndCoFragment.newInstance())
    }

    override fun onAcceptTerms() {
        replaceFragment(PrivacyPolicyFragment.newInstance())
    }

    /**
     * Finishing keeps Back from returning to onboarding.
     */
    override fun onAcceptPrivacyPolicy() {
        LoginActivity.launchActivity(this)
        finish()
    }

    /**
     * Shows an up arrow and no title.
     */
    override fun onShowToolbar() {
        showToolbar()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onHideToolbar() {
        hideToolbar()
    }
}
