/*
 * Converts OrderTemplate objects to and from JSON objects with Moshi, mapping 24 JSON keys, some
 * snake_case and some camelCase, onto the class's properties. Reading walks the object key by key
 * through a fixed name table and hands each value to a per-type delegate adapter resolved from
 * Moshi at construction. It records which keys were seen in a 32-bit mask, and that mask picks how
 * the object is built. When every key was seen the primary constructor is called directly;
 * otherwise a reflective default-arguments constructor is looked up once, cached and reused.
 * Writing always emits all 24 keys in table order.
 */
package com.prirator.app.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * The Moshi instance is only used while the delegate fields are initialised and is not kept. After
 * that, the only mutable state is the cached constructor, so one adapter can serve repeated reads
 * and writes.
 */
class OrderTemplateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderTemplate>() {
    @Volatile
    private var constructorRef: Constructor<OrderTemplate>? = null

    /**
     * selectName returns a key's position in this list, or -1 if it is not listed. That position
     * fixes both the branch taken in fromJson and the mask bit cleared: position n clears bit 2^n,
     * so "tasks" at 12 clears 4096. Reordering this list without matching fromJson would put
     * values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid",
            
            "tracking_number", "display_number", "start_date", "is_emergency",
            "work_site_notes", "description", "deleted", "short_description",
            "project_manager", "work_type", "location", "tasks", "full_address",
            "expiry_date", "last_completed_at", "expiry", "lastCompleted",
            "isNewOrder", "distance", "work_order", "child_order_count",
            "plant_url", "work_site")

    /**
     * One String delegate is shared by every String property in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "templateUuid")

    /**
     * Shared by is_emergency, isNewOrder and work_order.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isEmergency")

    /**
     * The nullable delegates (project manager, work type, location, both dates and work site) are
     * read without a null check, so a JSON null becomes a Kotlin null.
     */
    private val projectManagerAdapter: JsonAdapter<ProjectManager?> =
            moshi.adapter(ProjectManager::class.java, emptySet(), "projectManager")

    private val workTypeAdapter: JsonAdapter<WorkType?> =
            moshi.adapter(WorkType::class.java, emptySet(), "workType")

    private val locationAdapter: JsonAdapter<Location?> =
            moshi.adapter(Location::class.java, emptySet(), "location")

