/*
 * A Room query result pairing an order template with every TaskTemplate whose templateId equals
 * the template's id. The list stays empty when there are none.
 */
package com.prirator.app.repository.local

import androidx.room.Embedded
import androidx.room.Relation
import com.prirator.app.model.OrderTemplate
import com.prirator.app.model.TaskTemplate

class TemplateTaskJoin (
    @Embedded val template: OrderTemplate,
): TableRelation() {
    @Relation(
        parentColumn = "id",
        entityColumn = "templateId",
        entity = TaskTemplate::class
    )
    var orderTaskList: List<TaskTemplate> = emptyList()
}
