/*
 * Drives a sticky-header list with one section, which shows order tasks or, when it holds no
 * tasks, task templates. addTasks and addTemplates replace that section's data and redraw every
 * section; the header shows the item count and each item view loads either a task or a template.
 * For tasks, the bound handlers expand or collapse the task, remembering expanded tasks by
 * taskUuid in openedList so rebinding restores them. Upload, edit, save, finish and note actions
 * are passed to the constructor callbacks, each gated first on before documents and then on after
 * documents. The lateinit status must be assigned before any task is bound, since populateData
 * reads it.
 */
package com.prirator.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.prirator.app.R
import com.prirator.app.extensions.afterTextChanged
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.model.OrderStatus
import com.prirator.app.model.OrderTask
import com.prirator.app.model.StageType
import com.prirator.app.model.TaskTemplate
import com.prirator.app.ui.view.TaskItemView
import org.zakariya.stickyheaders.SectioningAdapter

class TaskAdapter(
    val context: Context,
    val coordinatorLayout: CoordinatorLayout,
    var recyclerView: RecyclerView,
    val onUpload: ((item: OrderTask, type: StageType) -> Unit),
    val onEdit: ((item: OrderTask, type: StageType) -> Unit),
    val saveChanges: (task: OrderTask, nextStatus: OrderStatus) -> Unit,
    val saveNoteChanges: (task: OrderTask) -> Unit,
    val showMessage: (id: Int) -> Unit
) : SectioningAdapter() {


    /**
     * Set when a header holder is created and used as the offset when scrolling an expanded task;
     * it stays 0 until the first header is inflated.
     */
    private var headerHeight = 0
    private val sections: ArrayList<Section> = arrayListOf()
    lateinit var status: OrderStatus
    /**
     * taskUuids of expanded tasks; populateData passes membership to loadInfo, so a rebound task
     * keeps its open or closed state.
     */
    private var openedList: ArrayList<String> = arrayListOf()

    /**
     * Exactly one section exists, which is why getTask and getTemplate read index 0 directly.
     */
    init {
        sections.add(0, Section())
    }

    /**
     * templateList is left as is, so passing an empty list makes the stored templates visible
     * again.
     */
    fun addTasks(newList: List<OrderTask>) {
        this.sections[0].itemList.clear()
        this.sections[0].itemList.addAll(newList)
        notifyAllSectionsDataSetChanged()
    }

    /**
     * Tasks are cleared as well because any non-empty task list hides the templates.
     */
    fun addTemplates(newList: List<TaskTemplate>) {
        this.sections[0].apply {
            itemList.clear()
            templateList.clear()
            templateList.addAll(newList)
        }
        notifyAllSectionsDataSetChanged()
    }

    class Section {
        var itemList: MutableList<OrderTask> = mutableListOf()
        var templateList: MutableList<TaskTemplate> = mutableListOf()
    }

    override fun getNumberOfSections(): Int {
        return sections.size
    }

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        return true
    }

    override fun doesSectionHaveFooter(sectionIndex: Int): Boolean {
        return false
    }

    /**
     * Tasks take precedence: 3 tasks and 5 templates give 3 items, while 0 tasks and 5 templates
     * give 5.
     */
    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        return if (sections[sectionIndex].itemList.size != 0) {
            sections[sectionIndex].itemList.size
        } else {
            sections[sectionIndex].templateList.size
        }
    }

    /**
     * Null only when there are no tasks, in which case populateData returns without binding
     * anything.
     */
    private fun getTask(position: Int): OrderTask? {
        return if (sections[0].itemList.isNotEmpty()) {
            sections[0].itemList[position]
        } else {
            null
        }
    }

    private fun getTemplate(position: Int): TaskTemplate {
        return sections[0].templateList[position]
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, itemUserType: Int): SectioningAdapter.ItemViewHolder {
        return ItemViewHolder(
            TaskItemView(parent.context)
        ).apply {
            // The holder is marked non-recyclable, so its view is not taken from the pool and
            // rebound to another position with listeners already attached.
            setIsRecyclable(false)
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerType: Int): HeaderViewHolder {
        return HeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_header_order, parent, false)
                .also {
                    // measure(0, 0) uses UNSPECIFIED specs, giving a natural height before layout
                    // has run.
                    it.measure(0, 0)
                    this.headerHeight = it.measuredHeight
                })
    }

    override fun onBindItemViewHolder(
        viewHolder: SectioningAdapter.ItemViewHolder?,
        sectionIndex: Int,
        itemIndex: Int,
        itemUserType: Int
    ) {
        if (viewHolder is TaskAdapter.ItemViewHolder) {
            if (sections[sectionIndex].itemList.isNotEmpty()) {
                viewHolder.populateData(getTask(itemIndex))
            } else {
                viewHolder.populateTemplate(getTemplate(itemIndex))
            }
        }
    }

    override fun onCreateGhostHeaderViewHolder(parent: ViewGroup) =
        GhostHeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_header_order, parent, false)
        )

    override fun onBindHeaderViewHolder(
        viewHolder: HeaderViewHolder?,
        sectionIndex: Int,
        headerType: Int
    ) {
        // Uses the same task-over-template rule as getNumberOfItemsInSection, so the header count
        // matches the rows shown.
        val count =
            if (sections[sectionIndex].itemList.size == 0) sections[sectionIndex].templateList.size else sections[sectionIndex].itemList.size
        (viewHolder?.itemView as? TextView)?.text = context.getString(R.string.task_count, count)
    }

    inner class ItemViewHolder(
        val taskItemView: TaskItemView
    ) : SectioningAdapter.ItemViewHolder(taskItemView) {

        fun populateTemplate(template: TaskTemplate) {
            taskItemView.loadTemplate(template)
        }

        fun populateData(task: OrderTask?) {
            if (task == null) {
                return
            }
            taskItemView.loadInfo(
                task,
                this@TaskAdapter.status,
                openedList.contains(task.taskUuid)
            )
            taskItemView.findViewById<ConstraintLayout>(R.id.eventHeaderLayout).clickWithDebounce {
                // Both statuses are read at click time, so completing the task or the order blocks
                // toggling from then on.
                if (task.status != OrderStatus.completed && this@TaskAdapter.status != OrderStatus.completed) {
                    if (taskItemView.findViewById<ConstraintLayout>(R.id.eventLayout).visibility == View.VISIBLE) {
                        openedList.remove(task.taskUuid)
                        taskItemView.findViewById<ConstraintLayout>(R.id.eventLayout).visibility = View.GONE
                        taskItemView.findViewById<AppCompatImageView>(R.id.btnExpand).rotation =
                            0f
                    } else {
                        // Collapse the app bar so the expanded task gets more room
                        (coordinatorLayout.children.first { it is AppBarLayout } as AppBarLayout)
                            .setExpanded(false, true)
                        // After 100 ms, scrolls by itemView.top minus headerHeight: a top of 600
                        // px and a header of 80 px scroll 520 px, leaving the item just below the
                        // sticky header.
                        recyclerView.postDelayed({
                            recyclerView.smoothScrollBy(0, itemView.top - headerHeight)
                        }, 100)
                        openedList.add(task.taskUuid)
                        taskItemView.findViewById<ConstraintLayout>(R.id.eventLayout).visibility = View.VISIBLE
                        taskItemView.findViewById<AppCompatImageView>(R.id.btnExpand).rotation =
                            180f
                    }
                }
            }
            // With no before documents the click starts an upload, otherwise it opens the existing
            // ones for editing.
            taskItemView.findViewById<MaterialCardView>(R.id.cardUploadBefore).clickWithDebounce {
                if (task.beforeDocs.isEmpty()) onUpload(task, StageType.before)
                else onEdit(task, StageType.before)
            }
            // The after stage can only be uploaded or edited once before documents exist.
            taskItemView.findViewById<MaterialCardView>(R.id.cardUploadAfter).clickWithDebounce {
                if (task.beforeDocs.isEmpty()) showMessage(R.string.upload_before_docs)
                else {
                    if (task.afterDocs.isEmpty()) onUpload(task, StageType.after)
                    else onEdit(task, StageType.after)
                }
            }
            // The saved status follows the documents: no after documents saves in_progress,
            // otherwise ready_for_review; the confirmation is shown after the callback returns.
            taskItemView.findViewById<AppCompatButton>(R.id.btnSaveChanges).clickWithDebounce {
                if (task.beforeDocs.isEmpty()) showMessage(R.string.upload_before_docs)
                else {
                    if (task.afterDocs.isEmpty()){
                        saveChanges(task, OrderStatus.in_progress)
                        showMessage(R.string.changes_saved)
                    }
                    else {
                        saveChanges(task, OrderStatus.ready_for_review)
                        showMessage(R.string.changes_saved)
                    }
                }
            }
            // Completing needs both before and after documents; each missing stage shows its own
            // message instead.
            taskItemView.findViewById<AppCompatButton>(R.id.btnFinishTask).clickWithDebounce {
                if (task.beforeDocs.isEmpty()) showMessage(R.string.upload_before_docs)
                else {
                    if (task.afterDocs.isEmpty()) showMessage(R.string.complete_task_message)
                    else saveChanges(task, OrderStatus.completed)
                }
            }
            // Saves only when the text differs from afterNote, so events that carry the same text
            // do not call saveNoteChanges again.
            taskItemView.findViewById<AppCompatEditText>(R.id.etNote).afterTextChanged {
                if (!task.afterNote.contentEquals(
                        itemView.findViewById<AppCompatEditText>(R.id.etNote).text.toString()
                    )
                ) {
                    task.afterNote =
                        itemView.findViewById<AppCompatEditText>(R.id.etNote).text.toString()
                    saveNoteChanges(task)
                }
            }
        }
    }
}