    /**
     * Types.newParameterizedType describes List<TaskTemplate>, so each array element is decoded by
     * the TaskTemplate adapter rather than as a generic map.
     */
    private val taskListAdapter: JsonAdapter<List<TaskTemplate>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TaskTemplate::class.java),
            emptySet(), "orderTaskList")

    /**
     * Used for both "expiry" and "lastCompleted", which are distinct from the string keys
     * "expiry_date" and "last_completed_at".
     */
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
            "expiry")

    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.java, emptySet(), "distance")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "childOrderCount")

    private val workSiteAdapter: JsonAdapter<WorkSiteOrderDetails?> =
            moshi.adapter(WorkSiteOrderDetails::class.java, emptySet(), "workSite")

    /**
     * The capacity of 35 equals the result's length: 21 + 13 + 1 characters, so the builder never
     * grows.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("OrderTemplate").append(')')
    }

    /**
     * Requires the reader to be positioned at a JSON object. A JSON null under any key whose
     * property is non-null aborts the read with an exception. Unknown keys are ignored, and keys
     * that never appear are left to the constructor's defaults.
     */
    override fun fromJson(reader: JsonReader): OrderTemplate {
        var templateUuid: String? = null
        var trackingNumber: String? = null
        var displayNumber: String? = null
        var startDate: String? = null
        // This local, and the later isNewOrder, distance, isWorkOrder and childOrderCount, start
        // non-null because the reflective path passes them to primitive parameters.
        // Constructor.newInstance throws IllegalArgumentException when asked to unbox null. When
        // their mask bit is still set the passed value is ignored anyway.
        var isEmergency: Boolean? = false
        var workSiteNote: String? = null
        var description: String? = null
        var deleted: String? = null
        var shortDescription: String? = null
        var projectManager: ProjectManager? = null
        var workType: WorkType? = null
        var location: Location? = null
        var orderTaskList: List<TaskTemplate>? = null
        var address: String? = null
        var expiryDate: String? = null
        var lastCompletedAt: String? = null
        var expiry: Date? = null
        var lastCompleted: Date? = null
        var isNewOrder: Boolean? = false
        var distance: Double? = 0.0
        var isWorkOrder: Boolean? = false
        var childOrderCount: Int? = 0
        var snowPlan: String? = null
        var workSite: WorkSiteOrderDetails? = null
        // Starts with all 32 bits set, meaning no key has been seen yet. For example, JSON holding
        // only "uuid" and "tasks" leaves -1 and ~1 and ~4096, which is 0xFFFFEFFE.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, and its bit
            // simply stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Util.unexpectedNull builds an exception naming the Kotlin property, the JSON
                    // key and the reader's path. Throwing it ends the whole read with no partial
                    // object.
                    templateUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("templateUuid",
                            "uuid", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    trackingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingNumber",
                            "tracking_number", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    displayNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayNumber",
                            "display_number", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
                            "start_date", reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    isEmergency = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEmergency",
                            "is_emergency", reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    workSiteNote = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workSiteNote",
                            "work_site_notes", reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description", reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    deleted = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted",
                            "deleted", reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    shortDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortDescription",
                            "short_description", reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    // There is no null check here: an explicit JSON null is stored and the bit is
                    // cleared. A present null therefore replaces any constructor default, unlike
                    // an absent key.
                    projectManager = projectManagerAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    workType = workTypeAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    location = locationAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }
                12 -> {
                    // A null array is rejected, but an empty array [] is accepted as an empty
                    // list.
                    orderTaskList = taskListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderTaskList",
                            "tasks", reader)
                    mask0 = mask0 and (4096.inv())
                }
                13 -> {
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                            "full_address", reader)
                    mask0 = mask0 and (8192.inv())
                }
                14 -> {
                    // This is the string form under "expiry_date"; the Date-typed "expiry" is read
                    // separately at position 16.
                    expiryDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryDate",
                            "expiry_date", reader)
                    mask0 = mask0 and (16384.inv())
                }
                15 -> {
                    lastCompletedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastCompletedAt",
                            "last_completed_at", reader)
                    mask0 = mask0 and (32768.inv())
                }
                16 -> {
                    // Decoded by the Date delegate; null is allowed and stored as is.
                    expiry = dateAdapter.fromJson(reader)
                    mask0 = mask0 and (65536.inv())
                }
                17 -> {
                    lastCompleted = dateAdapter.fromJson(reader)
                    mask0 = mask0 and (131072.inv())
                }
                18 -> {
                    isNewOrder = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNewOrder",
                            "isNewOrder", reader)
                    mask0 = mask0 and (262144.inv())
                }
                19 -> {
                    distance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
                            "distance", reader)
                    mask0 = mask0 and (524288.inv())
                }
                20 -> {
                    isWorkOrder = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isWorkOrder",
                            "work_order", reader)
                    mask0 = mask0 and (1048576.inv())
                }
                21 -> {
                    childOrderCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("childOrderCount",
                            "child_order_count", reader)
                    mask0 = mask0 and (2097152.inv())
                }
                22 -> {
                    // The JSON key "plant_url" fills snowPlan, so the two names differ.
                    snowPlan = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("snowPlan",
                            "plant_url", reader)
                    mask0 = mask0 and (4194304.inv())
                }
                23 -> {
                    workSite = workSiteAdapter.fromJson(reader)
                    mask0 = mask0 and (8388608.inv())
                }
            }
        }
        // Consumes the closing brace. Skipped unknown values have already been consumed inside the
        // loop.
        reader.endObject()
        // All 24 fields present: call the primary constructor directly.
        if (mask0 == 0xff000000.toInt()) {
            // The !! assertions hold on this path because each of those locals was assigned from a
            // null-checked read when its bit was cleared. The ?: fallbacks only narrow the
            // nullable types and never change a value.
            return OrderTemplate(
                templateUuid = templateUuid!!,
                trackingNumber = trackingNumber!!,
                displayNumber = displayNumber!!,
                startDate = startDate!!,
                isEmergency = isEmergency ?: false,
                workSiteNote = workSiteNote!!,
                description = description!!,
                deleted = deleted!!,
                shortDescription = shortDescription!!,
                projectManager = projectManager,
                workType = workType,
                location = location,
                orderTaskList = orderTaskList!!,
                address = address!!,
                expiryDate = expiryDate!!,
                lastCompletedAt = lastCompletedAt!!,
                expiry = expiry,
                lastCompleted = lastCompleted,
                isNewOrder = isNewOrder ?: false,
                distance = distance ?: 0.0,
                isWorkOrder = isWorkOrder ?: false,
                childOrderCount = childOrderCount ?: 0,
                snowPlan = snowPlan!!,
                workSite = workSite
            )
        } else {
            // Missing fields: use the synthetic defaults constructor with the bit mask.
            val localConstructor: Constructor<OrderTemplate> = this.constructorRef
                    ?: OrderTemplate::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, ProjectManager::class.java,
                    WorkType::class.java, Location::class.java, List::class.java, String::class.java,
                    String::class.java, String::class.java, Date::class.java, Date::class.java,
                    Boolean::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    WorkSiteOrderDetails::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments are the 24 property values in declaration order, then the mask, then
            // null for the Kotlin default-constructor marker slot. The parameter types looked up
            // above mirror this order, with primitives as javaPrimitiveType. For each property
            // whose bit is set, Kotlin's default-arguments constructor computes the declared
            // default and ignores the value passed here.
            return localConstructor.newInstance(
                templateUuid,
                trackingNumber,
                displayNumber,
                startDate,
                isEmergency,
                workSiteNote,
                description,
                deleted,
                shortDescription,
                projectManager,
                workType,
                location,
                orderTaskList,
                address,
                expiryDate,
                lastCompletedAt,
                expiry,
                lastCompleted,
                isNewOrder,
                distance,
                isWorkOrder,
                childOrderCount,
                snowPlan,
                workSite,
                mask0,
                null)
        }
    }

    /**
     * Writes all 24 keys in the same order as the options table, always emitting every key
     * regardless of value.
     */
    override fun toJson(writer: JsonWriter, value_: OrderTemplate?) {
        // A null top-level value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.templateUuid)
        writer.name("tracking_number")
        stringAdapter.toJson(writer, value_.trackingNumber)
        writer.name("display_number")
        stringAdapter.toJson(writer, value_.displayNumber)
        writer.name("start_date")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("is_emergency")
        booleanAdapter.toJson(writer, value_.isEmergency)
        writer.name("work_site_notes")
        stringAdapter.toJson(writer, value_.workSiteNote)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("deleted")
        stringAdapter.toJson(writer, value_.deleted)
        writer.name("short_description")
        stringAdapter.toJson(writer, value_.shortDescription)
        writer.name("project_manager")
        // Nullable properties go through their delegates. Whether a null one still shows its key
        // in the output depends on the writer's serializeNulls setting.
        projectManagerAdapter.toJson(writer, value_.projectManager)
        writer.name("work_type")
        workTypeAdapter.toJson(writer, value_.workType)
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.name("tasks")
        taskListAdapter.toJson(writer, value_.orderTaskList)
        writer.name("full_address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("expiry_date")
        stringAdapter.toJson(writer, value_.expiryDate)
        writer.name("last_completed_at")
        stringAdapter.toJson(writer, value_.lastCompletedAt)
        writer.name("expiry")
        dateAdapter.toJson(writer, value_.expiry)
        writer.name("lastCompleted")
        dateAdapter.toJson(writer, value_.lastCompleted)
        writer.name("isNewOrder")
        booleanAdapter.toJson(writer, value_.isNewOrder)
        writer.name("distance")
        // The double is written as a JSON number; the distance property has no null case.
        doubleAdapter.toJson(writer, value_.distance)
        writer.name("work_order")
        booleanAdapter.toJson(writer, value_.isWorkOrder)
        writer.name("child_order_count")
        intAdapter.toJson(writer, value_.childOrderCount)
        writer.name("plant_url")
        stringAdapter.toJson(writer, value_.snowPlan)
        writer.name("work_site")
        workSiteAdapter.toJson(writer, value_.workSite)
        // Closes the object opened at the start of this method, leaving the writer ready for the
        // enclosing value.
        writer.endObject()
    }
}
