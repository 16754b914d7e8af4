/*
 * Backs the image grid with a single view type. Each cell inflates view_image_grid, loads the
 * image url into ivImage and hides the delete icon, so the grid offers no delete action. The list
 * is held as one mutable instance and refilled through setItems, which redraws every cell.
 */
package com.prirator.app.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.prirator.app.R
import com.prirator.app.extensions.loadImage
import com.prirator.app.model.EstimateImage
import android.view.View

class PMSubEstimateImagesAdapter(
    private var itemList: MutableList<EstimateImage> = ArrayList(0)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ITEM = 1
    }

    fun getItemList(): MutableList<EstimateImage> {
        return itemList
    }

    /**
     * Swaps the list reference without calling notifyDataSetChanged.
     */
    fun setItemList(itemList: MutableList<EstimateImage>) {
        this.itemList = itemList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemView(LayoutInflater.from(parent.context).inflate(R.layout.view_image_grid, parent, false))
    }

    /**
     * Clears and refills the held list in place rather than replacing it, so a list obtained
     * earlier from getItemList reflects the new items.
     */
    fun setItems(items: List<EstimateImage>) {
        itemList.clear()
        itemList.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemView -> holder.init(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_ITEM
    }

    /**
     * Inner so it can read the adapter's current list at the bound position.
     */
    inner class ItemView(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun init(position: Int) {
            val imageItem = getItemList()[position]
            itemView.findViewById<AppCompatImageView>(R.id.ivImage).loadImage(imageItem.imageUrl)
            itemView.findViewById<AppCompatImageView>(R.id.ivDelete).visibility = View.GONE
        }
    }
}
