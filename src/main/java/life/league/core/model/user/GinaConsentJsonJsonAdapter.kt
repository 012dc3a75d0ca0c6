/*
 * Reads and writes GinaConsentJson using the snake_case keys date_accepted, ip_address and
 * version. fromJson looks up each key's index in options, decodes the value with the shared Date
 * or String adapter and skips unknown keys. It records which properties it has seen in a bit mask,
 * and that mask selects the plain or the default-argument constructor. toJson writes the three
 * snake_case keys in a fixed order.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class GinaConsentJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GinaConsentJson>() {
    
    /**
     * The order sets the indices that selectName returns: 0 for date_accepted, 1 for ip_address
     * and 2 for version.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date_accepted", "ip_address", "version")
    private val nullableDateAdapter = moshi.adapter<Date?>(Date::class.java, emptySet(), "dateAccepted")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "ipAddress")
    
    @Volatile
    private var constructorRef: Constructor<GinaConsentJson>? = null
    
    override fun fromJson(reader: JsonReader): GinaConsentJson {
        reader.beginObject()
        var dateAccepted: Date? = null
        var ipAddress: String? = null
        var version: String? = null
        var mask = -1
        // If a key repeats, the later value overwrites the earlier one and its bit stays cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dateAccepted = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    // unexpectedNull reports both the Kotlin name and the JSON key when ip_address
                    // is null.
                    ipAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ipAddress", "ip_address", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // Example: if only date_accepted is present, the mask ends as ~1 with bits 1 and 2 still
        // set, so the default constructor fills ipAddress and version with empty strings.
        return if (mask == 0x00000007.inv()) {
            GinaConsentJson(
                dateAccepted,
                ipAddress as String,
                version as String
            )
        } else {
            val localConstructor = constructorRef ?: GinaConsentJson::class.java.getDeclaredConstructor(
                Date::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask tells the default-argument constructor which parameters to replace with
            // defaults, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                dateAccepted,
                ipAddress,
                version,
                mask,
                null
            )
        }
    }
    
    override fun toJson(writer: JsonWriter, value: GinaConsentJson?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("date_accepted")
        nullableDateAdapter.toJson(writer, value.dateAccepted)
        writer.name("ip_address")
        stringAdapter.toJson(writer, value.ipAddress)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(GinaConsentJson)"
}
