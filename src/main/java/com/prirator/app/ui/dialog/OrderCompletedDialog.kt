/*
 * Shows an order-completed notice whose OK and close buttons both just dismiss it; newInstance
 * stores a callback, but its interface declares no methods, so nothing is reported back.
 */
package com.prirator.app.ui.dialog

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import com.prirator.app.R

class OrderCompletedDialog : BaseDialog<OrderCompletedDialog.Callback>() {
    override val mainLayoutResId: Int = R.layout.dialog_order_completed

    override fun setLiveDataObservers() = Unit
    override fun initUI() = Unit

    override fun setListeners() {
        view?.findViewById<AppCompatButton>(R.id.btnOk)!!.setOnClickListener {
            dismiss()
        }
        view?.findViewById<AppCompatImageButton>(R.id.ivClose)!!.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance(callback: Callback): OrderCompletedDialog {
            val dialog = OrderCompletedDialog()
            dialog.callback = callback
            return dialog
        }
    }

    /**
     * Empty interface: the dialog never calls into its callback.
     */
    interface Callback
}
