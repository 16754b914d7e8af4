/*
 * Specialises BaseResponse so its payload is a list of EmailContact entries.
 */
package com.prirator.app.api.response

class EmailContactResponse : BaseResponse<List<EmailContact>>()
