package com.prirator.app.api.response

// Auth
class LoginResponse : BaseResponse<LoginUser>()
