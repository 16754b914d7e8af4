/*
 * A response wrapper whose data payload carries the force update flag.
 */
package com.prirator.app.api.response

class ForceUpdateResponse : BaseResponse<ForceUpdateData>()
