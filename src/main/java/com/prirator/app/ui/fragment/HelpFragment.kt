/*
 * Shows the app version and turns each help entry into a tap that is forwarded to the host through
 * Callback. initUI fills the version line from the package manager. setListeners wires the rows,
 * with the title and subtitle of the email row sharing one listener and the two phone views
 * sharing another, so either part of a row triggers the same action.
 */
package com.prirator.app.ui.fragment

import android.content.pm.PackageManager
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.prirator.app.R
import com.prirator.app.extensions.Crashlytics

/**
 * Info-View for the various help options.
 */
class HelpFragment : AbstractFragment<HelpFragment.Callback>() {

    override fun getMainLayoutResId(): Int = R.layout.help_fragment

    override fun initUI() {
        // getAppVersion's result is the format argument for version_text, and it is null when the
        // package lookup fails.
        view?.findViewById<AppCompatTextView>(R.id.tvAppVersion)!!.text =
            requireContext().getString(R.string.version_text, getAppVersion())
    }

    override fun setListeners() {
        val sendEmailListener = View.OnClickListener {
            // The address is read from the subtitle's text at tap time, so the host receives
            // whatever the layout displays there.
            callback?.onOpenEmail(view?.findViewById<AppCompatTextView>(R.id.helpEmailSubTitle)!!.text.toString())
        }
        view?.findViewById<AppCompatTextView>(R.id.helpEmailTitle)!!.setOnClickListener(sendEmailListener)
        view?.findViewById<AppCompatTextView>(R.id.helpEmailSubTitle)!!.setOnClickListener(sendEmailListener)

        val phoneListener = View.OnClickListener {
            // The dialer string is fixed here and does not depend on the text shown in the phone
            // views.
            callback?.onOpenDialer("5555550100;100")
        }
        view?.findViewById<AppCompatTextView>(R.id.helpPhoneTitle)!!.setOnClickListener(phoneListener)
        view?.findViewById<AppCompatTextView>(R.id.helpPhoneSubtitle)!!.setOnClickListener(phoneListener)

        view?.findViewById<AppCompatTextView>(R.id.helpTutorial)!!.setOnClickListener {
            callback?.onGoToTutorial()
        }
        view?.findViewById<AppCompatTextView>(R.id.helpTerms)!!.setOnClickListener {
            callback?.onGoToTerms()
        }
        view?.findViewById<AppCompatTextView>(R.id.helpPrivacy)!!.setOnClickListener {
            callback?.onGoToPrivacy()
        }

        // The change-password entry only notifies the host. This fragment does no password
        // handling itself.
        view?.findViewById<AppCompatTextView>(R.id.HelpChangePassword)!!.setOnClickListener {
            callback?.onGoToChangePassword()
        }
    }

    /**
     * Looks up this app's own package with no extra flags and returns its versionName. A
     * NameNotFoundException is sent to Crashlytics, printed and turned into null.
     */
    private fun getAppVersion(): String? {
        return try {
            val pInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
            pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Crashlytics.logException(e)
            e.printStackTrace()
            null
        }
    }

    override fun setLiveDataObservers() {
        // no observers needed
    }

    interface Callback {
        fun onOpenDialer(phoneNumber: String)
        fun onOpenEmail(address: String)
        fun onGoToTutorial()
        fun onGoToTerms()
        fun onGoToPrivacy()
        fun onGoToChangePassword()
    }

    companion object {
        fun newInstance(): HelpFragment = HelpFragment()
    }
}
