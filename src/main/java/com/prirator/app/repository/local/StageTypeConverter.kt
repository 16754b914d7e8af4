/*
 * Stores StageType in Room columns as its toString() text and reads that text back into a
 * constant.
 */
package com.prirator.app.repository.local

import androidx.room.TypeConverter
import com.prirator.app.model.StageType
import com.prirator.app.model.StageType.*

class StageTypeConverter {

    @TypeConverter
    fun toStageType(stage: String): StageType {
        // Any text other than the two constants' strings is read back as before.
        return when {
            stage == before.toString() -> before
            stage == after.toString() -> after
            else -> before
        }
    }

    @TypeConverter
    fun fromStageType(stage: StageType) : String {
        return stage.toString()
    }

}
