/*
 * Specialises BaseResponse so its payload is a list of Contractor entries.
 */
package com.prirator.app.api.response

class ContractorListResponse : BaseResponse<List<Contractor>>()
