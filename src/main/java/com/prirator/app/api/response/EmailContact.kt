/*
 * A contact whose toString returns only the email, so displays show the address.
 */
package com.prirator.app.api.response

data class EmailContact(val id: String, val email: String) {
    override fun toString(): String = email
}
