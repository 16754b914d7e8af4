/*
 * Quote email contents: three recipient lists, a subject, a message and the send_me_copy flag.
 */
package com.prirator.app.api.request

import com.squareup.moshi.Json

data class QuoteEmailRequestData(
    val to: List<String>,
    val cc: List<String>,
    val bcc: List<String>,
    val subject: String,
    val message: String,
    @Json(name = "send_me_copy") val sendMeCopy: Boolean,
)
