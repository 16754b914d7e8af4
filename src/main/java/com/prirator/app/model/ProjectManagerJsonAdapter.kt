/*
 * Converts ProjectManager to and from a JSON object by hand, using a primitive long adapter for
 * the id and one shared string adapter for the four text fields. fromJson accepts keys in any
 * order and records in a bitmask which ones arrived. It then calls the primary constructor when
 * all five were present, or a reflected defaults constructor otherwise. toJson always writes all
 * five keys under the same names that fromJson accepts.
 */
package com.prirator.app.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProjectManagerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProjectManager>() {
    /**
     * Index order matters: selectName returns these positions, which the branches below treat as
     * pmId, first_name, last_name, email and phone_no.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pmId", "first_name", "last_name", "email", "phone_no")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "pmId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "firstName")

    /**
     * The constructor is looked up reflectively on the first partial object and reused afterwards;
     * volatile makes the cached value visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ProjectManager>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProjectManager)"

    override fun fromJson(reader: JsonReader): ProjectManager {
        var pmId: Long = 0
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phone: String? = null
        // Each cleared bit marks a field that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unlisted keys yield -1; an explicit JSON null for a listed key throws instead of
            // falling back to the field's default.
            when (reader.selectName(options)) {
                0 -> {
                    pmId =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pmId", "pmId", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    firstName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("firstName", "first_name", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    lastName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lastName", "last_name", reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    email =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("email", "email", reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    phone =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("phone", "phone_no", reader)
                    mask0 = mask0 and 0x10.inv()
                }

                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the JSON do
                    // not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields present: use the primary constructor; otherwise the synthetic one fills in defaults.
        if (mask0 == -32) {
            return ProjectManager(
                pmId = pmId,
                firstName = firstName as String,
                lastName = lastName as String,
                email = email as String,
                phone = phone as String,
            )
        }
        val localConstructor: Constructor<ProjectManager> =
            this.constructorRef
                ?: ProjectManager::class.java
                    .getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // Set bits in mask0 tell the constructor which arguments to replace with their declared
        // defaults. For example, JSON with only pmId and email gives -1 & ~1 & ~8 = -10, so both
        // names and the phone take their defaults.
        return localConstructor.newInstance(pmId, firstName, lastName, email, phone, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProjectManager?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five fields are written unconditionally, so a default or empty value still appears
        // in the output.
        writer.beginObject()
        writer.name("pmId")
        longAdapter.toJson(writer, value_.pmId)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("phone_no")
        stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }
}
