/*
 * Feeds a sticky-header sectioned list with a single "completed" section that init creates at
 * index 0 and setCompletedData refills. Each section's type selects both the item view holder and
 * how rows are bound. Header text comes from the section, and the "no completed orders" footer
 * appears only while that section has no items. Row content and taps are handed to
 * CompletedViewHolder along with the shared callback.
 */
package com.prirator.app.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prirator.app.R
import com.prirator.app.repository.local.OrderTemplateOrderAndTasksJoin
import com.prirator.app.ui.fragment.OrderList
import org.zakariya.stickyheaders.SectioningAdapter

class CompletedOrdersAdapter(
    val context: Context,
    val callback: OrderList.Callback?
) : SectioningAdapter() {
    companion object {
        private const val USER_ITEM_TYPE_TEMPLATE = 0
        private const val USER_ITEM_TYPE_COMPLETED = 1
    }

    private val sections = ArrayList<Section>()
    /**
     * Sums item counts over all sections; with only the section built in init, this equals the
     * size of the last list passed to setCompletedData.
     */
    val orderCount: Int
        get() {
            var count = 0
            sections.forEach { count += it.items.size }
            return count
        }

    /**
     * setCompletedData writes sections[0] without checking, so this section must exist before any
     * data arrives. The footer text is set only here, while the header is rewritten on every data
     * update.
     */
    init {
        val section = Section()
        section.type = USER_ITEM_TYPE_COMPLETED
        section.header = context.getString(R.string.completed)
        section.footer = context.getString(R.string.no_completed_orders)
        sections.add(0, section)
    }

    override fun getNumberOfSections() = sections.size

    override fun getNumberOfItemsInSection(sectionIndex: Int) = sections[sectionIndex].items.size

    /**
     * A null or empty header hides the header row, so a section without header text shows only
     * items or the footer.
     */
    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        return !TextUtils.isEmpty(sections[sectionIndex].header)
    }

    // The footer ("no completed orders") is only shown for an empty section
    override fun doesSectionHaveFooter(sectionIndex: Int) = sections[sectionIndex].items.isEmpty()

    /**
     * Every row in a section reports that section's type, so all rows of one section share a
     * single view holder class.
     */
    override fun getSectionItemUserType(sectionIndex: Int, itemIndex: Int) =
        sections[sectionIndex].type

    override fun getSectionHeaderUserType(sectionIndex: Int) = sections[sectionIndex].type

    override fun onCreateItemViewHolder(parent: ViewGroup, itemUserType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Type 0 inflates item_order into TemplatesViewHolder; every other type, including the
        // completed type 1, gets CompletedViewHolder with item_completed_order.
        return when (itemUserType) {
            USER_ITEM_TYPE_TEMPLATE -> {
                TemplatesViewHolder(
                    inflater.inflate(
                        R.layout.item_order,
                        parent,
                        false
                    )
                )
            }

            else -> {
                CompletedViewHolder(
                    inflater.inflate(R.layout.item_completed_order, parent, false)
                )
            }
        }
    }

    override fun onCreateHeaderViewHolder(
        parent: ViewGroup,
        headerUserType: Int
    ): HeaderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return HeaderViewHolder(
            inflater.inflate(R.layout.item_header_order, parent, false)
        )
    }

    override fun onCreateFooterViewHolder(
        parent: ViewGroup,
        footerUserType: Int
    ): FooterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return FooterViewHolder(
            inflater.inflate(R.layout.item_footer_order, parent, false)
        )
    }

    override fun onBindItemViewHolder(
        viewHolder: ItemViewHolder?,
        sectionIndex: Int,
        itemIndex: Int,
        itemUserType: Int
    ) {
        val section = sections[sectionIndex]

        // Both casts rely on completed sections holding only OrderTemplateOrderAndTasksJoin rows,
        // which setCompletedData ensures by being the only writer of items.
        when (itemUserType) {
            USER_ITEM_TYPE_COMPLETED -> {
                (viewHolder as CompletedViewHolder).init(
                    callback,
                    section.items[itemIndex] as OrderTemplateOrderAndTasksJoin
                )
            }
        }
    }

    override fun onBindHeaderViewHolder(
        viewHolder: HeaderViewHolder?,
        sectionIndex: Int,
        headerUserType: Int
    ) {
        val section = sections[sectionIndex]
        // Text is set only when the inflated header root is a TextView; a null holder or any other
        // root view is left as inflated.
        when (viewHolder?.itemView) {
            is TextView -> {
                (viewHolder.itemView as TextView).text = section.header
            }
        }
    }

    override fun onBindFooterViewHolder(
        viewHolder: FooterViewHolder?,
        sectionIndex: Int,
        footerUserType: Int
    ) {
        val section = sections[sectionIndex]
        // Same rule as the header: the footer message is written only into a TextView root.
        when (viewHolder?.itemView) {
            is TextView -> {
                (viewHolder.itemView as TextView).text = section.footer
            }
        }
    }

    /**
     * Reuses the real header layout for the ghost header.
     */
    override fun onCreateGhostHeaderViewHolder(parent: ViewGroup): GhostHeaderViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_header_order, parent, false)
        return GhostHeaderViewHolder(itemView)
    }

    /**
     * A null list becomes empty, which makes doesSectionHaveFooter true and shows the empty
     * message. The header is rebuilt with the new count, so for 3 orders completed_with_count is
     * formatted with 3. All sections are then redrawn.
     */
    fun setCompletedData(data: List<OrderTemplateOrderAndTasksJoin>?) {
        sections[0].items = data ?: listOf<OrderTemplateOrderAndTasksJoin>()
        sections[0].header = context
            .getString(R.string.completed_with_count, sections[0].items.size)
        notifyAllSectionsDataSetChanged()
    }

    /**
     * Mutable per-section state. Items are typed Any, so binding casts them back according to
     * type.
     */
    class Section {
        var type = 0
        var header: String? = null
        var footer: String? = null
        var items: List<Any> = emptyList()
    }
}
