/*
 * Generic delete confirmation. newInstance stores the Callback on the new instance, the delete
 * button calls delete() and then dismisses, and cancel or the close icon dismiss without calling
 * it.
 */
package com.prirator.app.ui.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import com.prirator.app.R
import com.prirator.app.extensions.clickWithDebounce

class DeleteConfirmationDialog : BaseDialog<DeleteConfirmationDialog.Callback>() {

    companion object {
        fun newInstance(callback: Callback) = DeleteConfirmationDialog().also { 
            it.callback = callback
        }
    }

    override fun initUI() {}

    override fun setLiveDataObservers() {}

    override val mainLayoutResId: Int = R.layout.dialog_delete_confirmation

    override fun setListeners() {
        // The callback runs before dismiss, so the host receives delete() while the dialog is
        // still attached.
        view?.findViewById<View>(R.id.btnDelete)!!.clickWithDebounce {
            callback?.delete()
            dismiss()
        }
        view?.findViewById<AppCompatButton>(R.id.btnCancel)!!.setOnClickListener {
            dismiss()
        }
        view?.findViewById<AppCompatImageButton>(R.id.ivClose)!!.setOnClickListener {
            dismiss()
        }
    }

    interface Callback {
        fun delete()
    }
}
