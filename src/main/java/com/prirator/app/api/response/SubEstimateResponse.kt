/*
 * Response wrapper whose payload is SubEstimatesData, a list of SubEstimates.
 */
package com.prirator.app.api.response

class SubEstimateResponse : BaseResponse<SubEstimatesData>()
