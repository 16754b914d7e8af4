/*
 * Lets the user pick a photo source. The take-photo and gallery buttons each report their choice
 * through Callback and then close the dialog, and an optional title is shown above them.
 */
package com.prirator.app.ui.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.R

class PhotoSelectionDialog : BaseDialog<PhotoSelectionDialog.Callback>() {
    override val mainLayoutResId: Int = R.layout.dialog_upload_photos
    /**
     * newInstance sets this before the dialog is shown, and initUI reads it to decide whether the
     * title row appears.
     */
    var title: String? = null

    override fun setLiveDataObservers() = Unit

    override fun initUI() {
        // A null or empty title, as with newInstance(cb, ""), sets tvTitle to GONE so it takes no
        // space; otherwise the text is shown.
        if (title.isNullOrEmpty()) {
            view?.findViewById<AppCompatTextView>(R.id.tvTitle)!!.visibility = View.GONE
        } else {
            view?.findViewById<AppCompatTextView>(R.id.tvTitle)!!.text = title
        }
    }

    override fun setListeners() {
        view?.findViewById<View>(R.id.btnTakePhoto)!!.clickWithDebounce {
            callback?.takePhoto()
            dismiss()
        }
        view?.findViewById<View>(R.id.btnGallery)!!.clickWithDebounce {
            callback?.fromGallery()
            dismiss()
        }
        view?.findViewById<AppCompatImageButton>(R.id.ivClose)!!.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance(callback: Callback, title: String): PhotoSelectionDialog {
            val photoDialog = PhotoSelectionDialog()
            photoDialog.title = title
            photoDialog.callback = callback
            return photoDialog
        }
    }

    interface Callback {
        fun takePhoto()
        fun fromGallery()
    }
}
