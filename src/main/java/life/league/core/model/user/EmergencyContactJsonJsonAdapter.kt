/*
 * Reads and writes EmergencyContactJson, mapping phoneNumber to the JSON key number. fromJson
 * decodes each known key into a local, rejects JSON nulls, and clears one mask bit per key read.
 * With all four bits cleared it calls the primary constructor; otherwise it calls the reflective
 * defaults constructor, looked up once and cached. toJson writes countryCode, name, number and
 * relationship in that order, so its output is read back by fromJson under the same keys.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmergencyContactJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmergencyContactJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "name", "number",
        "relationship")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "countryCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Volatile so that a constructor cached by one thread is seen by others; a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EmergencyContactJson>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("EmergencyContactJson").append(')')
    }

    override fun fromJson(reader: JsonReader): EmergencyContactJson {
        // This is a non-null Int with a placeholder of 0, since the defaults constructor needs a
        // primitive even when the key is missing and the default 1 is used.
        var countryCode: Int = 0
        var name: String? = null
        var number: String? = null
        var relationship: String? = null
        reader.beginObject()

        // Bits 0 to 3 track countryCode, name, number and relationship; -2, -3, -5 and -9 are the
        // complements of 1, 2, 4 and 8.
        var mask = -1

        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Decode into a nullable temporary first, so that a JSON null can be reported
                    // before the non-null local is assigned.
                    val countryCodeValue: Int? = intAdapter.fromJson(reader)
                    if (countryCodeValue == null) {
                        throw Util.unexpectedNull("countryCode", "countryCode", reader)
                    }

                    countryCode = countryCodeValue
                    mask = mask and -2
                }

                1 -> {
                    val nameValue: String? = stringAdapter.fromJson(reader)
                    if (nameValue == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }

                    name = nameValue
                    mask = mask and -3
                }

                2 -> {
                    val numberValue: String? = stringAdapter.fromJson(reader)
                    if (numberValue == null) {
                        // The error names both the Kotlin property and the JSON key, since they
                        // differ.
                        throw Util.unexpectedNull("phoneNumber", "number", reader)
                    }

                    number = numberValue
                    mask = mask and -5
                }

                3 -> {
                    val relationshipValue: String? = stringAdapter.fromJson(reader)
                    if (relationshipValue == null) {
                        throw Util.unexpectedNull("relationship", "relationship", reader)
                    }

                    relationship = relationshipValue
                    mask = mask and -9
                }
            }
        }

        reader.endObject()
        // -16 means all four bits are cleared. For {"countryCode":44,"number":"5"} the mask is -6,
        // so name and relationship take their empty-string defaults.
        if (mask == -16) {
            return EmergencyContactJson(
                countryCode,
                name!!,
                number!!,
                relationship!!
            )
        } else {
            // Some fields were missing: let the defaults constructor fill them in from the mask
            val cached: Constructor<EmergencyContactJson>? = constructorRef
            val constructor: Constructor<EmergencyContactJson>
            if (cached == null) {
                constructor = EmergencyContactJson::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    java.lang.String::class.java, java.lang.String::class.java,
                    java.lang.String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            } else {
                constructor = cached
            }

            // Strings for absent keys are still null here; the mask makes the constructor ignore
            // them and use the defaults.
            val result: EmergencyContactJson = constructor.newInstance(countryCode,
                name,
                number,
                relationship,
                mask, null)
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: EmergencyContactJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("countryCode")
        intAdapter.toJson(writer, value_.countryCode)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("relationship")
        stringAdapter.toJson(writer, value_.relationship)
        writer.endObject()
    }
}
