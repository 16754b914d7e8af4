/*
 * Response wrapper whose payload is SubEstimateDetailsData with one SubEstimate.
 */
package com.prirator.app.api.response

class SubEstimateDetailsResponse : BaseResponse<SubEstimateDetailsData>()
