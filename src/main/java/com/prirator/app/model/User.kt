package com.prirator.app.model

import com.squareup.moshi.Json

/**
 * Holds a user account and maps snake_case JSON keys such as authentication_token and
 * pref_language onto camelCase properties. Every property has a default, so a User can be built
 * with no arguments. language defaults to the string form of Language.English.
 */
data class User(
    val id: Long = 0L,
    var email: String = "",
    var role: Role? = null,
    var avatar: String? = null,

    @Json(name = "first_name")
    var firstName: String = "",
    @Json(name = "last_name")
    var lastName: String = "",

    @Json(name = "sign_in_count")
    var signInCount: String = "",
    @Json(name = "approval_status")
    var status: String = "",

    @Json(name = "authentication_token")
    var token: String = "",

    @Json(name = "phone_no")
    var phoneNumber: String = "",

    @Json(name = "pref_language")
    var language: String = Language.English.toString(),

    @Json(name = "company_name")
    var companyName: String = "",

    @Json(name = "company_id")
    var companyId: String = ""
)
