/*
 * Specialises the shared BaseResponse wrapper with an untyped Any payload, for account requests.
 */
package com.prirator.app.api.response

class AccountRequestResponse : BaseResponse<Any>()
