/*
 * Body for editing a sub-estimate: the edit fields under data.
 */
package com.prirator.app.api.request

data class SubEstimateEditRequest(
    val data: SubEstimateEditData,
)
