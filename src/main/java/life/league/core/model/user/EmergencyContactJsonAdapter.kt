/*
 * Reads and writes EmergencyContact as a JSON object whose keys match the property names,
 * including phoneNumber. fromJson decodes each known key with a shared int or string adapter and
 * rejects JSON nulls. It tracks the keys present in a bit mask, which decides between the primary
 * constructor and the reflective defaults constructor cached in constructorRef. toJson writes all
 * four keys in declaration order.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmergencyContactJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmergencyContact>() {
    /**
     * Index order must match the when branches in fromJson; unlike
     * EmergencyContactJsonJsonAdapter, the phone key here is phoneNumber, not number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "name",
        "phoneNumber", "relationship")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "countryCode")

    /**
     * One string adapter serves name, phoneNumber and relationship.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    @Volatile
    private var constructorRef: Constructor<EmergencyContact>? = null

    override fun fromJson(reader: JsonReader): EmergencyContact {
        // 0 is only a placeholder for the primitive parameter; when the key is absent the default
        // 1 wins.
        var countryCode: Int? = 0
        var name: String? = null
        var phoneNumber: String? = null
        var relationship: String? = null

        reader.beginObject()
        // Bits 0 to 3 stand for countryCode, name, phoneNumber and relationship; each read clears
        // its bit, so a bit still set marks a property to default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    countryCode = intAdapter.fromJson(reader)
                    if (countryCode == null) {
                        throw Util.unexpectedNull("countryCode", "countryCode", reader)
                    }
                    mask = mask and 1.inv()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and 2.inv()
                }

                2 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                    }
                    mask = mask and 4.inv()
                }

                3 -> {
                    relationship = stringAdapter.fromJson(reader)
                    if (relationship == null) {
                        throw Util.unexpectedNull("relationship", "relationship", reader)
                    }
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning all keys were present. With only
        // {"name":"A"} the mask is -3, giving countryCode 1 and empty phoneNumber and
        // relationship.
        return if (mask == -16) {
            EmergencyContact(
                countryCode = countryCode!!,
                name = name!!,
                phoneNumber = phoneNumber!!,
                relationship = relationship!!
            )
        } else {
            // Some fields were missing: let the defaults constructor fill them in from the mask
            val constructor = constructorRef ?: EmergencyContact::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The last argument is the marker parameter, passed as null; strings for absent keys
            // are still null and are ignored because of the mask.
            constructor.newInstance(countryCode, name, phoneNumber, relationship, mask, null)
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(EmergencyContact)"

    override fun toJson(writer: JsonWriter, value_: EmergencyContact?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("countryCode")
        intAdapter.toJson(writer, value_.countryCode)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("relationship")
        stringAdapter.toJson(writer, value_.relationship)
        writer.endObject()
    }
}
