package com.prirator.app.model

import com.squareup.moshi.Json

/**
 * Sign-up form of a new account, sent under "user".
 */
data class NewUser(
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    val email: String,
    @Json(name = "phone_no") val phoneNumber: String,
    @Json(name = "company_name") val companyName: String,
    @Json(name = "pref_language") val language: String,
)
