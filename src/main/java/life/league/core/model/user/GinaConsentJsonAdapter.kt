/*
 * Reads and writes GinaConsent as a JSON object keyed by its property names. fromJson looks up
 * each key's index in options and reads the value through the Date or String adapter. It also
 * clears one bit in a mask for each property it sees. The mask then picks between the plain
 * constructor and Kotlin's default-argument constructor. toJson writes all three keys in a fixed
 * order.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class GinaConsentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GinaConsent>() {
    
    /**
     * The indices 0, 1 and 2 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ginaDateAccepted", "ginaIpAddress", "ginaVersion")
    private val nullableDateAdapter = moshi.adapter<Date?>(Date::class.java, emptySet(), "ginaDateAccepted")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "ginaIpAddress")
    
    @Volatile
    private var constructorRef: Constructor<GinaConsent>? = null
    
    override fun fromJson(reader: JsonReader): GinaConsent {
        reader.beginObject()
        var dateAccepted: Date? = null
        var ipAddress: String? = null
        var version: String? = null
        // Every bit starts set, and each property read clears its own bit, so any bit still set
        // marks a missing property.
        var mask = -1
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
                    // A JSON null for this non-null String throws instead of falling back to the
                    // default.
                    ipAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ginaIpAddress", "ginaIpAddress", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ginaVersion", "ginaVersion", reader)
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // This equals ~7 only when bits 0 to 2 were all cleared, meaning every key appeared.
        // Example: if only ginaIpAddress is present, the mask ends as ~2, so the else branch
        // applies the null and empty-string defaults.
        return if (mask == 0x00000007.inv()) {
            GinaConsent(
                dateAccepted,
                ipAddress as String,
                version as String
            )
        } else {
            // The reflective lookup of the default-argument constructor runs once, and the
            // volatile field shares the result across threads.
            val localConstructor = constructorRef ?: GinaConsent::class.java.getDeclaredConstructor(
                Date::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(
                dateAccepted,
                ipAddress,
                version,
                mask,
                null
            )
        }
    }
    
    override fun toJson(writer: JsonWriter, value: GinaConsent?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ginaDateAccepted")
        nullableDateAdapter.toJson(writer, value.ginaDateAccepted)
        writer.name("ginaIpAddress")
        stringAdapter.toJson(writer, value.ginaIpAddress)
        writer.name("ginaVersion")
        stringAdapter.toJson(writer, value.ginaVersion)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(GinaConsent)"
}
