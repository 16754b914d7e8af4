package com.prirator.app.api.response

// Image Upload
class ImageUploadResponse : BaseResponse<EstimateImageData>()
