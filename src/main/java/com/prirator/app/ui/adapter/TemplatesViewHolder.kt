/*
 * Binds one row of a sticky-header sectioned list to a template joined with its optional order and
 * its tasks. Fields whose visibility depends on the data are set on both branches, so a recycled
 * row keeps nothing from its previous bind. Tapping the row sends the order's uuid, or the
 * template's uuid when there is no order, to the callback's showDetailsView.
 */
package com.prirator.app.ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirator.app.R
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.model.OrderStatus
import com.prirator.app.repository.local.OrderTemplateOrderAndTasksJoin
import com.prirator.app.ui.fragment.OrderList
import com.prirator.app.ui.view.StatusView
import com.prirator.app.utils.DateUtils
import org.zakariya.stickyheaders.SectioningAdapter

class TemplatesViewHolder(v: View) : SectioningAdapter.ItemViewHolder(v) {

    fun init(callback: OrderList.Callback?, order: OrderTemplateOrderAndTasksJoin) {
        itemView.apply {

            // Shows the address when it is non-empty; otherwise shows the order_number string
            // filled with displayNumber.
            findViewById<AppCompatTextView>(R.id.tvOrderAddress).text =
                if (!TextUtils.isEmpty(order.templateTaskJoin.template.address)) {
                    order.templateTaskJoin.template.address
                } else {
                    context.getString(R.string.order_number, order.templateTaskJoin.template.displayNumber)
                }
            // Prefers the work site type abbreviation and falls back to the full name; both are
            // null when there is no work site.
            findViewById<AppCompatTextView>(R.id.tvWorkSiteType).text =
                order.templateTaskJoin.template.workSite?.workSiteTypeAbbr
                    ?: order.templateTaskJoin.template.workSite?.workSiteTypeName

            // With no frequency, the divider is hidden and tvFrequency is cleared.
            when (TextUtils.isEmpty(order.templateTaskJoin.template.workSite?.frequency)) {
                true -> {
                    findViewById<View>(R.id.divider).visibility = View.GONE
                    findViewById<AppCompatTextView>(R.id.tvFrequency).text = ""
                }
                else -> {
                    findViewById<View>(R.id.divider).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.tvFrequency).text =
                        order.templateTaskJoin.template.workSite?.frequency
                }
            }


            // Without an order the status shows as open; the emergency flag comes from the
            // template in both cases.
            order.order?.let {
                findViewById<StatusView>(R.id.tvOrderStatus).setStatus(
                    it.status,
                    order.templateTaskJoin.template.isEmergency
                )
            } ?: findViewById<StatusView>(R.id.tvOrderStatus).setStatus(
                OrderStatus.open,
                order.templateTaskJoin.template.isEmergency
            )
            // A present date is shown through last_completed_on_date using the "MMM dd, yyyy"
            // pattern; when it is null the line is hidden.
            order.templateTaskJoin.template.lastCompleted?.let {
                findViewById<AppCompatTextView>(R.id.tvLastCompleted).text =
                    context.getString(
                        R.string.last_completed_on_date,
                        DateUtils.dateToString(it, "MMM dd, yyyy")
                    )
                findViewById<AppCompatTextView>(R.id.tvLastCompleted).visibility = View.VISIBLE
            } ?: run {
                findViewById<AppCompatTextView>(R.id.tvLastCompleted).visibility = View.GONE
            }
            findViewById<AppCompatTextView>(R.id.tvIsNew).apply {
                // The new badge shows only when the template is both a work order and marked new.
                visibility = if (order.templateTaskJoin.template.isWorkOrder && order.templateTaskJoin.template.isNewOrder)
                    View.VISIBLE else View.GONE
            }
            // Only the first task's name is shown, and an empty task list sets the text to null.
            findViewById<AppCompatTextView>(R.id.tvTaskName).text =
                order.templateTaskJoin.orderTaskList.firstOrNull()?.name
            // Clicks are debounced, and with a null callback the tap does nothing.
            clickWithDebounce {
                callback?.showDetailsView(
                    order.order?.orderUuid
                        ?: order.templateTaskJoin.template.templateUuid
                )
            }

            // The background is set again on every bind, so each row uses the common item
            // drawable.
            findViewById<ConstraintLayout>(R.id.itemOrderConstraint).apply {
                setBackgroundResource(
                    R.drawable.bg_common_item_drawable
                )
            }
        }
    }
}
