/*
 * Pairs document types with approval flags; the property name current_user is itself the JSON key.
 */
package com.prirator.app.api.response

import com.prirator.app.model.DocType

data class DocTypesResponseData(
    val documents: List<DocType>,
    val current_user: ApprovalFlags,
)
