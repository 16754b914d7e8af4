/*
 * Shows a document's images in a RecyclerView, with an upload tile at adapter position 0 when
 * ableToEdit is true. Two lists are kept: docs holds every image the caller handed in or added,
 * including ones flagged for deletion, and availableDocs holds only the ones shown. Deleting an
 * image that has an id keeps it in docs with _destroy set, so getFiles still returns it. An image
 * without an id is dropped from both lists. Delete mode shows a remove button on each image, and
 * any add turns it off again.
 */
package com.prirator.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.prirator.app.R
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.extensions.loadImage
import com.prirator.app.model.DocImage

class DocImagesAdapter(
    private val ableToEdit: Boolean,
    val onUpload: () -> Unit,
    val onRemove: (DocImage) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_UPLOAD = 1
        private const val VIEW_TYPE_ITEM = 2
    }

    private lateinit var context: Context
    private var deleteMode = false
    /**
     * Items are added to both lists, and delete takes them out of availableDocs. So availableDocs
     * is always docs minus the entries flagged _destroy.
     */
    private var availableDocs = mutableListOf<DocImage>() // all non-destroy docs
    private var docs = mutableListOf<DocImage>() // all docs

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return if (viewType == VIEW_TYPE_UPLOAD) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_doc_new, parent, false)
            UploadHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_doc_image, parent, false)
            ViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // The adapter position is shifted past the upload tile before it indexes
            // availableDocs.
            holder.init(availableDocs[getPosition(position)], deleteMode)
        } else if (holder is UploadHolder) {
            holder.init()
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is the upload tile. For example, 3 images with editing allowed gives 4
        // rows.
        return if (ableToEdit) availableDocs.size + 1 else availableDocs.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (ableToEdit && position == 0) VIEW_TYPE_UPLOAD else VIEW_TYPE_ITEM
    }

    /**
     * With ableToEdit set, adapter position 3 maps to availableDocs index 2.
     */
    private fun getPosition(position: Int): Int {
        return if (ableToEdit) position - 1 else position
    }

    fun addFile(docImage: DocImage): Unit {
        docs.add(docImage)
        availableDocs.add(docImage)
        // setDeleteMode calls notifyDataSetChanged, so this both refreshes the list and hides the
        // delete buttons.
        setDeleteMode(false)
    }

    fun addFiles(docImages: List<DocImage>): Unit {
        docs.addAll(docImages)
        availableDocs.addAll(docImages)
        setDeleteMode(false)
    }

    fun setFiles(images: List<DocImage>): Unit {
        docs.clear()
        docs.addAll(images)
        availableDocs.clear()
        // Images already flagged _destroy are kept in docs but never shown.
        availableDocs.addAll(docs.filter { !it._destroy })
        notifyDataSetChanged()
    }

    /* Return the files */
    fun getFiles(): List<DocImage> {
        // This returns the live list, including images flagged _destroy, not a copy.
        return docs
    }

    fun deleteFile(doc: DocImage): Boolean {
        val pos = availableDocs.indexOf(doc)
        val docDeletePos = docs.indexOf(doc)

        // If the image is missing from either list, nothing changes and only the current state is
        // reported.
        if (pos < 0 || docDeletePos < 0) {
            return availableDocs.size > 0
        }

        // An image with an id stays in docs, flagged, so getFiles still reports it. An image with
        // an empty id is removed outright.
        if (doc.id.isNotEmpty()) {
            docs[docDeletePos]._destroy = true
        } else {
            docs.remove(doc)
        }

        availableDocs.removeAt(pos)
        // The upload tile is added back in when converting to an adapter position. With editing
        // allowed, index 0 becomes row 1.
        notifyItemRemoved(if (ableToEdit) 1 + pos else pos)

        // The result tells the caller whether any visible image is left.
        return availableDocs.size > 0
    }

    fun toggleDeleteMode(): Boolean {
        deleteMode = !deleteMode
        notifyDataSetChanged()
        return deleteMode
    }

    fun setDeleteMode(mode: Boolean): Boolean {
        deleteMode = mode
        notifyDataSetChanged()
        return deleteMode
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        fun init(docImage: DocImage, deleteMode: Boolean): Unit {
            if (deleteMode) {
                itemView.findViewById<AppCompatImageButton>(R.id.ivDelete).visibility = View.VISIBLE
            } else {
                itemView.findViewById<AppCompatImageButton>(R.id.ivDelete).visibility = View.GONE
            }

            if (docImage.attachment != null) {
                itemView.findViewById<AppCompatImageView>(R.id.ivImage).setImageResource(R.drawable.document_uploaded)
            } else {
                val ivImage = itemView.findViewById<AppCompatImageView>(R.id.ivImage)
                ivImage.loadImage(docImage.fileUri.toString(), R.drawable.ic_document)
            }

            // The listener is set again on every bind because holders are reused for other images.
            itemView.findViewById<AppCompatImageButton>(R.id.ivDelete).clickWithDebounce {
                onRemove(docImage)
            }
        }
    }

    inner class UploadHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun init(): Unit {
            itemView.clickWithDebounce {
                onUpload()
            }
        }
    }
}
