/*
 * Offers to keep an estimate as a draft. The send-later button calls saveEstimateDraft and then
 * dismisses, and the close icon dismisses without saving. createViewModel is overridden with an
 * empty body, so this dialog builds no view model.
 */
package com.prirator.app.ui.dialog

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import com.prirator.app.R

class EstimateDraftConfirmationDialog : BaseDialog<EstimateDraftConfirmationDialog.Callback>() {

    companion object {
        fun newInstance() = EstimateDraftConfirmationDialog()
    }

    override fun createViewModel() {}

    override val mainLayoutResId: Int = R.layout.dialog_estimate_draft_confirmation

    override fun initUI() {}

    override fun setLiveDataObservers() {}

    override fun setListeners() {
        // newInstance sets no callback, so unless one is assigned elsewhere, this tap only
        // dismisses.
        view?.findViewById<AppCompatButton>(R.id.btnSendLater)!!.setOnClickListener {
            callback?.saveEstimateDraft()
            dismiss()
        }
        view?.findViewById<AppCompatImageButton>(R.id.ivClose)!!.setOnClickListener {
            dismiss()
        }
    }

    interface Callback {
        fun saveEstimateDraft()
    }
}
