/*
 * Keeps its own list of quotes. setItems clears and refills that list and redraws every row, and
 * binding reads the quote at the row's position.
 */
package com.prirator.app.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prirator.app.databinding.ItemWorkSiteBinding
import com.prirator.app.model.Quote

/**
 * Lists quotes with status, work site name and quote number. A tap hands back the quote bound to
 * that row.
 */
class QuotesAdapter(val onItemClick: (Quote) -> Unit) :
    RecyclerView.Adapter<QuotesAdapter.ViewHolder>() {

    private val itemList = mutableListOf<Quote>()

    inner class ViewHolder(private val binding: ItemWorkSiteBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun init(quote: Quote) {
            binding.tvOrderStatus.setStatus(quote.status)
            binding.tvAddress.text = quote.workSite?.name
            binding.tvQuoteNumber.text = quote.quoteNumber
            // The listener is reset on every bind, so a recycled row hands back the quote it
            // currently shows.
            binding.root.setOnClickListener { onItemClick(quote) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemWorkSiteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.init(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<Quote>) {
        itemList.clear()
        // The list's elements are copied into itemList, so later changes to the caller's list do
        // not reach the adapter.
        itemList.addAll(items)
        notifyDataSetChanged()
    }
}
