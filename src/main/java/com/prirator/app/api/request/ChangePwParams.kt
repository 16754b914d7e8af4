/*
 * Password payload, serialized as {"password":…} inside ChangePwRequest.
 */
package com.prirator.app.api.request

data class ChangePwParams(
        val password : String
)
