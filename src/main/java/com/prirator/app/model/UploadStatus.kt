package com.prirator.app.model

/**
 * Marks whether an upload is still waiting or has completed.
 */
enum class UploadStatus {
    pending,

    success,
}
