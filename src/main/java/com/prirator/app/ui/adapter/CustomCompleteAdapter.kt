/*
 * A generic, subclassable form of the autocomplete adapter, where each item is shown and matched
 * through its toString text. Filtering is a case-insensitive substring match on that text, run by
 * Filter off the UI thread. The matches are then swapped into filteredList, which backs getCount,
 * getItem and getView.
 */
package com.prirator.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.prirator.app.R
import java.util.Locale

open class CustomCompleteAdapter<T>(context: Context, private val resource: Int, var fullList: List<T> = ArrayList()) :
    ArrayAdapter<T>(context, resource, fullList) {

    /**
     * Starts as the full list; like the String adapter, it changes only through publishResults, so
     * later changes to fullList need a new filter pass.
     */
    private var filteredList: List<T> = fullList

    override fun getCount() = filteredList.size

    override fun getItem(position: Int): T {
        return filteredList[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(resource, parent, false)
        val tvTemplateName = view.findViewById<TextView>(R.id.tvDropDown)
        // The string template uses the item's toString, and a null item shows as "null".
        tvTemplateName.text = "${getItem(position)}"
        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val queryString = charSequence?.toString()?.lowercase(Locale.getDefault())
                val filterResults = FilterResults()
                filterResults.values = if (queryString.isNullOrEmpty()) {
                    fullList
                } else {
                    fullList.filter {
                        "$it".lowercase(Locale.getDefault()).contains(queryString)
                    }
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
                if (filterResults?.values != null && filterResults.values is List<*>) {
                    // Elements are cast, not checked; performFiltering only ever returns fullList
                    // or a filtered copy of it, so every element is a T.
                    filteredList = filterResults.values as List<T>
                }
                notifyDataSetChanged()
            }
        }
    }
}
