/*
 * Specialises BaseResponse so its payload is a list of Company entries.
 */
package com.prirator.app.api.response

class CompanyListResponse : BaseResponse<List<Company>>()
