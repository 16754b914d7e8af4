package com.prirator.app.api.request

import com.squareup.moshi.Json

/**
 * Start sends started_at, task_uuid and order_uuid; complete sends both times, the notes and the
 * number of before and after images.
 */
data class StartCompleteData(
    @Json(name = "started_at") val startedAt: String? = null,
    @Json(name = "completed_at") val completedAt: String? = null,
    @Json(name = "task_uuid") val taskUuid: String? = null,
    @Json(name = "order_uuid") val orderUuid: String? = null,
    @Json(name = "before_note") val beforeNote: String? = null,
    @Json(name = "after_note") val afterNote: String? = null,
    @Json(name = "number_of_before_notes") val numberOfBeforeNotes: Int? = null,
    @Json(name = "number_of_after_notes") val numberOfAfterNotes: Int? = null,
)
