/*
 * A Room query result pairing a task with every Document whose taskId equals the task's id. Room
 * fills documentList, which stays empty when there are none.
 */
package com.prirator.app.repository.local

import androidx.room.Embedded
import androidx.room.Relation
import com.prirator.app.model.Document
import com.prirator.app.model.OrderTask

class TaskDocumentJoin (
    @Embedded val task: OrderTask,
): TableRelation() {
    @Relation(
        parentColumn = "id",
        entityColumn = "taskId",
        entity = Document::class
    )
    var documentList: List<Document> = emptyList()
}
