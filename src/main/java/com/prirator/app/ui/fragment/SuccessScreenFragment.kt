/*
 * Shows one of three confirmation screens, chosen by a type string. newInstance stores the type
 * both in the field and in the arguments. initUI reads it back, clears the toolbar title, and sets
 * the title, the message and the OK button's visibility for that type. Tapping the login text or
 * the toolbar's home item sends the user back through the host's backToLogin.
 */
package com.prirator.app.ui.fragment

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import com.prirator.app.R
import com.prirator.app.extensions.clickWithDebounce

class SuccessScreenFragment : AbstractFragment<SuccessScreenFragment.Callback>() {

    companion object {
        var RESET_PW = "RESET PW"
        var CHANGE_PW = "CHANGE PW"
        var ACCOUNT_CREATION = "ACCOUNT CREATION"
        private const val TYPE_KEY = "type_key"

        fun newInstance(
            type: String
        ): SuccessScreenFragment {
            val fragment = SuccessScreenFragment()
            fragment.type = type
            // The type also goes into the arguments, so a fragment the system recreates reads it
            // back in initUI.
            fragment.arguments = Bundle().apply { putString(TYPE_KEY, type) }
            return fragment
        }
    }

    /**
     * Set by newInstance, and again from the TYPE_KEY argument when initUI runs.
     */
    lateinit var type: String

    /**
     * The host implements this. backToLogin is reached from both the login text and the home item.
     */
    interface Callback {
        fun backToLogin()
        fun setToolbarTitle(title: String)
    }

    override fun setLiveDataObservers() {

    }

    override fun initUI() {
        // Without this, onOptionsItemSelected would not be called for the home item.
        setHasOptionsMenu(true)
        // If the argument is absent, type keeps the value newInstance set. A fragment made with
        // neither throws when type is read below, because the property is lateinit.
        arguments?.getString(TYPE_KEY)?.let { type = it }
        callback?.setToolbarTitle("")

        // Matching is plain string equality against the companion values. A type that matches none
        // leaves the layout's own texts and button visibility unchanged.
        if (type == RESET_PW) {
            // Only the reset case hides the OK button; the other two cases show it.
            requireView().findViewById<AppCompatImageButton>(R.id.ivOk).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tvTitle).text =
                getString(R.string.password_recovery)
            requireView().findViewById<AppCompatTextView>(R.id.tvMessage).text =
                getString(R.string.password_recovery_message)
        } else if (type == CHANGE_PW) {
            requireView().findViewById<AppCompatImageButton>(R.id.ivOk).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvTitle).text =
                getString(R.string.password_changed_successfully)
            requireView().findViewById<AppCompatTextView>(R.id.tvMessage).text =
                getString(R.string.password_changed_message)
        } else if (type == ACCOUNT_CREATION) {
            requireView().findViewById<AppCompatImageButton>(R.id.ivOk).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvTitle).text =
                getString(R.string.account_creation_success)
            requireView().findViewById<AppCompatTextView>(R.id.tvMessage).text =
                getString(R.string.account_creation_success_message)
        }

    }

    override fun setListeners() {
        requireView().findViewById<View>(R.id.tvLogin).clickWithDebounce {
            callback?.backToLogin()
        }
    }

    /**
     * Returns true for every item, not only home, so this fragment consumes all menu selections it
     * receives.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                callback?.backToLogin()
            }
        }
        return true
    }

    override fun getMainLayoutResId(): Int {
        return R.layout.fragment_api_response
    }

}
