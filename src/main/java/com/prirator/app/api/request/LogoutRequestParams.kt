/*
 * Logout payload naming the device to sign out; the token is required, and the type defaults to
 * android.
 */
package com.prirator.app.api.request

import com.squareup.moshi.Json

data class LogoutRequestParams (
    @Json(name = "device_type") val deviceType: String = "android",
    @Json(name = "device_token") val deviceToken: String
)
