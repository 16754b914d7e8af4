/*
 * Specialises BaseResponse so its payload is a DocsResponseData object.
 */
package com.prirator.app.api.response

class DocsResponse : BaseResponse<DocsResponseData>()
