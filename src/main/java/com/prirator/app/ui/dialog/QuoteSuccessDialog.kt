/*
 * Reports the outcome of a quote request with its id, and sends the user back through
 * Callback.backToRequests when closed. The title comes from the arguments bundle built by
 * newInstance, where the boolean status picks the success or failure text. Whenever the view
 * model's wrId emits, the title is replaced by the success text.
 */
package com.prirator.app.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.R
import org.koin.androidx.viewmodel.ext.android.getViewModel

class QuoteSuccessDialog : BaseDialog<QuoteSuccessDialog.Callback>() {
    override val mainLayoutResId: Int = R.layout.dialog_alert
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<QuoteSuccessViewModel>()
    }

    override fun setLiveDataObservers() {
        // Each emitted id rewrites tvTitle with the success message, overriding any failure title
        // set from the arguments.
        viewModel.wrId.observe(viewLifecycleOwner) {
                view?.findViewById<AppCompatTextView>(R.id.tvTitle)!!.text = getString(R.string.wr_success_message, it)
        }
    }

    override fun setInitialValues() {
        super.setInitialValues()
        // A missing id falls back to an empty string inside the message.
        val id = arguments?.getString(QUOTE_ID) ?: ""
        val status = arguments?.getBoolean(QUOTE_STATUS)
        // status is null only when arguments is null, and then the layout's own title stays; a
        // missing key reads as false and gives the failure text.
        if (status == true) {
            view?.findViewById<AppCompatTextView>(R.id.tvTitle)!!.text = getString(R.string.wr_success_message, id)
        } else if (status == false) {
            view?.findViewById<AppCompatTextView>(R.id.tvTitle)!!.text = getString(R.string.wr_failed_message, id)
        }
    }

    override fun initUI() {
        view?.findViewById<AppCompatTextView>(R.id.tvMessage)!!.visibility = View.GONE
        // The button's text is cleared and ivBtnDrawable is made visible, so the button shows no
        // text label.
        view?.findViewById<AppCompatButton>(R.id.btnOk)!!.text = null
        view?.findViewById<AppCompatButton>(R.id.btnOk)!!.visibility = View.VISIBLE
        view?.findViewById<AppCompatImageView>(R.id.ivBtnDrawable)!!.visibility = View.VISIBLE
    }

    override fun setListeners() {
        view?.findViewById<AppCompatImageButton>(R.id.ivClose)!!.setOnClickListener {
            dismiss()
            callback?.backToRequests()
        }
        view?.findViewById<View>(R.id.btnOk)!!.clickWithDebounce {
            dismiss()
            callback?.backToRequests()
        }
    }

    companion object {
        const val QUOTE_ID = "QUOTE_ID"
        const val QUOTE_STATUS = "QUOTE_STATUS"
        fun newInstance(callback: Callback, quoteId: String, status: Boolean): QuoteSuccessDialog {
            val dialog = QuoteSuccessDialog()
            dialog.callback = callback
            dialog.arguments = Bundle().apply {
                putString(QUOTE_ID, quoteId)
                putBoolean(QUOTE_STATUS, status)
            }
            return dialog
        }
    }

    interface Callback {
        fun backToRequests()
    }
}
