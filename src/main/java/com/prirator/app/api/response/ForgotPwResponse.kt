package com.prirator.app.api.response

// Forgot PW
class ForgotPwResponse : BaseResponse<Any>()
