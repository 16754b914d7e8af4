/*
 * Lets Room store Date fields as epoch-millisecond Long columns, with null passing through both
 * ways.
 */
package com.prirator.app.repository.local

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
