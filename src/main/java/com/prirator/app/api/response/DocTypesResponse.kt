/*
 * Specialises BaseResponse so its payload is a DocTypesResponseData object.
 */
package com.prirator.app.api.response

class DocTypesResponse : BaseResponse<DocTypesResponseData>()
