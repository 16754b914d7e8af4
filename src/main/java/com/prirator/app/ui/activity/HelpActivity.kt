/*
 * Hosts the help section, starting on the help fragment, whose child screens call back here. Those
 * callbacks push the tutorial, terms, privacy and change-password screens on top, and most
 * acceptance or success callbacks pop back with onBackPressed. Contact actions start email or
 * dialer intents and fall back to a toast when no app can handle them. NetworkAwareHelper starts
 * watching connectivity in onCreate and also receives the options menu when it is built.
 */
package com.prirator.app.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.prirator.app.R
import com.prirator.app.extensions.isNetworkConnected
import com.prirator.app.extensions.shortToast
import com.prirator.app.ui.fragment.ChangePasswordFragment
import com.prirator.app.ui.fragment.HelpFragment
import com.prirator.app.ui.fragment.PrivacyPolicyFragment
import com.prirator.app.ui.fragment.TermsAndCoFragment
import com.prirator.app.ui.fragment.TutorialFragment
import com.prirator.app.ui.utils.NetworkAwareHelper

@Suppress("MemberVisibilityCanBePrivate")
class HelpActivity : AbstractAppCompatActivity(),
        HelpFragment.Callback,
        TutorialFragment.Callback,
        TermsAndCoFragment.Callback,
        PrivacyPolicyFragment.Callback,
        ChangePasswordFragment.Callback {

    /**
     * Starts observing in onCreate and is handed the options menu in onCreateOptionsMenu.
     */
    private var networkHelper = NetworkAwareHelper()

    override fun setInitialFragment() = setInitialFragment(HelpFragment.newInstance())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBackNavigationToolbar()
        networkHelper.observeNetwork(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        networkHelper.onCreateOptionsMenu(this, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOpenEmail(address: String) {
        Intent(Intent.ACTION_SENDTO).run {
            // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps, and the
            // recipient is passed separately.
            data = Uri.parse("mailto:")
            // EXTRA_EMAIL expects an array of recipients
            putExtra(Intent.EXTRA_EMAIL, arrayOf(address))

            // Checks for a handler first, since startActivity throws ActivityNotFoundException
            // when no app matches.
            if(resolveActivity(packageManager) != null){
                startActivity(this)
            }
            else{
                shortToast(R.string.application_not_available)
            }
        }
    }

    override fun onOpenDialer(phoneNumber: String) {
        Intent(Intent.ACTION_DIAL).run{
            // The number is appended as given, so 5551234 becomes tel:5551234. ACTION_DIAL only
            // prefills the dialer and places no call.
            data = Uri.parse("tel:$phoneNumber")
            // Unlike onOpenEmail, a missing handler is caught after the attempt rather than
            // checked beforehand.
            try {
                startActivity(this)
            } catch (e: ActivityNotFoundException) {
                shortToast(R.string.application_not_available)
            }
        }
    }

    override fun onGoToTutorial() {
        addAndHideFragment(TutorialFragment.newInstance())
    }

    override fun onGoToTerms() {
        addAndHideFragment(TermsAndCoFragment.newInstance())
    }

    override fun onGoToPrivacy() {
        addAndHideFragment(PrivacyPolicyFragment.newInstance())
    }

    override fun onGoToChangePassword() {
        // Changing the password needs a connection, so offline users get a toast and stay on the
        // current screen.
        if(isNetworkConnected()){
            addAndHideFragment(ChangePasswordFragment.newInstance())
        }
        else{
            Toast.makeText(this, R.string.no_connection, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onLoginClicked() {
        onBackPressed()
    }


    /**
     * Left empty, so toolbar show and hide requests from the fragments have no effect here.
     */
    override fun onHideToolbar() {
    }


    override fun onShowToolbar() {
    }

    /**
     * Delegates to onGoToTerms so both entry points push the same terms screen.
     */
    override fun onTermsAndConditionClicked() {
        onGoToTerms()
    }

    /**
     * Accepting the terms, like accepting the privacy policy below, returns to the previous
     * screen.
     */
    override fun onAcceptTerms() {
        onBackPressed()
    }

    override fun onAcceptPrivacyPolicy() {
        onBackPressed()
    }

    /**
     * On success the user sees a toast and goes back; on failure they stay on the form.
     */
    override fun onPasswordChangeSuccess() {
        shortToast(R.string.password_changed_successfully)
        onBackPressed()
    }

    override fun onPasswordChangeFailure() {
        shortToast(R.string.change_password_fail)
    }

    override fun showBackNavigationToolbar() {
        super.showBackNavigationToolbar()
    }

    override fun getBaseLayoutResId() = R.layout.activity_single_fragment

    companion object {
        /**
         * Starts with no extras and no options bundle, and, unlike EstimateActivity, keeps the
         * default transition.
         */
        fun launchActivity(activity: Activity) {
            ActivityCompat.startActivity(activity, Intent(activity, HelpActivity::class.java), null)
        }
    }
}
