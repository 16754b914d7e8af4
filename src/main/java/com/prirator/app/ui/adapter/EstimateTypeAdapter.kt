/*
 * Lists items of a generic type as single-choice rows with a check icon and reports the chosen
 * item through onSelectItem. Only EstimateType and ItemType items get their name and icon bound;
 * rows for other types stay as inflated. The selection is an index into itemList, set either by a
 * row tap or by setSelected. Every change rebinds the whole list so the previously chosen row
 * drops its mark.
 */
package com.prirator.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.prirator.app.R
import com.prirator.app.api.response.EstimateType
import com.prirator.app.api.response.ItemType

class EstimateTypeAdapter<T>(val onSelectItem: (T?) -> Unit) : RecyclerView.Adapter<EstimateTypeAdapter<*>.ViewHolder>() {

    var itemList = mutableListOf<T>()
    /**
     * -1 means nothing is selected, and getSelectedItem turns any index outside 0 until
     * itemList.size into null.
     */
    var selectedItem = -1

    var parentType: EstimateType? = null
    var quantity: String? = null
    var hours: String? = null
    var cost: String? = null

    fun getSelectedItem(): T? {
        return if (selectedItem > -1 && selectedItem < itemList.size) {
            itemList[selectedItem]
        } else {
            null
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun init(position: Int) {
            val item = itemList[position]
            when (item) {
                is EstimateType -> {
                    itemView.findViewById<AppCompatTextView>(R.id.tvType).text = item.name
                    if (selectedItem == position) {
                        itemView.findViewById<AppCompatImageView>(R.id.ivCheckBox).setImageResource(R.drawable.ic_ok)
                    } else {
                        itemView.findViewById<AppCompatImageView>(R.id.ivCheckBox).setImageResource(R.drawable.circle)
                    }
                }

                is ItemType -> {
                    itemView.findViewById<AppCompatTextView>(R.id.tvType).text = item.name
                    if (selectedItem == position) {
                        itemView.findViewById<AppCompatImageView>(R.id.ivCheckBox).setImageResource(R.drawable.ic_ok)
                    } else {
                        itemView.findViewById<AppCompatImageView>(R.id.ivCheckBox).setImageResource(R.drawable.circle)
                    }
                }
            }

            itemView.setOnClickListener {
                // All rows are rebound because the previously checked row is not tracked
                // separately and must be redrawn with the circle icon.
                this@EstimateTypeAdapter.selectedItem = position
                notifyDataSetChanged()
                onSelectItem(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EstimateTypeAdapter<*>.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_estimate_type, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: EstimateTypeAdapter<*>.ViewHolder, position: Int) {
        holder.init(position)
    }

    /**
     * selectedItem is not reset, so it keeps pointing at the same index in the new list, or at
     * nothing if the new list is shorter.
     */
    fun changeItems(itemList: List<T>) {
        this.itemList.clear()
        this.itemList.addAll(itemList)
        notifyDataSetChanged()
    }

    fun setSelected(position: Int) {
        selectedItem = position
        // Unlike a tap, this can report null: setSelected(-1) clears the choice and calls
        // onSelectItem(null).
        onSelectItem(getSelectedItem())
        notifyDataSetChanged()
    }
}
