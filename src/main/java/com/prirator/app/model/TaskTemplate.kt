/*
 * Holds a task template read by a Moshi-generated adapter. Equality and hashing use only the uuid,
 * so templates with the same uuid match even when their names differ.
 */
package com.prirator.app.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskTemplate(
    val id: String = "",
    @Json(name = "uuid")
    var taskTemplateUuid: String = "",
    var name: String = "",
    var deleted: String = "",
    var orderId: String = ""
) {
    // Templates are identified by their uuid alone
    override fun equals(other: Any?): Boolean {
        return if (other is TaskTemplate) {
            this.taskTemplateUuid == other.taskTemplateUuid
        } else {
            // Any other type falls back to reference equality, which cannot match a
            // non-TaskTemplate, so this gives false.
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return taskTemplateUuid.hashCode()
    }
}
