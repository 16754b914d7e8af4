/*
 * Drives a fixed grid of eight cells for estimate images. Cells up to the number of loaded images
 * show an image, and every remaining cell shows an upload tile. Delete mode, toggled by
 * setDeleteMode, shows a selection circle on each image and collects the chosen images in
 * toDelete, which callers read through toDeleteList. Outside delete mode, tapping an image passes
 * it to onClick, and tapping an upload tile passes null.
 */
package com.prirator.app.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.prirator.app.R
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.extensions.loadImage
import com.prirator.app.model.EstimateImage
import java.util.ArrayList

class QuoteImagesAdapter(
    var itemList: MutableList<EstimateImage> = ArrayList(0),
    val onClick: (image: EstimateImage?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var deleteMode = false
        private set


    fun addAll(newList: List<EstimateImage>) {
        // Replaces the list reference and keeps at most the first 8 images, matching the fixed
        // cell count. With 10 images, positions 0 to 7 show images and no upload tile appears.
        itemList = newList as MutableList<EstimateImage>
        if (itemList.size > 8) itemList = itemList.subList(0, 8)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDeleteMode(): Boolean {
        // Every toggle, on or off, drops earlier selections, so each delete session starts with
        // nothing chosen. The full refresh then shows or hides the circles on all image cells.
        toDelete.clear()
        deleteMode = !deleteMode
        notifyDataSetChanged()
        return deleteMode
    }

    fun isEmpty() = itemList.isEmpty()

    /**
     * Returns null for positions past the loaded images, which are the upload cells.
     */
    fun getItemAt(position: Int) =
        if (position < itemList.size) itemList[position] else null

    private val toDelete: MutableList<EstimateImage> = mutableListOf()
    val toDeleteList: List<EstimateImage>
        get() = toDelete

    val isItemsToBeDeletedEmpty: Boolean
        get() = toDelete.isEmpty()

    // Positions past the loaded images show the upload tile
    override fun getItemViewType(position: Int): Int {
        // With 3 images, positions 0 to 2 are image cells and positions 3 to 7 are upload tiles.
        return if (position >= itemList.size) VIEW_TYPE_UPLOAD else VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_UPLOAD) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_upload_new, parent, false)

            UploadHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_image_grid, parent, false)

            ItemViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UploadHolder -> holder.init()
            is ItemViewHolder -> holder.init(getItemAt(position), deleteMode)
        }
    }

    /**
     * The count is always eight cells, however many images are loaded.
     */
    override fun getItemCount() = 8

    private inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun init(document: EstimateImage?, deleteMode: Boolean) {


            // Outside delete mode, the circle is reset to the unselected icon and hidden.
            if (deleteMode) {
                itemView.findViewById<AppCompatImageView>(R.id.ivCircleTaskItem)
                    .visibility = View.VISIBLE
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.ivCircleTaskItem)
                    .setImageResource(R.drawable.ic_roundbox)
                itemView.findViewById<AppCompatImageView>(R.id.ivCircleTaskItem)
                    .visibility = View.GONE
            }

            // Toggles the image's selection for deletion
            itemView.findViewById<AppCompatImageView>(R.id.ivCircleTaskItem).setOnClickListener {
                // document is non-null here because image holders are only bound at positions
                // below itemList.size, where getItemAt returns an image.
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
            itemView.findViewById<AppCompatImageView>(R.id.ivImage).loadImage(document?.imageUrl)

            itemView.setOnClickListener {
                if (deleteMode) {
                    // In delete mode, a tap anywhere on the cell acts like a tap on the circle and
                    // toggles the selection.
                    itemView.findViewById<AppCompatImageView>(R.id.ivCircleTaskItem).performClick()
                } else {
                    // adapterPosition gives the cell's position at tap time rather than at bind
                    // time.
                    onClick.invoke(getItemAt(adapterPosition))
                }

            }
        }

    }


    companion object {
        private const val VIEW_TYPE_UPLOAD = 1
        private const val VIEW_TYPE_ITEM = 2
    }

    inner class UploadHolder(v: View) : RecyclerView.ViewHolder(v) {

        fun init() {
            // Taps on the upload tile are ignored while delete mode is on. Otherwise the null
            // argument distinguishes the upload tile from an image cell for onClick.
            itemView.clickWithDebounce {
                if (!deleteMode)
                    onClick.invoke(null)
            }
        }

    }
}
