/*
 * An ArrayAdapter for string autocomplete dropdowns that shows a case-insensitive
 * substring-filtered view of fullList. Android's Filter runs performFiltering on a worker thread
 * and then publishResults on the UI thread. The result replaces filteredList, which drives
 * getCount, getItem and getView.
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

class CustomAutoCompleteAdapter(context: Context, private val resource: Int, var fullList: List<String> = ArrayList()) :
    ArrayAdapter<String>(context, resource, fullList) {

    /**
     * Counts and items come from this list, not from ArrayAdapter's own storage, so a reassigned
     * fullList shows up only after the next filter pass.
     */
    private var filteredList: List<String> = fullList

    override fun getCount() = filteredList.size

    override fun getItem(position: Int): String {
        return filteredList[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses convertView when given, and fills tvDropDown, which the passed layout must
        // contain.
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(resource, parent, false)
        val tvTemplateName = view.findViewById<TextView>(R.id.tvDropDown)
        tvTemplateName.text = getItem(position)
        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // Both the query and each entry are lowercased with the default locale, so "Ma"
                // matches both "Main St" and "Summary".
                val queryString = charSequence?.toString()?.lowercase(Locale.getDefault())
                val filterResults = FilterResults()
                // A null or empty query returns the whole list, which restores every entry after
                // the text is cleared.
                filterResults.values = if (queryString.isNullOrEmpty()) {
                    fullList
                } else {
                    fullList.filter {
                        it.lowercase(Locale.getDefault()).contains(queryString)
                    }
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
                if (filterResults?.values != null && filterResults.values is List<*>) {
                    // filterIsInstance keeps only String entries when copying the result.
                    filteredList = (filterResults.values as List<*>).filterIsInstance<String>()
                }
                // Notifies even when no list came back, so the dropdown refreshes with the
                // previous filteredList.
                notifyDataSetChanged()
            }
        }
    }
}
