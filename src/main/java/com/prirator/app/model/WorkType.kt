package com.prirator.app.model

/**
 * Work type of an order template ("Snow", "Landscaping", ...), stored in the workType_ columns.
 */
data class WorkType(
    var id: Long = 0,
    var name: String? = null,
)
