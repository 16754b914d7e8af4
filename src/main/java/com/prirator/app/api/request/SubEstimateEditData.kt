package com.prirator.app.api.request

/**
 * Either field may stay null, and is then left out of the request body.
 */
class SubEstimateEditData(
    var info: String? = null,
    var price: String? = null,
)
