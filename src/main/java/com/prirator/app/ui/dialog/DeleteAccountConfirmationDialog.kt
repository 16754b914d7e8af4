/*
 * Asks the user to confirm deleting the account. Unlike the other dialogs here, it passes itself
 * as BaseDialog's type parameter and reports through its own OnOptionSelectListener, which must be
 * set with setOnOptionSelectListener before the dialog is shown. Delete sends key 1 and then
 * dismisses; cancel and the close icon only dismiss.
 */
package com.prirator.app.ui.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import com.prirator.app.R
import com.prirator.app.extensions.clickWithDebounce

class DeleteAccountConfirmationDialog : BaseDialog<DeleteAccountConfirmationDialog>() {

    companion object {
        fun newInstance() = DeleteAccountConfirmationDialog()
    }

    /**
     * Null until set, in which case delete only dismisses; as a plain field it is lost if the
     * fragment is recreated.
     */
    private var onOptionSelectListener: OnOptionSelectListener? = null

    fun setOnOptionSelectListener(onOptionSelectListener: OnOptionSelectListener) {
        this.onOptionSelectListener = onOptionSelectListener
    }

    override fun initUI() {}

    override fun setLiveDataObservers() {}

    override val mainLayoutResId: Int = R.layout.dialog_delete_account_confirmation

    override fun setListeners() {
        view!!.findViewById<View>(R.id.btnDelete).clickWithDebounce {
            // 1 is the only key this dialog sends, even though the parameter type allows others
            // and null.
            onOptionSelectListener?.onOptionSelect(1)
            dismiss()
        }
        view?.findViewById<AppCompatButton>(R.id.btnCancel)!!.setOnClickListener {
            dismiss()
        }
        view?.findViewById<AppCompatImageButton>(R.id.ivClose)!!.setOnClickListener {
            dismiss()
        }
    }

    interface OnOptionSelectListener {
        fun onOptionSelect(key: Int?)
    }
}
