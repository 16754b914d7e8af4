/*
 * Shows a fixed grid of eight slots. The first slots show an estimate's images and every slot
 * after them is an upload tile. getItemViewType picks the tile kind by comparing the position with
 * itemList.size, and onBindViewHolder wires each holder to the upload or delete callback.
 * setItems, addItem and deleteItem change itemList and then tell RecyclerView which slots to
 * rebind.
 */
package com.prirator.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.prirator.app.R
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.extensions.loadImage
import com.prirator.app.model.EstimateImage

class EstimateImagesAdapter(
    var itemList: MutableList<EstimateImage> = mutableListOf(),
    val upload: () -> Unit,
    val delete: (Int, EstimateImage) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_UPLOAD = 1
        private const val VIEW_TYPE_ITEM = 2
    }

    inner class UploadView(v: View) : RecyclerView.ViewHolder(v) {

        fun init() {
            // Every upload tile calls the same callback, and the tapped slot is not passed to it.
            itemView.setOnClickListener { upload() }
        }
    }

    inner class ItemView(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun init(position: Int) {
            val image = itemList[position]
            with(itemView) {
                findViewById<AppCompatImageView>(R.id.ivImage).loadImage(image.imageUrl)
                // The position is captured when the row is bound, so after a removal the later
                // slots must be rebound before their delete calls carry the right index.
                findViewById<AppCompatImageView>(R.id.ivDelete).clickWithDebounce { delete(position, image) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return if (viewType == VIEW_TYPE_UPLOAD) {
            val view = LayoutInflater.from(context).inflate(R.layout.view_upload_new, parent, false)
            UploadView(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.view_image_grid, parent, false)
            ItemView(view)
        }
    }

    // Fixed number of slots; slots past the loaded images show the upload tile.
    override fun getItemCount(): Int {
        return 8
    }

    override fun getItemViewType(position: Int): Int {
        // With three images, positions 0 to 2 get VIEW_TYPE_ITEM and positions 3 to 7 get
        // VIEW_TYPE_UPLOAD.
        return if (position >= itemList.size) {
            VIEW_TYPE_UPLOAD
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemView) {
            holder.init(position)
        } else if (holder is UploadView) {
            holder.init()
        }
    }

    fun setItems(items: List<EstimateImage>) {
        itemList.clear()
        itemList.addAll(items)
        notifyDataSetChanged()
    }

    fun addItem(estimateImage: EstimateImage) {
        itemList.add(estimateImage)
        // The new image's slot already exists as an upload tile, so the count stays 8 and only
        // that slot is rebound; with two images loaded, the new one lands at index 2.
        notifyItemChanged(itemList.size - 1)
    }

    fun deleteItem(position: Int) {
        itemList.removeAt(position)
        // Rebinds from the removed slot onward, so later images shift back one slot and the freed
        // slot at the end becomes an upload tile.
        notifyItemRangeChanged(position, itemCount - 1)
    }
}
