/*
 * Body for starting or completing a task: StartCompleteData under data.
 */
package com.prirator.app.api.request

data class StartCompleteTaskRequest(
    val data: StartCompleteData,
)
