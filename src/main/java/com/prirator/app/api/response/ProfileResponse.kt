/*
 * Response wrapper whose payload is ProfileData, which carries one User.
 */
package com.prirator.app.api.response

class ProfileResponse : BaseResponse<ProfileData>()
