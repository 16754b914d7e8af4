/*
 * Request body that deletes several images in one call, sending their UUIDs under the uuid_array
 * key.
 */
package com.prirator.app.api.request

import com.squareup.moshi.Json

data class ImagesBatchDeleteRequest (
    @Json(name = "uuid_array") val imagesToBeDeleted: List<String>
)
