/*
 * Response wrapper whose payload is SubEstimateImageData with one EstimateImage.
 */
package com.prirator.app.api.response

class SubEstimateImageUploadResponse : BaseResponse<SubEstimateImageData>()
