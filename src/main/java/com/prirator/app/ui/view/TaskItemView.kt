/*
 * Shows one task of an order as a row inflated from a layout resource, filled either from a
 * template or from a live task. Both fill methods look up child views by id on each call and set
 * the fields they manage, so one instance can be bound again with other data. loadInfo combines
 * the task status with the order status to decide whether the editing area and the expand button
 * show. It also switches the before and after photo areas between an upload prompt and a thumbnail
 * with a count.
 */
package com.prirator.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.prirator.app.R
import com.prirator.app.extensions.loadImageFile
import com.prirator.app.model.OrderStatus
import com.prirator.app.model.OrderTask
import com.prirator.app.model.TaskTemplate

class TaskItemView : RelativeLayout {

    /**
     * Each constructor inflates the row into this layout and gives it full width, wrapped height
     * and 5 px start and end margins. The margins are raw pixels, and a parent that adds the view
     * with its own LayoutParams replaces all of these.
     */
    constructor(context: Context?) : super(context) {
        inflate(context, R.layout.order_task_item, this)
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        (layoutParams as LayoutParams).setMarginStart(5)
        (layoutParams as LayoutParams).setMarginEnd(5)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.order_task_item, this)
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        (layoutParams as LayoutParams).setMarginStart(5)
        (layoutParams as LayoutParams).setMarginEnd(5)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.order_task_item, this)
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        (layoutParams as LayoutParams).setMarginStart(5)
        (layoutParams as LayoutParams).setMarginEnd(5)
    }

    /**
     * Template rows are read-only previews: the event area and expand button are hidden, and the
     * name gets the plain dot and grey text used for unfinished tasks.
     */
    fun loadTemplate(template: TaskTemplate) {
        findViewById<ConstraintLayout>(R.id.eventLayout).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.tvTaskItem).text = template.name
        findViewById<AppCompatImageView>(R.id.ivCircleTaskItem).setImageResource(R.drawable.ic_black_dot_with_margin)
        findViewById<AppCompatTextView>(R.id.tvTaskItem).setTextColor(ContextCompat.getColor(context,
            R.color.charcoalGrey))
        findViewById<AppCompatImageView>(R.id.btnExpand).visibility = View.GONE
    }

    fun loadInfo(
        task: OrderTask,
        orderStatus: OrderStatus,
        showTaskLayout: Boolean,
    ) {
        // The event area shows only when neither the task nor the whole order is completed and the
        // caller asks for it; for example an open task in a completed order stays hidden.
        if (task.status != OrderStatus.completed && orderStatus != OrderStatus.completed && showTaskLayout) {
            if (showTaskLayout) {
                findViewById<ConstraintLayout>(R.id.eventLayout).visibility = VISIBLE
            }
        } else {
            findViewById<ConstraintLayout>(R.id.eventLayout).visibility = View.GONE
        }
        // Resets the expand button's rotation so a turn applied during an earlier binding does not
        // carry over.
        findViewById<AppCompatImageView>(R.id.btnExpand).rotation = 0f


        // With photos, the first one's path is loaded as the thumbnail and the title gives way to
        // a plural count label. Three photos pass 3 both as the quantity that picks the plural
        // form and as the number formatted into it. With none, the upload icon and title return.
        if (task.beforeDocs.isNotEmpty()) {
            findViewById<AppCompatImageView>(R.id.ivUploadBefore).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.ivBeforeImage).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.ivBeforeImage).loadImageFile(task.beforeDocs[0].path)
            findViewById<AppCompatTextView>(R.id.tvBeforeImagesCount).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tvBeforeTitle).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.tvBeforeImagesCount).text =
                resources.getQuantityString(
                    R.plurals.before_count_text,
                    task.beforeDocs.size,
                    task.beforeDocs.size
                )
        } else {
            findViewById<AppCompatImageView>(R.id.ivUploadBefore).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.ivBeforeImage).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.tvBeforeImagesCount).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.tvBeforeTitle).visibility = View.VISIBLE
        }

        // After photos follow the same rules with their own views and plural resource.
        if (task.afterDocs.isNotEmpty()) {
            findViewById<AppCompatImageView>(R.id.ivUploadAfter).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.ivAfterImage).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.ivAfterImage).loadImageFile(task.afterDocs[0].path)

            findViewById<AppCompatTextView>(R.id.tvAfterImagesCount).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tvAfterTitle).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.tvAfterImagesCount).text =
                resources.getQuantityString(
                    R.plurals.after_count_text,
                    task.afterDocs.size,
                    task.afterDocs.size
                )
        } else {
            findViewById<AppCompatImageView>(R.id.ivUploadAfter).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.ivAfterImage).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.tvAfterImagesCount).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.tvAfterTitle).visibility = View.VISIBLE
        }

        findViewById<AppCompatTextView>(R.id.tvTaskItem).text = task.name
        // The note field is overwritten with the task's after note on every call, so text typed
        // but not saved is replaced on rebinding.
        findViewById<AppCompatEditText>(R.id.etNote).setText(task.afterNote)

        // Expanding is offered only while the order is in progress and the task itself is still
        // open or in progress; a ready_for_review task in such an order gets no expand button.
        if (orderStatus == OrderStatus.in_progress && (task.status == OrderStatus.open || task.status == OrderStatus.in_progress)) {
            findViewById<AppCompatImageView>(R.id.btnExpand).visibility = View.VISIBLE
        } else {
            findViewById<AppCompatImageView>(R.id.btnExpand).visibility = View.GONE
        }

        // Open, in-progress and ready-for-review tasks share the dot and grey text, and completed
        // gets the tick and green. Any other status leaves the icon and colour from the previous
        // binding.
        when (task.status) {
            OrderStatus.open -> {
                findViewById<AppCompatImageView>(R.id.ivCircleTaskItem).setImageResource(R.drawable.ic_black_dot_with_margin)
                findViewById<AppCompatTextView>(R.id.tvTaskItem).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.charcoalGrey
                    )
                )
            }
            OrderStatus.in_progress -> {
                findViewById<AppCompatImageView>(R.id.ivCircleTaskItem).setImageResource(R.drawable.ic_black_dot_with_margin)
                findViewById<AppCompatTextView>(R.id.tvTaskItem).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.charcoalGrey
                    )
                )
            }
            OrderStatus.ready_for_review -> {
                findViewById<AppCompatImageView>(R.id.ivCircleTaskItem).setImageResource(R.drawable.ic_black_dot_with_margin)
                findViewById<AppCompatTextView>(R.id.tvTaskItem).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.charcoalGrey
                    )
                )
            }
            OrderStatus.completed -> {
                findViewById<AppCompatImageView>(R.id.ivCircleTaskItem).setImageResource(R.drawable.ic_task_ok)
                findViewById<AppCompatTextView>(R.id.tvTaskItem).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.frogGreen
                    )
                )
            }
            else -> { /* No-op */ }
        }
    }
}
