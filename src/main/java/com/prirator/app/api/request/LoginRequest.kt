/*
 * Nests the login credentials under a single user property of the request body.
 */
package com.prirator.app.api.request

class LoginRequest (
 val user: LoginRequestParams
)
