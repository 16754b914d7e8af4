/*
 * Converts java.util.Date to and from JSON strings through DateUtils, writing Kotlin null as JSON
 * null and the reverse.
 */
package com.prirator.app.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.prirator.app.utils.DateUtils
import java.util.Date

class DateTimeAdapter {
    @ToJson
    fun toJson(writer: JsonWriter, value: Date?) {
        value?.let {
            writer.value(DateUtils.dateToString(it))
        } ?: writer.nullValue()
    }

    @FromJson
    fun fromJson(reader: JsonReader): Date? {
        // Peeking first keeps nextString from failing on a null token.
        return if (reader.peek() != JsonReader.Token.NULL) {
            DateUtils.stringToDate(reader.nextString())
        } else {
            reader.nextNull<Date>()
        }
    }
}
