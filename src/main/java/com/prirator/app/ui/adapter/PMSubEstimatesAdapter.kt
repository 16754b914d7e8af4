/*
 * Shows a list of sub-estimates, one row per item, with the item's status, work site name, company
 * name and an unseen marker. setItems replaces the backing list's contents and redraws every row.
 * Each bound row passes a tap to onItemClick with the item it shows.
 */
package com.prirator.app.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.prirator.app.R
import com.prirator.app.model.QuoteStatus
import com.prirator.app.model.SubEstimate
import com.prirator.app.ui.view.StatusView
import java.util.ArrayList

class PMSubEstimatesAdapter(
    val onItemClick: (item: SubEstimate) -> Unit
) : RecyclerView.Adapter<PMSubEstimatesAdapter.ViewHolder>() {

    /**
     * This is the backing list read by getItemCount and by each bind. setItems fills it in place
     * rather than replacing the reference.
     */
    var itemList: MutableList<SubEstimate> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<SubEstimate>) {
        // Clearing first means an empty input leaves zero rows. The new items are then added in
        // the caller's order.
        this.itemList.clear()
        this.itemList.addAll(items)
        // Every row is refreshed because no per-row difference is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pm_estimate, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.init(position)
    }

    override fun getItemCount(): Int = itemList.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun init(position: Int) {
            // The item is looked up by the bound position, so the row reflects itemList as it was
            // at bind time.
            val item = itemList[position]

            val ivSeen = itemView.findViewById<ImageView>(R.id.ivSeen)

            // Unseen marker only for completed estimates the user hasn't opened yet
            ivSeen.visibility =
                (if ((!item.seen) && item.status == QuoteStatus.completed
                    ) View.VISIBLE else View.GONE)


            itemView.findViewById<StatusView>(R.id.tvOrderStatus).apply {
                setStatus(item.status)
            }

            itemView.findViewById<AppCompatTextView>(R.id.tvAddress).apply {
                text = item.workSite.name
            }
            itemView.findViewById<AppCompatTextView>(R.id.tvCompany).apply {
                text = item.company.name
            }
            // The listener captures this item, so a tap reports the item from the row's last bind.
            // For example, a row bound at position 2 reports itemList[2] from that bind.
            itemView.setOnClickListener {
                onItemClick.invoke(item)
            }
        }
    }
}
