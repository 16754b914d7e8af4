/*
 * Payload holding a single User, used as ProfileResponse's payload.
 */
package com.prirator.app.api.response

import com.prirator.app.model.User

class ProfileData(
    val user: User
)
