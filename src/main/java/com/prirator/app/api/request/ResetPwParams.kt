package com.prirator.app.api.request

/**
 * ResetPwRequest nests this, giving {"user": {"email": ...}}.
 */
data class ResetPwParams(
    val email: String,
)
