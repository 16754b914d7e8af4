/*
 * Reads and writes a TaskTemplate as a JSON object with five string keys, all handled by one
 * shared String adapter. fromJson matches each key by its position in options and stores it in a
 * local variable. It also clears one bit of a mask for each key it sees. If all five keys were
 * seen it calls the plain constructor. Otherwise it passes the mask to a reflective
 * default-argument constructor, which is looked up once and cached.
 */
package com.prirator.app.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [TaskTemplate].
 */
class TaskTemplateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaskTemplate>() {
  /**
   * The key order sets the index that selectName returns: 0 for id through 4 for orderId. The when
   * branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "name", "deleted",
      "orderId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * After the first lookup this holds the reflective constructor, so later reads skip
   * getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<TaskTemplate>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TaskTemplate").append(')')
  }

  override fun fromJson(reader: JsonReader): TaskTemplate {
    var id: String? = null
    var taskTemplateUuid: String? = null
    var name: String? = null
    var deleted: String? = null
    var orderId: String? = null
    // Each bit still set marks a property that was absent from the JSON.
    var mask: Int = -1
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             // A JSON null for a key that is present throws, so only a missing key can leave a
             // local null.
             id = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("id", "id", reader)
             // Clears bit 0, starting from -1. Once all five keys have cleared their bits, the
             // mask equals 0xffffffe0.
             mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
             taskTemplateUuid = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("taskTemplateUuid", "uuid", reader)
             mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
             name = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("name", "name", reader)
             mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
             deleted = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("deleted", "deleted", reader)
             mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
             orderId = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("orderId", "orderId", reader)
             mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every key was seen, so each local is non-null and the plain constructor can be used.
    if (mask == 0xffffffe0.toInt()) {
      return TaskTemplate(
        id = id!!,
        taskTemplateUuid = taskTemplateUuid!!,
        name = name!!,
        deleted = deleted!!,
        orderId = orderId!!
      )
    } else {
      val localConstructor: Constructor<TaskTemplate> = this.constructorRef ?:
          TaskTemplate::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each bit still set in the mask tells the constructor to use the default for that argument.
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(id, taskTemplateUuid, name, deleted, orderId, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TaskTemplate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writes the keys in the same order as options, writing taskTemplateUuid under the JSON name
    // uuid.
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.taskTemplateUuid)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("deleted")
    stringAdapter.toJson(writer, value_.deleted)
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.endObject()
  }
}
