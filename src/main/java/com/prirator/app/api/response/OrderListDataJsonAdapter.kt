/*
 * Reads and writes OrderListData as one JSON object with the keys bookings, completed, templates
 * and current_user. fromJson matches each key against the options table and passes the value to a
 * list or user adapter built once in the constructor. It also records in a bit mask which of the
 * three lists arrived. With all three present it calls the plain constructor; otherwise it passes
 * the mask to a defaults constructor that is found by reflection and cached. toJson writes the
 * four keys back in the same fixed order.
 */
package com.prirator.app.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.prirator.app.model.Order
import com.prirator.app.model.OrderTemplate
import java.lang.reflect.Constructor

internal class OrderListDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderListData>() {
  /**
   * Key order sets the index that selectName returns below: 0 for bookings, 1 for completed, 2 for
   * templates, 3 for current_user, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bookings", "completed",
      "templates", "current_user")

  /**
   * Both bookings and completed are lists of Order, so they share this one adapter.
   */
  private val listOfOrderAdapter: JsonAdapter<List<Order>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Order::class.java), emptySet(),
      "bookings")

  private val listOfOrderTemplateAdapter: JsonAdapter<List<OrderTemplate>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderTemplate::class.java),
      emptySet(), "templates")

  private val nullableCurrentUserAdapter: JsonAdapter<CurrentUser?> =
      moshi.adapter(CurrentUser::class.java, emptySet(), "currentUser")

  /**
   * Caches the reflective constructor lookup, which happens only when a list is missing; volatile
   * makes a reference stored by one thread visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<OrderListData>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OrderListData").append(')') }

  override fun fromJson(reader: JsonReader): OrderListData {
    var bookings: List<Order>? = null
    var completed: List<Order>? = null
    var templates: List<OrderTemplate>? = null
    var currentUser: CurrentUser? = null
    // All bits start set, and bits 0, 1 and 2 are cleared as bookings, completed and templates
    // arrive, so a complete object ends at -1 and ~7, which is -8.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null throws here, while an absent key leaves the variable null with
          // its mask bit still set.
          bookings = this.listOfOrderAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("bookings", "bookings", reader)
          mask0 = mask0 and -2
        }
        1 -> {
          completed = this.listOfOrderAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("completed", "completed", reader)
          mask0 = mask0 and -3
        }
        2 -> {
          templates = this.listOfOrderTemplateAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("templates", "templates", reader)
          mask0 = mask0 and -5
        }
        3 -> {
          // current_user clears no bit and is passed on as read, so it is null when the key is
          // absent or null.
          currentUser = this.nullableCurrentUserAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, with completed missing, mask0 is -1 & -2 & -5 = -6, bit 1 stays set, and the
    // reflective path lets that parameter take its default.
    if (mask0 == -8) {
      @Suppress("UNCHECKED_CAST")
      return OrderListData(
        bookings = bookings as List<Order>,
        completed = completed as List<Order>,
        templates = templates as List<OrderTemplate>,
        currentUser = currentUser,
      )
    } else {
      val localConstructor: Constructor<OrderListData> = this.constructorRef ?:
          OrderListData::class.java.getDeclaredConstructor(List::class.java, List::class.java,
              List::class.java, CurrentUser::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          bookings,
          completed,
          templates,
          currentUser,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: OrderListData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bookings")
    this.listOfOrderAdapter.toJson(writer, value_.bookings)
    writer.name("completed")
    this.listOfOrderAdapter.toJson(writer, value_.completed)
    writer.name("templates")
    this.listOfOrderTemplateAdapter.toJson(writer, value_.templates)
    writer.name("current_user")
    this.nullableCurrentUserAdapter.toJson(writer, value_.currentUser)
    writer.endObject()
  }
}
