/*
 * Binds one completed-order row. The title is the template address, or an order-number string
 * built from displayNumber when there is no address. Below it, the completion date is reformatted
 * and shown, or hidden when it cannot be formatted. A debounced tap on the row opens the order's
 * details through the callback.
 */
package com.prirator.app.ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirator.app.R
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.repository.local.OrderTemplateOrderAndTasksJoin
import com.prirator.app.ui.fragment.OrderList
import com.prirator.app.utils.DateUtils
import org.jetbrains.anko.backgroundResource
import org.zakariya.stickyheaders.SectioningAdapter

class CompletedViewHolder(v: View) : SectioningAdapter.ItemViewHolder(v) {
    fun init(callback: OrderList.Callback?, order: OrderTemplateOrderAndTasksJoin) {
        with(itemView) {
            val template = order.templateTaskJoin.template
            findViewById<AppCompatTextView>(R.id.tvOrderAddress).text =
                if (!TextUtils.isEmpty(template.address) == true)
                    template.address
                else
                    context.getString(R.string.order_number, template.displayNumber)

            // Converts completedAt from a timestamp with milliseconds and a zone offset into an
            // abbreviated month, a two-digit day and the year.
            val timeFormatted = DateUtils.formatDateString(order.order?.completedAt, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "MMM dd, yyyy")
            if (timeFormatted.isNotEmpty()) {
                findViewById<AppCompatTextView>(R.id.tvTimeSinceCompleted).text =
                    context.getString(R.string.completed_on_date, timeFormatted)
                findViewById<AppCompatTextView>(R.id.tvTimeSinceCompleted).visibility = View.VISIBLE
            } else {
                // Holders are recycled, so hiding with GONE keeps a previous order's date from
                // staying visible; GONE also removes the line's space.
                findViewById<AppCompatTextView>(R.id.tvTimeSinceCompleted).visibility = View.GONE
            }

            val constraint = findViewById<ConstraintLayout>(R.id.itemOrderConstraint)
            // The background is reset on every bind because a recycled view may carry a different
            // one.
            constraint.backgroundResource = R.drawable.bg_common_item_drawable
            // Tapping does nothing when the row has no order part or the callback is null; the
            // order's uuid is what identifies the details view.
            clickWithDebounce {
                order.order?.let { callback?.showDetailsView(it.orderUuid) }
            }
        }
    }
}
