/*
 * Feeds a RecyclerView one row per estimate item plus a trailing row, so the position equal to
 * itemList.size always belongs to the add/total row. Items arrive all at once through changeItems,
 * or one at a time through editItem, which matches by uuid. The quote is kept only for its total,
 * which updateQuote pushes. Item rows read estimateTypeWidth as the minimum width of their type
 * text, and post a larger measured width back into it.
 */
package com.prirator.app.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.prirator.app.databinding.ViewEstimateItemBinding
import com.prirator.app.databinding.ViewNewEstimateItemBinding
import com.prirator.app.extensions.toCurrency
import com.prirator.app.model.EstimateItem
import com.prirator.app.model.Quote

/**
 * A quote's items, then a last row to add an item that also shows the quote's total. Tapping an
 * item edits it, its delete icon deletes it. The type column of all rows takes the width of the
 * widest type, shared through estimateTypeWidth (the owner calls refresh when it grows).
 */
class QuoteItemsAdapter(
    val onClickAddQuoteItem: () -> Unit,
    val onClickEditQuoteItem: (EstimateItem) -> Unit,
    val onClickDeleteQuoteItem: (itemUuid: String) -> Unit,
    private val estimateTypeWidth: MutableLiveData<Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val itemList = mutableListOf<EstimateItem>()
    private var quote: Quote? = null

    fun updateQuote(quote: Quote) {
        this.quote = quote
        // The trailing row sits at position itemList.size, so only that row is rebound to show the
        // new total. For example, with 3 items it is position 3.
        notifyItemChanged(itemList.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun changeItems(items: List<EstimateItem>) {
        itemList.clear()
        itemList.addAll(items)
        // This is a full reload, because the item count may change.
        notifyDataSetChanged()
    }

    /**
     * Replaces the item with the same uuid.
     */
    fun editItem(estimateItem: EstimateItem) {
        val index = itemList.indexOfFirst { it.uuid == estimateItem.uuid }
        // An unknown uuid is ignored; nothing is inserted.
        if (index < 0) return
        itemList[index] = estimateItem
        notifyItemChanged(index)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Positions 0 to size-1 are items, and position size is the trailing row.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < itemList.size) VIEW_TYPE_ITEM else VIEW_TYPE_NEW_ITEM

    /**
     * The +1 holds even with zero items, so an empty quote still shows the add row.
     */
    override fun getItemCount(): Int = itemList.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_ITEM) {
            ItemViewHolder(ViewEstimateItemBinding.inflate(inflater, parent, false))
        } else {
            NewItemViewHolder(ViewNewEstimateItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> holder.init(itemList[position])
            is NewItemViewHolder -> holder.init()
        }
    }

    inner class ItemViewHolder(private val binding: ViewEstimateItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun init(item: EstimateItem) {
            binding.tvType.text = item.estimateType
            binding.tvItem.text = item.itemType
            // A null totalCost shows as "$ 0.00".
            binding.tvTotal.text = "${'$'} ${item.totalCost?.toCurrency() ?: "0.00"}"

            // Labor counts workers and hours; the other types a quantity.
            if (item.estimateType == "Labor") {
                binding.tvQuantity.text = item.numberOfWorkers
                binding.tvHour.text = item.hours
                binding.ivHour.visibility = View.VISIBLE
                binding.tvHour.visibility = View.VISIBLE
            } else {
                // A whole-number quantity drops its decimals: "3.0" shows "3", while "2.5" stays
                // "2.5". Text that is not a number is shown unchanged.
                binding.tvQuantity.text = item.quantity?.toDoubleOrNull()?.takeIf { it % 1.0 == 0.0 }?.toInt()?.toString() ?: item.quantity
                binding.ivHour.visibility = View.GONE
                binding.tvHour.visibility = View.GONE
            }

            // Because minWidth is set to the shared width, the measured width is never smaller, so
            // the shared value can only grow. For example, widths 80 then 120 leave 120.
            val typeWidth = estimateTypeWidth.value ?: 0
            binding.tvType.minWidth = typeWidth
            // Measuring with UNSPECIFIED gives the text's natural width, free of the row's layout
            // constraints.
            binding.tvType.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            if (binding.tvType.measuredWidth > typeWidth) {
                // postValue is asynchronous, so this row already has its natural width. Rows bound
                // earlier get the wider column only after a refresh.
                estimateTypeWidth.postValue(binding.tvType.measuredWidth)
            }

            // Listeners are reset on every bind, so a recycled holder acts on the item it
            // currently shows.
            binding.root.setOnClickListener { onClickEditQuoteItem(item) }
            binding.ivDelete.setOnClickListener { onClickDeleteQuoteItem(item.uuid) }
        }
    }

    inner class NewItemViewHolder(private val binding: ViewNewEstimateItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun init() {
            // A null quote or a null total shows "$ 0.00".
            binding.tvValue.text = "${'$'} ${quote?.totalCost?.toCurrency() ?: "0.00"}"
            binding.tvItemDetails.setOnClickListener { onClickAddQuoteItem() }
        }
    }

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_NEW_ITEM = 1
    }
}
