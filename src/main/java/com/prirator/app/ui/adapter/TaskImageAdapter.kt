/*
 * Shows a grid of exactly four tiles: the first tiles show images of the held documents and every
 * slot past them becomes an upload tile. Outside delete mode, tapping an upload tile calls onClick
 * with null and tapping an image calls it with that document. setDeleteMode flips the mode, clears
 * the selection and rebinds every tile. In delete mode, tapping an image toggles it in toDelete,
 * which callers read through getToDeleteList and isItemsToBeDeletedEmpty.
 */
package com.prirator.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.prirator.app.R
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.extensions.loadImageFile
import com.prirator.app.model.Document

class TaskImageAdapter(
    var itemList: List<Document> = arrayListOf(),
    val onClick: (Document?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_UPLOAD = 1
        private const val VIEW_TYPE_ITEM = 2
    }
    var deleteMode = false
        private set
    private val toDelete = mutableListOf<Document>()
    /**
     * Returns the live list rather than a snapshot, so later taps change what the caller holds.
     */
    fun getToDeleteList() = toDelete
    fun addAll(newList: List<Document>) {
        itemList = newList as MutableList<Document>
        // Keeps at most four documents to match the fixed item count; six documents leave only the
        // first four.
        if (itemList.size > 4) itemList = itemList.subList(0, 4)
        notifyDataSetChanged()
    }

    fun getItemAt(position: Int): Document? {
        // Positions past the list give null, the same test getItemViewType uses to pick an upload
        // tile.
        return if (position < itemList.size) itemList[position]
        else null
    }

    override fun getItemViewType(position: Int): Int {
        // With two documents, positions 0 and 1 are images and positions 2 and 3 are both upload
        // tiles.
        return if (position >= itemList.size) VIEW_TYPE_UPLOAD
        else VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return when (viewType) {

            VIEW_TYPE_UPLOAD ->
                UploadHolder(
                    LayoutInflater
                        .from(context)
                        .inflate(R.layout.item_upload_new, parent, false)
                )

            else  ->
                ItemViewHolder(
                    LayoutInflater
                        .from(context)
                        .inflate(R.layout.item_image_grid, parent, false)
                )

        }
    }

    fun isItemsToBeDeletedEmpty(): Boolean {
        return toDelete.isEmpty()
    }

    fun isEmpty(): Boolean {
        return itemList.isEmpty()
    }

    override fun getItemCount(): Int {
     // The grid always has four slots whatever the list size, and empty slots fall through to
     // upload tiles.
     return 4
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UploadHolder -> {
                holder.init()
            }

            is ItemViewHolder -> {
                holder.init(getItemAt(position), deleteMode)
            }
        }
    }

    /** clear list of items to delete and turn on/off the visual mode
     * @return deleteMode status
     * */
    fun setDeleteMode():Boolean {
        // Clearing before the flip means no selection carries over a mode change in either
        // direction.
        toDelete.clear()
        deleteMode = !deleteMode
        notifyDataSetChanged()
        return deleteMode
    }

    inner class UploadHolder(v: View) : RecyclerView.ViewHolder(v) {
        fun init() {
            itemView.clickWithDebounce {
                // Uploading is blocked while images are being picked for deletion.
                if (!deleteMode) onClick(null)
            }
        }

    }

    private inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun init(document: Document?, deleteMode: Boolean) {
            // Holders are recycled, so outside delete mode the marker is reset to the unchecked
            // image and hidden on every bind.
            if (deleteMode)
                itemView.findViewById<AppCompatImageView>(R.id.ivCircleTaskItem)
                    .visibility = View.VISIBLE
            else {
                itemView.findViewById<AppCompatImageView>(R.id.ivCircleTaskItem)
                    .setImageResource(R.drawable.ic_roundbox)
                itemView.findViewById<AppCompatImageView>(R.id.ivCircleTaskItem)
                    .visibility = View.GONE
            }

            itemView.findViewById<AppCompatImageView>(R.id.ivCircleTaskItem)
                .setOnClickListener {
                    // Each tap toggles the document in toDelete and swaps the marker between
                    // ic_roundbox and ic_task_ok.
                    if (toDelete.contains(document)) {
                        itemView.findViewById<AppCompatImageView>(R.id.ivCircleTaskItem)
                            .setImageResource(R.drawable.ic_roundbox)
                        toDelete.remove(document!!)
                    } else {
                        itemView.findViewById<AppCompatImageView>(R.id.ivCircleTaskItem)
                            .setImageResource(R.drawable.ic_task_ok)
                        toDelete.add(document!!)
                    }
                }
            itemView.findViewById<AppCompatImageView>(R.id.ivImage)
                .loadImageFile(document?.path)
            itemView.setOnClickListener {
                // In delete mode a tap on the tile is forwarded to the marker so both select the
                // same way; otherwise the document at the holder's current position goes to
                // onClick.
                if (deleteMode)
                    itemView.findViewById<AppCompatImageView>(R.id.ivCircleTaskItem)
                        .performClick()
                else
                    onClick(getItemAt(adapterPosition))
            }
        }
    }
}
