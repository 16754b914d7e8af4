package com.prirator.app.model

/**
 * Gives fixed objects for four known role codes, while Other carries any other code.
 */
sealed class UserRole(val roleCode: String) {
    object SuperAdmin : UserRole("super_admin")
    object Admin : UserRole("admin")
    object ProjectManager : UserRole("project_manager")

    object Contractor : UserRole("subcontractor")

    class Other(roleCode: String) : UserRole(roleCode)
}
