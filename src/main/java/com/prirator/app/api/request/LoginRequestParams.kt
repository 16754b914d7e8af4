/*
 * Login payload carrying credentials and preferred language; device type defaults to android, and
 * the device token is null unless one is supplied.
 */
package com.prirator.app.api.request

import com.squareup.moshi.Json

data class LoginRequestParams (
    val email: String,
    val password: String,
    @Json(name = "pref_language") val language: String,
    @Json(name = "device_type") val deviceType: String = "android",
    @Json(name = "device_token") val deviceToken: String? = null
)
