/*
 * Describes a user role whose code carries UserRoleCode and defaults to Other("Unknown").
 */
package com.prirator.app.model

import com.prirator.app.api.UserRoleCode

data class Role(
    val id: Long = 0,
    val name: String = "",
    @UserRoleCode val code: UserRole = UserRole.Other("Unknown"),
    val admin: Boolean = false
)
