/*
 * A response wrapper whose payload carries estimate types and grouped item types.
 */
package com.prirator.app.api.response

class EstimateTypeResponse : BaseResponse<EstimateTypeData>()
