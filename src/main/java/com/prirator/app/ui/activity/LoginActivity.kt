/*
 * Hosts the sign-in flow in one activity that swaps fragments in response to callbacks from its
 * login, password, push-enable, account-request and offline-alert screens. A successful login
 * opens a change-password dialog on first login and the push-enable screen otherwise. Back or up
 * from a success screen goes through backToLogin, which empties the back stack and shows a fresh
 * LoginFragment. Screens that need the network check connectivity first and fall back to an
 * offline dialog or a toast. A flag saved through SessionManager decides which of the two is
 * shown.
 */
package com.prirator.app.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager

import com.prirator.app.R
import com.prirator.app.PriratorApplication
import com.prirator.app.extensions.isNetworkConnected
import com.prirator.app.session.SessionManager
import com.prirator.app.ui.dialog.ChangePasswordDialog
import com.prirator.app.ui.dialog.OfflineAlertDialog
import com.prirator.app.ui.fragment.ChangePasswordFragment
import com.prirator.app.ui.fragment.EnablePushFragment
import com.prirator.app.ui.fragment.ForgotPasswordFragment
import com.prirator.app.ui.fragment.LoginFragment
import com.prirator.app.ui.fragment.RequestAccountFragment
import com.prirator.app.ui.fragment.SuccessScreenFragment

class LoginActivity : AbstractAppCompatActivity(), LoginFragment.Callback, ChangePasswordDialog.Callback,
    ChangePasswordFragment.Callback, SuccessScreenFragment.Callback, ForgotPasswordFragment.Callback,
    EnablePushFragment.Callback, RequestAccountFragment.Callback, OfflineAlertDialog.Callback {

    companion object {
        fun launchActivity(activity: Activity) {
            val intent = Intent(activity, LoginActivity::class.java)
            ActivityCompat.startActivity(activity, intent, null)
        }

        /**
         * Clearing the task and starting a new one leaves the login screen as the only activity.
         * Because NEW_TASK is set, this overload also works from a Context that is not an
         * Activity.
         */
        fun launchActivity(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityCompat.startActivity(context, intent, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Excluding the whole window from autofill stops the system from offering to fill or save
        // values in any of its views. The property only exists from API 26, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= 26) {
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
    }

    override fun setInitialFragment() {
        setInitialFragment(LoginFragment.newInstance())
    }

    override fun onLoginSuccess(isFirstLogin: Boolean) {
        if (isFirstLogin) {
            ChangePasswordDialog.newInstance().show(supportFragmentManager, "")
        } else {
            replaceFragment(EnablePushFragment.newInstance())
        }
    }

    override fun showBackNavigationToolbar() {
        super.showBackNavigationToolbar()
    }

    override fun hideToolbar() {
        super.hideToolbar()
    }

    override fun setToolbarTitle(title: String) {
        super.setToolbarTitle(title)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // On the success screen, returning false leaves the up action unhandled, so the user
            // leaves through back, which onBackPressed routes to backToLogin.
            if (currentFragment is SuccessScreenFragment) {
                false
            } else {
                onBackPressed()
                true
            }
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        if (currentFragment is SuccessScreenFragment) {
            backToLogin()
        } else {
            super.onBackPressed()
        }
    }

    override fun onForgotPassword() {
        if (this.isNetworkConnected()) {
            replaceFragment(ForgotPasswordFragment.newInstance())
        } else {
            showOfflineAlert()
        }
    }

    override fun onRequestAccount() {
        if (this.isNetworkConnected()) {
            replaceFragment(RequestAccountFragment.newInstance())
        } else {
            showOfflineAlert()
        }
    }

    override fun onPasswordChangeSuccess() {
        // The session is ended before the success screen appears, so leaving that screen through
        // backToLogin lands on a fresh login form.
        PriratorApplication.instance.logoutAndStayWhereYouAre()
        replaceFragment(SuccessScreenFragment.newInstance(SuccessScreenFragment.CHANGE_PW), false)
    }

    override fun onPasswordChangeFailure() {
    }

    override fun backToLogin() {
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back-stack entry. As
        // a result, back from the new LoginFragment cannot return to the success or password
        // screens.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        replaceFragment(LoginFragment.newInstance(), false)
    }

    override fun changePassword() {
        replaceFragment(ChangePasswordFragment.newInstance())
    }

    override fun toDashboard() {
        HomeActivity.launchNewActivity(this)
    }

    override fun onGoToHome() {
        toDashboard()
    }

    override fun onPasswordResetSuccess() {
        replaceFragment(SuccessScreenFragment.newInstance(SuccessScreenFragment.RESET_PW), false)
    }

    override fun onPasswordResetFailure() {
    }

    override fun onAccountCreationSuccess() {
        replaceFragment(SuccessScreenFragment.newInstance(SuccessScreenFragment.ACCOUNT_CREATION), false)
    }

    override fun dontShowAgain() {
        // Saving false here makes showOfflineAlert show a short toast from then on instead of the
        // dialog.
        SessionManager(this).saveShouldShowOfflineDialogStatus(false)
    }

    private fun showOfflineAlert() {
        // Until dontShowAgain has saved false, each offline attempt shows the dialog, which offers
        // that opt-out.
        if (SessionManager(this).shouldShowOfflineDialogStatus()) {
            OfflineAlertDialog.newInstance(this).show(supportFragmentManager, "")
        } else {
            Toast.makeText(this, R.string.no_connection, Toast.LENGTH_SHORT).show()
        }
    }
}
