/*
 * Shows an offline notice with a "don't show again" option: the accept button reports the checkbox
 * state to the caller through Callback and then closes, while the close icon just closes without
 * reporting it.
 */
package com.prirator.app.ui.dialog

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatImageButton
import com.prirator.app.R

class OfflineAlertDialog : BaseDialog<OfflineAlertDialog.Callback>() {
    override val mainLayoutResId: Int = R.layout.dialog_offline_alert

    override fun setLiveDataObservers() = Unit
    override fun initUI() = Unit

    override fun setListeners() {
        // The !! lookups throw if the view is null or an id is missing, so setListeners needs the
        // inflated layout to be in place.
        view?.findViewById<AppCompatButton>(R.id.btnAccept)!!.setOnClickListener {
            if (view?.findViewById<AppCompatCheckBox>(R.id.cbDontShowAgain)!!.isChecked) {
                callback?.dontShowAgain()
            }
            dismiss()
        }
        view?.findViewById<AppCompatImageButton>(R.id.ivClose)!!.setOnClickListener { dismiss() }
        view?.findViewById<AppCompatCheckedTextView>(R.id.tvNotShowAgain)!!.setOnClickListener {
            // performClick toggles the checkbox, so tapping the label text flips it just as
            // tapping the box does.
            view?.findViewById<AppCompatCheckBox>(R.id.cbDontShowAgain)!!.performClick()
        }
    }

    companion object {
        fun newInstance(callback: Callback): OfflineAlertDialog {
            val dialog = OfflineAlertDialog()
            dialog.callback = callback
            return dialog
        }
    }

    interface Callback {
        fun dontShowAgain()
    }
}
