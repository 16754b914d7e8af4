/*
 * Asks the user to confirm an order: submit notifies the caller through Callback.submit and then
 * closes, while cancel and the close icon close without notifying.
 */
package com.prirator.app.ui.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.R

class OrderConfirmationDialog : BaseDialog<OrderConfirmationDialog.Callback>() {
    override val mainLayoutResId: Int = R.layout.dialog_order_confirmation

    override fun setLiveDataObservers() = Unit
    override fun initUI() = Unit

    override fun setListeners() {
        // Only submit goes through clickWithDebounce, while the other buttons use plain listeners;
        // if callback is null, submit just closes the dialog.
        view?.findViewById<View>(R.id.btnSubmit)!!.clickWithDebounce {
            callback?.submit()
            dismiss()
        }
        view?.findViewById<AppCompatButton>(R.id.btnCancel)!!.setOnClickListener {
            dismiss()
        }
        view?.findViewById<AppCompatImageButton>(R.id.ivClose)!!.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance(callback: Callback): OrderConfirmationDialog {
            val dialog = OrderConfirmationDialog()
            dialog.callback = callback
            return dialog
        }
    }

    interface Callback {
        fun submit()
    }
}
