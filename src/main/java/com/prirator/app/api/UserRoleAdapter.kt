/*
 * Maps between UserRole and its string code for fields marked @UserRoleCode.
 */
package com.prirator.app.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.prirator.app.model.UserRole

class UserRoleAdapter {

    @ToJson
    fun toJson(@UserRoleCode userRole: UserRole) : String {
        return userRole.roleCode
    }

    @FromJson
    @UserRoleCode
    fun fromJson(roleCode: String) : UserRole {
        // The four known codes return their shared objects. Any other string is kept as
        // UserRole.Other(roleCode), so new server roles still parse.
        return when (roleCode) {
            UserRole.Contractor.roleCode -> UserRole.Contractor
            UserRole.ProjectManager.roleCode -> UserRole.ProjectManager
            UserRole.SuperAdmin.roleCode -> UserRole.SuperAdmin
            UserRole.Admin.roleCode -> UserRole.Admin
            else -> UserRole.Other(roleCode)
        }
    }
}
