/*
 * Email template fields; each has a default, so it builds without arguments.
 */
package com.prirator.app.api.response

data class QuoteEmailTemplate(
    val uuid: String = "",
    val subject : String = "",
    val message: String = ""
)
