/*
 * Holds one document image; tempId and fileUri are marked transient, unlike the other fields.
 */
package com.prirator.app.model

import android.net.Uri
import java.util.UUID

data class DocImage(
    @Transient val tempId: UUID = UUID.randomUUID(),
    val id: String = "",
    val attachment: String? = null,
    @Transient val fileUri: Uri? = null,
    var _destroy: Boolean = false
)
