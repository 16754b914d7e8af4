/*
 * A response wrapper whose payload holds the newly created estimate item.
 */
package com.prirator.app.api.response

class NewItemResponse : BaseResponse<NewItemResponseData>()
