/*
 * Shows every FilterType as a multi-select row and keeps the chosen ones in selectedItems. A tap
 * toggles that row's filter in or out of the selection, but the last selected filter cannot be
 * removed. After each tap all rows are redrawn so the check icons match the list. setChosenItems
 * lets a caller set the selection from outside.
 */
package com.prirator.app.ui.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.prirator.app.R
import com.prirator.app.extensions.dpToPixels
import com.prirator.app.extensions.getText
import com.prirator.app.extensions.shortToast
import com.prirator.app.model.FilterType

class FilterAdapter(
    var itemList: List<FilterType> = FilterType.values().toList(),
) : RecyclerView.Adapter<FilterAdapter.ItemView>() {

    /**
     * Filters are kept in the order they were tapped, and a tap adds a filter only when it is
     * absent, so taps never create duplicates.
     */
    var selectedItems = mutableListOf<FilterType>()

    inner class ItemView(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun init(position: Int) {
            val type = itemList[position]

            with(itemView) {
                findViewById<AppCompatTextView>(R.id.tvType).text = context.getText(type.toString())
                // The row layout shared with EstimateTypeAdapter is restyled here: the label is
                // left-aligned and vertically centred, with 10 dp of left padding and none on the
                // other sides.
                findViewById<AppCompatTextView>(R.id.tvType).gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                findViewById<AppCompatTextView>(R.id.tvType).setPadding(context.dpToPixels(10), 0, 0, 0)

                if (selectedItems.contains(type)) {
                    findViewById<AppCompatImageView>(R.id.ivCheckBox).setImageResource(R.drawable.ic_ok)
                } else {
                    findViewById<AppCompatImageView>(R.id.ivCheckBox).setImageResource(R.drawable.circle)
                }

                setOnClickListener {
                    if (selectedItems.contains(type)) {
                        // At least one filter must stay selected.
                        if (selectedItems.size == 1) {
                            // If only one filter is selected, tapping it shows the toast and
                            // returns before the rebind, so the selection and its check icon stay
                            // unchanged.
                            context.shortToast(R.string.error_at_least_one_filter_selected)
                            return@setOnClickListener
                        } else {
                            selectedItems.remove(type)
                        }
                    } else {
                        selectedItems.add(type)
                    }

                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterAdapter.ItemView {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_estimate_type, parent, false)
        return ItemView(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: FilterAdapter.ItemView, position: Int) {
        holder.init(position)
    }

    fun setChosenItems(filters: MutableList<FilterType>) {
        selectedItems.clear()
        // clear() empties the old list object. The adapter then keeps the caller's list itself, so
        // later taps add to and remove from the same list the caller holds.
        selectedItems = filters
    }
}
