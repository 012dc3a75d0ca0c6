/*
 * Converts TermsAndConditions to and from a JSON object keyed by its three property names. Reading
 * walks the object once, filling locals and clearing one mask bit for each known key, and it skips
 * unknown keys. When every key is present it calls the primary constructor. Otherwise it calls a
 * defaults-aware constructor, found by reflection and cached, so missing fields take their Kotlin
 * defaults. Writing emits all three keys in a fixed order.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class TermsAndConditionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TermsAndConditions>() {

    /**
     * selectName returns the index in this list, so the when branches 0, 1 and 2 must follow this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dateAccepted",
        "ipAddress",
        "version"
    )

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "dateAccepted"
    )

    /**
     * This one adapter serves both ipAddress and version. A null from it for either field makes
     * fromJson throw instead of falling back to the default.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "ipAddress"
    )

    /**
     * The value is volatile so a constructor cached by one thread is seen by others. If two
     * threads race, each looks it up and one overwrites the other with an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<TermsAndConditions>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TermsAndConditions").append(')')
    }

    override fun fromJson(reader: JsonReader): TermsAndConditions {
        reader.beginObject()

        var dateAccepted: Date? = null
        var ipAddress: String? = null
        var version: String? = null
        // The mask starts with all bits set, and bits 0, 1 and 2 are cleared when dateAccepted,
        // ipAddress and version are read. For example, only ipAddress gives -1 and not 2 = -3, and
        // all three give -8.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted here, and it still counts as present.
                    dateAccepted = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    ipAddress = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ipAddress", "ipAddress", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    version = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Both skips are needed, so the reader moves past the unknown key and its
                    // value before the next name is read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A mask of -8 means every key was seen, so the String casts below cannot fail, because a
        // null would already have thrown.
        reader.endObject()

        // All properties present: call the primary constructor directly
        if (mask0 == -8) {
            return TermsAndConditions(
                dateAccepted = dateAccepted,
                ipAddress = ipAddress as String,
                version = version as String
            )
        }

        val localConstructor: Constructor<TermsAndConditions>? = this.constructorRef
        return if (localConstructor == null) {
            // The extra Int mask tells the constructor which arguments to replace with defaults.
            // With a mask of -3, ipAddress keeps its value while dateAccepted becomes null and
            // version becomes empty.
            val constructor = TermsAndConditions::class.java.getDeclaredConstructor(Date::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor
        } else {
            localConstructor
        }.newInstance(dateAccepted, ipAddress, version, mask0, null)
    }

    /**
     * A null value throws, and otherwise all three names are written in the same order as the
     * options list.
     */
    override fun toJson(writer: JsonWriter, value_: TermsAndConditions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateAccepted")
        nullableDateAdapter.toJson(writer, value_.dateAccepted)
        writer.name("ipAddress")
        stringAdapter.toJson(writer, value_.ipAddress)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
