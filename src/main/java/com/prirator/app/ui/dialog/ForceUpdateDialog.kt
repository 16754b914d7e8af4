/*
 * Blocking update prompt. initUI turns off cancelling, so the user has to press a button. Submit
 * calls submit(), while cancel and the close icon both call exit(). Every path calls the callback
 * first and then dismisses, and newInstance requires the callback up front.
 */
package com.prirator.app.ui.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import com.prirator.app.R
import com.prirator.app.extensions.clickWithDebounce

class ForceUpdateDialog : BaseDialog<ForceUpdateDialog.Callback>() {

    companion object {
        fun newInstance(callback: Callback) = ForceUpdateDialog().also {
            it.callback = callback
        }
    }

    override fun initUI() {
        // This only stops dismissal by back press or an outside touch; the buttons below still
        // dismiss explicitly.
        isCancelable = false
    }

    override val mainLayoutResId: Int = R.layout.dialog_force_update

    override fun setListeners() {
        view!!.findViewById<View>(R.id.btnSubmit).clickWithDebounce {
            callback?.submit()
            dismiss()
        }
        view?.findViewById<AppCompatButton>(R.id.btnCancel)!!.setOnClickListener {
            // Cancel and close are treated the same, so the host cannot tell them apart.
            callback?.exit()
            dismiss()
        }
        view?.findViewById<AppCompatImageButton>(R.id.ivClose)!!.setOnClickListener {
            callback?.exit()
            dismiss()
        }
    }

    override fun setLiveDataObservers() {}

    interface Callback {
        fun submit()
        fun exit()
    }
}
