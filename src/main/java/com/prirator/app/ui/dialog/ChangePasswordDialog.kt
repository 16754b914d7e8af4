/*
 * Shows a prompt about changing the password. The confirm button and the close icon each dismiss
 * the dialog first and then report the choice through the optional Callback. newInstance sets no
 * callback, so if nothing else sets one, both taps only dismiss.
 */
package com.prirator.app.ui.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import com.prirator.app.R
import com.prirator.app.extensions.clickWithDebounce

class ChangePasswordDialog : BaseDialog<ChangePasswordDialog.Callback>() {

    companion object {
        fun newInstance() = ChangePasswordDialog()
    }

    override val mainLayoutResId: Int = R.layout.dialog_change_password

    override fun setLiveDataObservers() {}

    override fun initUI() {}


    override fun setListeners() {
        // view!! throws if listeners are attached before the view exists or after it is destroyed.
        view!!.findViewById<View>(R.id.btnGetStarted).clickWithDebounce {
            dismiss()
            callback?.changePassword()
        }
        view?.findViewById<AppCompatImageButton>(R.id.ivClose)!!.setOnClickListener {
            dismiss()
            callback?.toDashboard()
        }
    }

    interface Callback {
        fun changePassword()
        fun toDashboard()
    }
}
