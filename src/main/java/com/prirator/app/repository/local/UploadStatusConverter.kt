/*
 * Room type converter that stores UploadStatus as its toString() text and reads it back by
 * comparing against that same text.
 */
package com.prirator.app.repository.local

import androidx.room.TypeConverter
import com.prirator.app.model.UploadStatus

class UploadStatusConverter {
    @TypeConverter
    fun toUploadStatus(status: String): UploadStatus {
        return if (status == UploadStatus.pending.toString()) {
            UploadStatus.pending
        } else if (status == UploadStatus.success.toString()) {
            UploadStatus.success
        } else {
            // Any other stored text reads back as pending.
            UploadStatus.pending
        }
    }

    @TypeConverter
    fun fromUploadStatus(status: UploadStatus): String {
        return status.toString()
    }
}
