/*
 * Lists document types, one row each. A row shows an action label that depends on edit rights and
 * upload state, a status icon and an optional expiration date. setData replaces the list and the
 * edit flag together, then redraws every row. Tapping the action label posts the type and the edit
 * flag, wrapped in an Event, to the docClick of the DocsViewModel scoped to the hosting fragment.
 */
package com.prirator.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.prirator.app.R
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.model.DocType
import com.prirator.app.ui.fragment.DocsFragment
import com.prirator.app.utils.DateUtils
import com.prirator.app.viewmodel.DocsViewModel
import com.prirator.app.viewmodel.event.Event

class DocTypesAdapter(val fragment: DocsFragment) : RecyclerView.Adapter<DocTypesAdapter.ViewHolder>() {

    private var docs: List<DocType> = listOf()
    private lateinit var context: Context
    private var ableToEdit: Boolean = false
    lateinit var viewModel: DocsViewModel


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        context = viewGroup.context
        // This runs for each new holder, but ViewModelProviders.of(fragment) returns the same
        // instance for the same fragment, so every row posts to one view model. onBindViewHolder
        // relies on this lateinit having been set here first.
        viewModel = ViewModelProviders.of(fragment).get(DocsViewModel::class.java)
        val objects = LayoutInflater.from(context).inflate(R.layout.item_doc_type, viewGroup, false)
        return ViewHolder(objects)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.init(context, viewModel, docs[position], ableToEdit)
    }

    override fun getItemCount(): Int {
        return docs.size
    }

    fun setData(data: List<DocType>?, ableToEdit: Boolean) {
        this.ableToEdit = ableToEdit
        // A null list is treated as empty, so the adapter shows no rows.
        docs = data ?: listOf()
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun init(context: Context, viewModel: DocsViewModel, docType: DocType, ableToEdit: Boolean) {
            // If editing is not allowed the label is always the view text, whatever the upload
            // state. Otherwise it shows edit for uploaded types and upload for the rest.
            itemView.findViewById<AppCompatTextView>(R.id.tvDocAction).text = if (!ableToEdit) {
                context.getString(R.string.view)
            } else {
                if (docType.isUploaded) {
                    context.getString(R.string.edit)
                } else {
                    context.getString(R.string.upload)
                }
            }

            itemView.findViewById<AppCompatTextView>(R.id.tvDocType).text = docType.type

            // Uploaded and valid shows ic_ok, uploaded but expired shows the red alert, and
            // anything not uploaded shows the empty box.
            if (docType.isUploaded && !docType.isExpired) {
                itemView.findViewById<AppCompatImageView>(R.id.ivDocStatus).setImageResource(R.drawable.ic_ok)
            } else if (docType.isUploaded && docType.isExpired) {
                itemView.findViewById<AppCompatImageView>(R.id.ivDocStatus).setImageResource(R.drawable.ic_alert_red_bg)
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.ivDocStatus).setImageResource(R.drawable.ic_roundbox)
            }

            // The stored timestamp (date, time with milliseconds, zone offset) is reformatted to
            // month/day/year. The field is hidden when there is no date, so a reused row does not
            // keep an old value.
            if (docType.expirationDate != null) {
                itemView.findViewById<AppCompatTextView>(R.id.tvExpirationDate).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.tvExpirationDate).text = context.getString(
                    R.string.expiration_date_with_date, DateUtils.formatDateString(
                        docType.expirationDate!!,
                        "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                        "MM/dd/yyyy"
                    )
                )
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.tvExpirationDate).visibility = View.GONE
            }

            itemView.findViewById<AppCompatTextView>(R.id.tvDocAction).clickWithDebounce {
                // postValue hands the value to the main thread, and it may be called from any
                // thread.
                viewModel.docClick.postValue(Event(Pair(docType, ableToEdit)))
            }
        }
    }
}
