/*
 * Converts NewEstimateItem to and from a JSON object with snake_case keys. fromJson reads keys in
 * any order into locals and records in a bit mask which defaultable properties appeared. It then
 * calls the primary constructor directly, or, if some were absent, calls Kotlin's synthetic
 * default-argument constructor through reflection so the class's defaults fill the gaps. That
 * constructor is cached in constructorRef, and toJson writes all eleven properties in a fixed
 * order.
 */
package com.prirator.app.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewEstimateItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NewEstimateItem>() {
    @Volatile
    private var constructorRef: Constructor<NewEstimateItem>? = null

    /**
     * Each key's position is the index selectName returns, so the branches in fromJson must keep
     * this order; inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "uuid",
            "estimate_type_id",
            "item_type_id",
            "hours_per_worker",
            "number_of_workers",
            "quantity",
            "cost",
            "totalCost",
            "notes",
            "description",
            "state_abbr",
        )

    /**
     * The last argument names the property in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "uuid",
        )

    /**
     * One nullable adapter is shared by all ten optional string properties, so each accepts JSON
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "estimateTypeId",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "numberOfWorkers",
        )

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("NewEstimateItem").append(')')
    }

    override fun fromJson(reader: JsonReader): NewEstimateItem {
        var uuid: String? = null
        var estimateTypeId: String? = null
        var itemTypeId: String? = null
        var hours: String? = null
        var numberOfWorkers: Int? = null
        var quantity: String? = null
        var cost: String? = null
        var totalCost: String? = null
        var notes: String? = null
        var description: String? = null
        var taxedState: String? = null
        // Starts with every bit set; each defaultable property found clears its bit, and any bit
        // still set tells the synthetic constructor to use that parameter's default. Bits 0 to 2
        // (uuid and the two type ids) are never cleared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null uuid fails here; a missing uuid is caught after the loop. A
                    // repeated key overwrites the earlier value.
                    uuid =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "uuid",
                            "uuid",
                            reader,
                        )
                }

                // No bit is cleared, so a missing estimate_type_id stays null instead of taking a
                // default.
                1 ->
                    estimateTypeId =
                        nullableStringAdapter.fromJson(reader)

                2 ->
                    itemTypeId =
                        nullableStringAdapter.fromJson(reader)

                3 -> {
                    hours = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3; bits 4 to 10 follow for the next seven keys in options order.
                    mask = mask and 0x08.inv()
                }

                4 -> {
                    numberOfWorkers = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    quantity = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    cost = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    totalCost = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    taxedState = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 3 to 10 are all cleared, meaning hours through taxedState were all
        // present. JSON lacking only notes leaves 0x100 set, giving 0xfffff907, which takes the
        // reflective branch.
        if (mask == 0xfffff807.toInt()) {
            return NewEstimateItem(
                uuid = uuid ?: throw
                    Util.missingProperty("uuid", "uuid", reader),
                estimateTypeId = estimateTypeId,
                itemTypeId = itemTypeId,
                hours = hours,
                numberOfWorkers = numberOfWorkers,
                quantity = quantity,
                cost = cost,
                totalCost = totalCost,
                notes = notes,
                description = description,
                taxedState = taxedState,
            )
        } else {
            // Matches the constructor Kotlin emits for default arguments: the eleven properties,
            // an int mask, then the marker.
            val localConstructor: Constructor<NewEstimateItem> =
                this.constructorRef ?: NewEstimateItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // uuid has no default, so its absence still throws here even on the mask path.
            return localConstructor.newInstance(
                uuid ?: throw
                    Util.missingProperty("uuid", "uuid", reader),
                estimateTypeId,
                itemTypeId,
                hours,
                numberOfWorkers,
                quantity,
                cost,
                totalCost,
                notes,
                description,
                taxedState,
                mask,
                /* DefaultConstructorMarker = */null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NewEstimateItem?) {
        if (value_ == null) {
            // Null is rejected; wrapping this adapter with nullSafe() handles null before this
            // method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties go through the sub-adapters as JSON null; the writer's serializeNulls
        // setting decides whether those pairs appear.
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("estimate_type_id")
        nullableStringAdapter.toJson(writer, value_.estimateTypeId)
        writer.name("item_type_id")
        nullableStringAdapter.toJson(writer, value_.itemTypeId)
        writer.name("hours_per_worker")
        nullableStringAdapter.toJson(writer, value_.hours)
        writer.name("number_of_workers")
        nullableIntAdapter.toJson(writer, value_.numberOfWorkers)
        writer.name("quantity")
        nullableStringAdapter.toJson(writer, value_.quantity)
        writer.name("cost")
        nullableStringAdapter.toJson(writer, value_.cost)
        writer.name("totalCost")
        nullableStringAdapter.toJson(writer, value_.totalCost)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("state_abbr")
        nullableStringAdapter.toJson(writer, value_.taxedState)
        writer.endObject()
    }
}
