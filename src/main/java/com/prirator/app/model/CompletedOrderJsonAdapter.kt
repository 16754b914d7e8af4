/*
 * Converts JSON objects with snake_case keys to CompletedOrder values and back using Moshi.
 * fromJson matches each key by its index in a fixed name table and decodes the value with one of
 * the per-type adapters built in the constructor. For each property that has a slot in an Int
 * mask, it also clears that slot's bit. Once the object is closed, a mask showing every such
 * property was read leads to a direct constructor call. Otherwise a reflectively found constructor
 * receives the mask, so unread properties take their defaults. toJson writes all 22 keys in the
 * same order as the name table.
 */
package com.prirator.app.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds one child adapter per distinct property type, all resolved from the given Moshi instance
 * once at construction, so decoding does no adapter lookups.
 */
public class CompletedOrderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompletedOrder>() {
  /**
   * The position of each key here is the index selectName returns, and fromJson uses that same
   * index as the bit it clears in mask0; for example, is_emergency at index 10 clears 0x400.
   * Reordering keys would break both the when branches and the mask constant.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "accepted_at",
      "completed_at",
      "coordinates",
      "work_site_notes",
      "description",
      "display_number",
      "distance",
      "deleted",
      "full_address",
      "id",
      "is_emergency",
      "location",
      "parent_uuid",
      "project_manager",
      "short_description",
      "status",
      "tasks",
      "tracking_number",
      "uuid",
      "work_order",
      "work_type",
      "work_site"
      )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "acceptedAt")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "coordinates")

  /**
   * Resolved for the same String type as stringAdapter but typed to allow null, so distance and
   * deleted keep a JSON null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "distance")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isEmergency")

  private val nullableLocationAdapter: JsonAdapter<Location?> =
      moshi.adapter(Location::class.java, emptySet(), "location")

  private val nullableProjectManagerAdapter: JsonAdapter<ProjectManager?> =
      moshi.adapter(ProjectManager::class.java, emptySet(), "projectManager")

  private val orderStatusAdapter: JsonAdapter<OrderStatus> = moshi.adapter(OrderStatus::class.java,
      emptySet(), "status")

  private val listOfOrderTaskAdapter: JsonAdapter<List<OrderTask>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderTask::class.java),
      emptySet(), "tasks")

  private val nullableWorkTypeAdapter: JsonAdapter<WorkType?> =
      moshi.adapter(WorkType::class.java, emptySet(), "workType")

  private val nullableWorkSiteOrderDetailsAdapter: JsonAdapter<WorkSiteOrderDetails?> =
      moshi.adapter(WorkSiteOrderDetails::class.java, emptySet(), "workSite")

  @Volatile
  private var constructorRef: Constructor<CompletedOrder>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CompletedOrder").append(')') }

  /**
   * Reads exactly one JSON object and ignores keys not in options. It throws on a JSON null for
   * any non-null property, and on a missing id or uuid.
   */
  public override fun fromJson(reader: JsonReader): CompletedOrder {
    // All 32 bits start set. Each read of a property with a slot clears its bit, and a bit still
    // set tells the synthetic constructor to use that parameter's default.
    var mask0 = -1
    var acceptedAt: String? = null
    var completedAt: String? = null
    var coordinates: List<String>? = null
    var workSiteNote: String? = null
    var description: String? = null
    var displayNumber: String? = null
    var distance: String? = null
    var deleted: String? = null
    var fullAddress: String? = null
    var id: Int? = null
    var location: Location? = null
    var parentUuid: String? = null
    var projectManager: ProjectManager? = null
    var shortDescription: String? = null
    var status: OrderStatus? = null
    var tasks: List<OrderTask>? = null
    var trackingNumber: String? = null
    var uuid: String? = null
    // workOrder and flag_isEmergency start as false rather than null because newInstance cannot
    // pass null into their primitive Boolean slots. When their keys are absent, their bits stay
    // set and the constructor replaces the false.
    var workOrder = false
    var workType: WorkType? = null
    var workSite: WorkSiteOrderDetails? = null
    var flag_isEmergency: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested arrays or objects included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws through unexpectedNull, naming both the Kotlin property and the
          // JSON key. Every non-null property below follows the same pattern.
          acceptedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acceptedAt",
              "accepted_at", reader)

