/*
 * Request body that nests the reset parameters under a single user property.
 */
package com.prirator.app.api.request

data class ResetPwRequest(
    val user: ResetPwParams,
)
