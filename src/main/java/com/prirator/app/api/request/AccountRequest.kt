/*
 * Account body that nests the NewUser under the key "user".
 */
package com.prirator.app.api.request

import com.prirator.app.model.NewUser

data class AccountRequest(
        val user: NewUser
)
