/*
 * Nests the logout parameters under a single user property of the request body.
 */
package com.prirator.app.api.request

class LogoutRequest (
    var user: LogoutRequestParams
)
