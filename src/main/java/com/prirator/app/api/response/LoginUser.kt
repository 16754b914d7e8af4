/*
 * Wraps the User object found in the login payload.
 */
package com.prirator.app.api.response

import com.prirator.app.model.User

data class LoginUser(
    val user: User
)
