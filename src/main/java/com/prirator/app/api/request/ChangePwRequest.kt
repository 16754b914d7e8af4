/*
 * Nests ChangePwParams under "user": {"user":{"password":…}}.
 */
package com.prirator.app.api.request

data class ChangePwRequest(
        val user : ChangePwParams
)