          // 1.inv() keeps every bit except bit 0, so reading accepted_at first turns mask0 from -1
          // into -2.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          completedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completedAt",
              "completed_at", reader)

          mask0 = mask0 and 2.inv()
        }
        2 -> {
          coordinates = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "coordinates", "coordinates", reader)

          mask0 = mask0 and 4.inv()
        }
        3 -> {
          workSiteNote = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workSiteNote",
              "work_site_notes", reader)

          mask0 = mask0 and 8.inv()
        }
        4 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)

          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          displayNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "displayNumber", "display_number", reader)

          mask0 = mask0 and 0x20.inv()
        }
        // These nullable properties have no mask bit: a JSON null is stored as null, and an absent
        // key also leaves null.
        6 -> distance = nullableStringAdapter.fromJson(reader)
        7 -> deleted = nullableStringAdapter.fromJson(reader)
        8 -> {
          fullAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullAddress",
              "full_address", reader)

          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          // id and uuid clear no bit, so their absence is caught only when the object is built,
          // through missingProperty in either branch.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        10 -> {
          flag_isEmergency = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEmergency", "is_emergency", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> location = nullableLocationAdapter.fromJson(reader)
        12 -> {
          parentUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentUuid",
              "parent_uuid", reader)

          mask0 = mask0 and 0x1000.inv()
        }
        13 -> projectManager = nullableProjectManagerAdapter.fromJson(reader)
        14 -> {
          shortDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "shortDescription", "short_description", reader)

          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          status = orderStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)

          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          tasks = listOfOrderTaskAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tasks",
              "tasks", reader)

          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          trackingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "trackingNumber", "tracking_number", reader)

          mask0 = mask0 and 0x20000.inv()
        }
        18 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)

        19 -> {
          workOrder = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workOrder",
              "work_order", reader)

          mask0 = mask0 and 0x80000.inv()
        }
        20 -> workType = nullableWorkTypeAdapter.fromJson(reader)
        21 -> {
          // workSite may be null yet still clears its bit, so an explicit JSON null counts as read
          // and is kept instead of the default.
          workSite = nullableWorkSiteOrderDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -2872640 is -1 with the bits 0x2BD53F cleared (bits 0 to 5, 8, 10, 12, 14 to 17, 19 and 21).
    // It matches only when all 15 properties that clear a bit were present, and a repeated key
    // just clears the same bit again. Each cast below then holds, because those properties were
    // assigned by branches that threw on null.
    if (mask0 == -2872640) {
      // Every property with a default value was read, so the primary constructor can be
      // called directly.
      @Suppress("UNCHECKED_CAST")
      return CompletedOrder(
          acceptedAt = acceptedAt as String,
          completedAt = completedAt as String,
          coordinates = coordinates as List<String>,
          workSiteNote = workSiteNote as String,
          description = description as String,
          displayNumber = displayNumber as String,
          distance = distance,
          deleted = deleted,
          fullAddress = fullAddress as String,
          id = id ?: throw Util.missingProperty("id", "id", reader),
          isEmergency = flag_isEmergency!!,
          location = location,
          parentUuid = parentUuid as String,
          projectManager = projectManager,
          shortDescription = shortDescription as String,
          status = status as OrderStatus,
          tasks = tasks as List<OrderTask>,
          trackingNumber = trackingNumber as String,
          uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
          workOrder = workOrder,
          workType = workType,
          workSite = workSite,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, looking it up once and caching it.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      // Reached only by objects missing at least one property that has a mask bit. The lookup runs
      // once, and later calls reuse the cached constructor.
      if (localConstructor == null) {
        // The parameter list mirrors the primary constructor, using JVM primitives for Int and
        // Boolean. It ends with the Int mask and the DefaultConstructorMarker that Kotlin adds to
        // its defaults constructor, and any mismatch makes this throw NoSuchMethodException.
        localConstructor = CompletedOrder::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, List::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Location::class.java,
            String::class.java, ProjectManager::class.java, String::class.java, OrderStatus::class.java,
            List::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            WorkType::class.java, WorkSiteOrderDetails::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Stored only after a successful lookup, so a failed lookup is retried on the next call
        // rather than cached.
        this.constructorRef = localConstructor
      }
      // Arguments follow declaration order, then mask0 and a null marker. Parameters whose bits
      // are still set get the constructor's defaults, so the null or false placeholders passed for
      // them are ignored.
      return localConstructor!!.newInstance(
          acceptedAt,
          completedAt,
          coordinates,
          workSiteNote,
          description,
          displayNumber,
          distance,
          deleted,
          fullAddress,
          id ?: throw Util.missingProperty("id", "id", reader),
          flag_isEmergency,
          location,
          parentUuid,
          projectManager,
          shortDescription,
          status,
          tasks,
          trackingNumber,
          uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
          workOrder,
          workType,
          workSite,
          mask0,
          null,
      )
    }
  }

  /**
   * Writes every key in the order of options, nullable ones included, giving each value to the
   * same adapter that fromJson uses for that key.
   */
  public override fun toJson(writer: JsonWriter, value_: CompletedOrder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accepted_at")
    stringAdapter.toJson(writer, value_.acceptedAt)
    writer.name("completed_at")
    stringAdapter.toJson(writer, value_.completedAt)
    writer.name("coordinates")
    listOfStringAdapter.toJson(writer, value_.coordinates)
    writer.name("work_site_notes")
    stringAdapter.toJson(writer, value_.workSiteNote)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("display_number")
    stringAdapter.toJson(writer, value_.displayNumber)
    writer.name("distance")
    nullableStringAdapter.toJson(writer, value_.distance)
    writer.name("deleted")
    nullableStringAdapter.toJson(writer, value_.deleted)
    writer.name("full_address")
    stringAdapter.toJson(writer, value_.fullAddress)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("is_emergency")
    booleanAdapter.toJson(writer, value_.isEmergency)
    writer.name("location")
    nullableLocationAdapter.toJson(writer, value_.location)
    writer.name("parent_uuid")
    stringAdapter.toJson(writer, value_.parentUuid)
    writer.name("project_manager")
    nullableProjectManagerAdapter.toJson(writer, value_.projectManager)
    writer.name("short_description")
    stringAdapter.toJson(writer, value_.shortDescription)
    writer.name("status")
    orderStatusAdapter.toJson(writer, value_.status)
    writer.name("tasks")
    listOfOrderTaskAdapter.toJson(writer, value_.tasks)
    writer.name("tracking_number")
    stringAdapter.toJson(writer, value_.trackingNumber)
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("work_order")
    booleanAdapter.toJson(writer, value_.workOrder)
    writer.name("work_type")
    nullableWorkTypeAdapter.toJson(writer, value_.workType)
    writer.name("work_site")
    nullableWorkSiteOrderDetailsAdapter.toJson(writer, value_.workSite)
    writer.endObject()
  }
}
