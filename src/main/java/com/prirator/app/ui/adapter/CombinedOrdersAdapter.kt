/*
 * Feeds a sticky-header list with a single section of order templates at index 0. The constructor
 * sets a plain header, and setTemplatesData replaces it with a count-bearing one. The footer
 * carries the "no orders assigned" text and appears only while the section is empty. The section's
 * type picks both the item layout and the binding path.
 */
package com.prirator.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prirator.app.R
import com.prirator.app.repository.local.OrderTemplateOrderAndTasksJoin
import com.prirator.app.ui.fragment.OrderList
import org.zakariya.stickyheaders.SectioningAdapter

/**
 * type is compared with the literal "Work Orders" to choose the orders label; any other value gets
 * the work sites label.
 */
class CombinedOrdersAdapter(
    val context: Context,
    val callback: OrderList.Callback?,
    type: String
) : SectioningAdapter() {

    /**
     * Index 0 exists from construction on, and setTemplatesData writes only there.
     */
    private val sections: ArrayList<Section> = ArrayList()

    init {
        val section0 = Section()
        section0.type = USER_ITEM_TYPE_TEMPLATE
        section0.header =
            if (type == "Work Orders") context.getString(R.string.orders) else context.getString(R.string.work_sites)
        section0.footer = context.getString(R.string.no_orders_assigned)
        sections.add(0, section0)
    }

    override fun getNumberOfSections(): Int {
        return sections.size
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        return sections[sectionIndex].items.size
    }

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        // A null or empty header hides the header row.
        return !sections[sectionIndex].header.isNullOrEmpty()
    }

    override fun doesSectionHaveFooter(sectionIndex: Int): Boolean {
        // The footer serves as the empty state: with 0 items it shows the footer text, and with 3
        // items there is no footer.
        return sections[sectionIndex].items.isEmpty()
    }

    /**
     * Every item shares its section's type; itemIndex plays no part.
     */
    override fun getSectionItemUserType(sectionIndex: Int, itemIndex: Int): Int {
        return sections[sectionIndex].type
    }

    override fun getSectionHeaderUserType(sectionIndex: Int): Int {
        return sections[sectionIndex].type
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, itemType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val vh: ItemViewHolder
        val v: View
        // Type 0 inflates item_order with TemplatesViewHolder; any other type gets the
        // completed-order layout.
        when (itemType) {
            USER_ITEM_TYPE_TEMPLATE -> {
                v = inflater.inflate(R.layout.item_order, parent, false)
                vh = TemplatesViewHolder(v)
            }
            else -> {
                v = inflater.inflate(R.layout.item_completed_order, parent, false)
                vh = CompletedViewHolder(v)
            }
        }
        return vh
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerType: Int): HeaderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return HeaderViewHolder(inflater.inflate(R.layout.item_header_order, parent, false))
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup, footerUserType: Int): FooterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return FooterViewHolder(inflater.inflate(R.layout.item_footer_order, parent, false))
    }

    override fun onBindItemViewHolder(
        viewHolder: ItemViewHolder?,
        sectionIndex: Int,
        itemIndex: Int,
        itemType: Int
    ) {
        val section = sections[sectionIndex]
        // Template items are cast to the join type and handed the callback along with the row's
        // data.
        when (itemType) {
            USER_ITEM_TYPE_TEMPLATE ->
                (viewHolder as TemplatesViewHolder).init(
                    callback,
                    section.items[itemIndex] as OrderTemplateOrderAndTasksJoin
                )
        }
    }

    override fun onBindHeaderViewHolder(viewHolder: HeaderViewHolder?, sectionIndex: Int, headerType: Int) {
        val section = sections[sectionIndex]
        val view = viewHolder?.itemView
        // Text is written only when the inflated root is a TextView.
        if (view is TextView) view.text = section.header
    }

    override fun onBindFooterViewHolder(viewHolder: FooterViewHolder?, sectionIndex: Int, footerUserType: Int) {
        val section = sections[sectionIndex]
        val view = viewHolder?.itemView
        if (view is TextView) view.text = section.footer
    }

    override fun onCreateGhostHeaderViewHolder(parent: ViewGroup): GhostHeaderViewHolder {
        // Inflated from the same layout as the real header.
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_header_order, parent, false)
        return GhostHeaderViewHolder(layout)
    }

    fun setTemplatesData(data: List<OrderTemplateOrderAndTasksJoin>?, type: String) {
        // Null data becomes an empty list, which gives a count of 0 and brings back the footer.
        // For example, 5 items with "Work Orders" formats bookings_with_Count with 5. The notify
        // call then refreshes headers, items and footers together.
        sections[0].items = data ?: emptyList<Any>()
        sections[0].header = if (type == "Work Orders")
            context.getString(R.string.bookings_with_Count, sections[0].items.size)
        else
            context.getString(R.string.work_sites_with_Count, sections[0].items.size)
        notifyAllSectionsDataSetChanged()
    }

    fun getOrderCount(): Int {
        var count = 0
        // Sums the items across sections; with one section this equals the size of section 0.
        for (section in sections) count += section.items.size
        return count
    }

    /**
     * Mutable holder for one section's type, header and footer strings, and its items.
     */
    class Section {
        var type = 0
        var header: String? = null
        var footer: String? = null
        var items: List<Any> = emptyList()
    }

    companion object {
        /**
         * Matches the default Section.type of 0.
         */
        private const val USER_ITEM_TYPE_TEMPLATE = 0
    }
}
