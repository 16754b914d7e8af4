/*
 * Confirmation screen built on the shared fragment_api_response layout. newInstance stores a type
 * string, and when that type is DOC_UPLOAD, initUI hides the OK icon and replaces the title,
 * message and button texts. Any other type keeps the layout's own texts. Both the text button and
 * the toolbar home item call Callback.backToDocs.
 */
package com.prirator.app.ui.fragment

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import com.prirator.app.R

class DocsUploadSuccessFragment : AbstractFragment<DocsUploadSuccessFragment.Callback>() {
    interface Callback {
        fun backToDocs()
    }
    companion object {
        /**
         * Compared by equality in initUI to select the document-uploaded texts.
         */
        var DOC_UPLOAD: String = "DOC_UPLOAD"
        private const val TYPE_KEY = "type_key"
        fun newInstance(type: String): DocsUploadSuccessFragment {
            return DocsUploadSuccessFragment().apply {
                // The type also goes into the arguments, so a fragment the system recreates reads
                // it back in initUI.
                this.type = type
                arguments = Bundle().apply { putString(TYPE_KEY, type) }
            }
        }
    }

    /**
     * Assigned in newInstance and read back from the arguments in initUI. An instance made without
     * newInstance has no value here, so the comparison in initUI would throw.
     */
    lateinit var type: String

    override fun setListeners() {
        view!!.findViewById<AppCompatTextView>(R.id.tvLogin).setOnClickListener {
            callback?.backToDocs()
        }
    }

    override fun setLiveDataObservers() {
    }

    override fun initUI() {
        // Required so the toolbar home item reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
        arguments?.getString(TYPE_KEY)?.let { type = it }
        if (type == DOC_UPLOAD) {
            view!!.findViewById<AppCompatImageButton>(R.id.ivOk).visibility = View.GONE
            view!!.findViewById<AppCompatTextView>(R.id.tvTitle).text = getString(R.string.doc_uploaded)
            view!!.findViewById<AppCompatTextView>(R.id.tvMessage).text = null
            view!!.findViewById<AppCompatTextView>(R.id.tvLogin).setText(R.string.upload_new_doc)
        }
    }

    override fun getMainLayoutResId(): Int = R.layout.fragment_api_response
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> {
                callback?.backToDocs()
            }
        }
        // Returns true for every item, so the event is treated as consumed even when the item is
        // not the home item.
        return true
    }
}
