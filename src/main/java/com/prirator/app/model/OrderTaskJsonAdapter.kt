/*
 * Reads and writes an OrderTask as a flat JSON object through Moshi, handing each property to a
 * typed adapter that is resolved once from the Moshi instance. fromJson matches each key against a
 * fixed name table, keeps the value in a local, and clears one bit of a mask for every key it
 * sees. The mask then picks either a direct constructor call, when every key was present, or a
 * cached reflective call to the defaults-aware constructor. toJson writes all seventeen keys in
 * the same order, using the same JSON names, such as "uuid" for taskUuid.
 */
package com.prirator.app.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class OrderTaskJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderTask>() {
  /**
   * The position of each name is the index that selectName returns, the branch number in fromJson
   * and the mask bit it clears, so reordering or inserting a name means updating all three.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "status", "syncStatus",
      "name", "deleted", "before_note", "after_note", "started_at", "completed_at",
      "before_image_count", "after_image_count", "documentList", "beforeDocs", "afterDocs", "orderId",
      "parent_uuid")

  /**
   * One String adapter serves every String property (id, uuid, name, deleted, both notes, orderId,
   * parent_uuid), so "id" here is only the first property that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val orderStatusAdapter: JsonAdapter<OrderStatus> =
      moshi.adapter(OrderStatus::class.java, emptySet(), "status")

  /**
   * Built for the primitive long type and shared by started_at and completed_at; intAdapter below
   * is shared the same way by the two image counts.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "startedAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "beforeImageCount")

  private val listOfDocumentAdapter: JsonAdapter<List<Document>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Document::class.java), emptySet(),
      "documentList")

  /**
   * MutableList::class.java and List::class.java are both java.util.List at runtime, so this
   * adapter and the one above are requested for the same parameterized type.
   */
  private val mutableListOfDocumentAdapter: JsonAdapter<MutableList<Document>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Document::class.java),
      emptySet(), "beforeDocs")

  @Volatile
  private var constructorRef: Constructor<OrderTask>? = null

  /**
   * The capacity 31 matches the built text exactly: "GeneratedJsonAdapter(" is 21 characters,
   * "OrderTask" 9 and ")" 1.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OrderTask").append(')') }

  public override fun fromJson(reader: JsonReader): OrderTask {
    var id: String? = null
    var taskUuid: String? = null
    var status: OrderStatus? = null
    var syncStatus: OrderStatus? = null
    var name: String? = null
    var deleted: String? = null
    var beforeNote: String? = null
    var afterNote: String? = null
    // The numeric locals start at 0 instead of null because, when their key is absent, they are
    // still passed to the reflective constructor, whose primitive long and int parameters cannot
    // take null.
    var startedAt: Long? = 0
    var completedAt: Long? = 0
    var beforeImageCount: Int? = 0
    var afterImageCount: Int? = 0
    var documentList: List<Document>? = null
    var beforeDocs: MutableList<Document>? = null
    var afterDocs: MutableList<Document>? = null
    var orderId: String? = null
    var parentUuid: String? = null
    // All 32 bits start set, and bits 0 to 16 are cleared as keys 0 to 16 are read, so any bit
    // still set marks a key that the JSON never supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching name in options, or -1 for a key that is not
      // in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, otherwise the reader would treat it as the next key.
          reader.skipValue()
        }
        0 -> {
          // A key that is present with an explicit JSON null throws, naming both the property and
          // the JSON key, while a key that is absent is only recorded in the mask.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // 0xfffffffe has only bit 0 cleared, so this marks "id" as read; each later branch
          // clears bit n for option n, for example 0xfffffeff clears bit 8 for started_at.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          taskUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskUuid", "uuid",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          status = orderStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          syncStatus = orderStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("syncStatus",
              "syncStatus", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          deleted = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted", "deleted",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          beforeNote = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beforeNote",
              "before_note", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          afterNote = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("afterNote",
              "after_note", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          startedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startedAt",
              "started_at", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          completedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completedAt",
              "completed_at", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          beforeImageCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beforeImageCount",
              "before_image_count", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          afterImageCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("afterImageCount",
              "after_image_count", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          documentList = listOfDocumentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentList",
              "documentList", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          beforeDocs = mutableListOfDocumentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beforeDocs",
              "beforeDocs", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          afterDocs = mutableListOfDocumentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("afterDocs",
              "afterDocs", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId",
              reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          parentUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentUuid",
              "parent_uuid", reader)
          // A repeated key overwrites the earlier value, and clearing the same bit again changes
          // nothing.
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        else -> {}
      }
    }
    reader.endObject()
    // With all seventeen keys read, bits 0 to 16 are zero and bits 17 to 31 are still set, giving
    // 0xfffe0000; in that case every local holds a non-null value, so the casts below cannot fail.
    if (mask0 == 0xfffe0000.toInt()) {
      return OrderTask(
          id = id as String,
          taskUuid = taskUuid as String,
          status = status as OrderStatus,
          syncStatus = syncStatus as OrderStatus,
          name = name as String,
          deleted = deleted as String,
          beforeNote = beforeNote as String,
          afterNote = afterNote as String,
          startedAt = startedAt!!,
          completedAt = completedAt!!,
          beforeImageCount = beforeImageCount!!,
          afterImageCount = afterImageCount!!,
          documentList = documentList as List<Document>,
          beforeDocs = beforeDocs as MutableList<Document>,
          afterDocs = afterDocs as MutableList<Document>,
          orderId = orderId as String,
          parentUuid = parentUuid as String,
      )
    } else {
      // Reflective constructor call
      val localConstructorRef = this.constructorRef ?: OrderTask::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, OrderStatus::class.java, OrderStatus::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, MutableList::class.java, MutableList::class.java,
          MutableList::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The looked-up constructor takes the seventeen property values, then the mask as an int,
      // then a DEFAULT_CONSTRUCTOR_MARKER slot that gets null; each set bit tells it to use the
      // property's default. For example, if only "deleted" is missing, mask0 is 0xfffe0020, so bit
      // 5 selects the default for deleted and the null local passed there is not used.
      return localConstructorRef.newInstance(
          id,
          taskUuid,
          status,
          syncStatus,
          name,
          deleted,
          beforeNote,
          afterNote,
          startedAt,
          completedAt,
          beforeImageCount,
          afterImageCount,
          documentList,
          beforeDocs,
          afterDocs,
          orderId,
          parentUuid,
          mask0,
          null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OrderTask?) {
    // Nulls are rejected here rather than written as JSON null; an adapter wrapped with nullSafe()
    // handles them before this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, lists included, in the same order and under the same names as the
    // options table, so the object this method writes carries every key and fromJson takes the
    // direct constructor path.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    // The property taskUuid is written under the key "uuid", which is the key that fromJson reads
    // back.
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.taskUuid)
    writer.name("status")
    orderStatusAdapter.toJson(writer, value_.status)
    writer.name("syncStatus")
    orderStatusAdapter.toJson(writer, value_.syncStatus)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("deleted")
    stringAdapter.toJson(writer, value_.deleted)
    writer.name("before_note")
    stringAdapter.toJson(writer, value_.beforeNote)
    writer.name("after_note")
    stringAdapter.toJson(writer, value_.afterNote)
    writer.name("started_at")
    longAdapter.toJson(writer, value_.startedAt)
    writer.name("completed_at")
    longAdapter.toJson(writer, value_.completedAt)
    writer.name("before_image_count")
    intAdapter.toJson(writer, value_.beforeImageCount)
    writer.name("after_image_count")
    intAdapter.toJson(writer, value_.afterImageCount)
    writer.name("documentList")
    listOfDocumentAdapter.toJson(writer, value_.documentList)
    writer.name("beforeDocs")
    mutableListOfDocumentAdapter.toJson(writer, value_.beforeDocs)
    writer.name("afterDocs")
    mutableListOfDocumentAdapter.toJson(writer, value_.afterDocs)
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("parent_uuid")
    stringAdapter.toJson(writer, value_.parentUuid)
    writer.endObject()
  }
}
