/*
 * Lists sub-estimates as rows that show the status, the work site name and the quote number, and
 * hands the tapped SubEstimate to onItemClick. setItems refills the same itemList in place and
 * rebinds every row, and ViewHolder.init reads each row straight from itemList by its position.
 */
package com.prirator.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.prirator.app.R
import com.prirator.app.model.SubEstimate
import com.prirator.app.ui.view.StatusView

class EstimatesAdapter(val onItemClick: (SubEstimate) -> Unit) :
    RecyclerView.Adapter<EstimatesAdapter.ViewHolder>() {

    var itemList = mutableListOf<SubEstimate>()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun init(position: Int) {
            val estimate = itemList[position]

            with(itemView) {
                findViewById<StatusView>(R.id.tvOrderStatus).setStatus(estimate.status)
                findViewById<AppCompatTextView>(R.id.tvAddress).text = estimate.workSite.name
                findViewById<AppCompatTextView>(R.id.tvQuoteNumber).text = estimate.quoteNumber

                // The listener captures the bound SubEstimate itself, so the callback receives the
                // object and never an index.
                setOnClickListener {
                    onItemClick(estimate)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EstimatesAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_work_site, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: EstimatesAdapter.ViewHolder, position: Int) {
        holder.init(position)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setItems(items: List<SubEstimate>) {
        itemList.clear()
        itemList.addAll(items)
        notifyDataSetChanged()
    }
}
