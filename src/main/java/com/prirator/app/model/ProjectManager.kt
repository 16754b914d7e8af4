/*
 * Models a project manager for Moshi, mapping first name, last name and phone to snake_case JSON
 * keys; every field is mutable and has a default, so partial JSON still yields an instance.
 */
package com.prirator.app.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProjectManager(
    var pmId: Long = 0,
    @Json(name = "first_name") var firstName: String = "",
    @Json(name = "last_name") var lastName: String = "",
    var email: String = "",
    @Json(name = "phone_no") var phone: String = "",
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match rules out subclasses, and equality then compares all five fields.
        if (javaClass != other?.javaClass) return false

        other as ProjectManager

        if (pmId != other.pmId) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (email != other.email) return false
        if (phone != other.phone) return false

        return true
    }

    // Hash is per class only, so it stays stable while the mutable fields change.
    override fun hashCode(): Int = javaClass.hashCode()
}
