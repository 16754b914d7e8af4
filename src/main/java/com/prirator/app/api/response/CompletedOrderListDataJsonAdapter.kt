/*
 * Converts CompletedOrderListData to and from a JSON object whose one known key, "completed",
 * holds a list of CompletedOrder. The element work is delegated to a list adapter that Moshi
 * supplies at construction, so this class only walks the object's keys. Reading ignores unknown
 * keys and throws when "completed" is null or absent; writing rejects a null value.
 */
package com.prirator.app.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.prirator.app.model.CompletedOrder

/**
 * Hand-written Moshi adapter for [CompletedOrderListData].
 */
class CompletedOrderListDataJsonAdapter(moshi: Moshi) : JsonAdapter<CompletedOrderListData>() {
    /**
     * With these options, selectName returns 0 for "completed" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("completed")

    private val listOfCompletedOrderAdapter: JsonAdapter<List<CompletedOrder>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CompletedOrder::class.java),
            emptySet(),
            "completed"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"CompletedOrderListData"})"
    }

    override fun fromJson(reader: JsonReader): CompletedOrderListData {
        var completed: List<CompletedOrder>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here, separately from a missing key; if
                    // "completed" repeats, the last value wins.
                    completed = listOfCompletedOrderAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull(
                            "completed", "completed", reader
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {}, completed stays null, so missingProperty throws instead of building an
        // object.
        return CompletedOrderListData(completed=completed ?: throw Util.missingProperty("completed",
                "completed", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompletedOrderListData?) {
        // A null top-level value throws unless callers wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("completed")
        listOfCompletedOrderAdapter.toJson(writer, value_.completed)
        writer.endObject()
    }
}
