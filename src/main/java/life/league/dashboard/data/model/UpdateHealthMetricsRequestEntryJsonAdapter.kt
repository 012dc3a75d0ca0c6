/*
 * Converts UpdateHealthMetricsRequestEntry to and from JSON with Moshi, handing the nested
 * "attributes" object to the attributes adapter. fromJson collects id, type and attributes in any
 * order. When "type" was read, it builds the entry through the primary constructor; otherwise it
 * uses Kotlin's synthetic defaults constructor, so the class's own default for type applies. That
 * constructor is looked up by reflection once and kept in constructorRef for later calls. toJson
 * always writes all three keys, so serialized output carries its type explicitly.
 */
package life.league.dashboard.data.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


import java.lang.reflect.Constructor

class UpdateHealthMetricsRequestEntryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateHealthMetricsRequestEntry>() {
    /**
     * Volatile so that a constructor cached by one thread is visible to others; it stays null
     * until the first entry without "type" is read.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateHealthMetricsRequestEntry>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")
    private val updateHealthMetricsRequestEntryAttributesAdapter:
            JsonAdapter<UpdateHealthMetricsRequestEntryAttributes> = moshi.adapter(UpdateHealthMetricsRequestEntryAttributes::class.java, emptySet(), "attributes")

    override fun toString(): String {
        return buildString(53) { append("GeneratedJsonAdapter(UpdateHealthMetricsRequestEntry)") }
    }

    override fun fromJson(reader: JsonReader): UpdateHealthMetricsRequestEntry {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var attributes: UpdateHealthMetricsRequestEntryAttributes? = null
        // Bit 1 stays set while "type" is absent, so its default value must be applied
        var defaultsMask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("type", "type", reader)
                    // -3 is -1 with bit 1 cleared, marking that "type" was supplied; the mask only
                    // ever holds -1 or -3, so the equality check after the loop is exact.
                    defaultsMask = -3
                }
                2 -> {
                    attributes = updateHealthMetricsRequestEntryAttributesAdapter.fromJson(reader)
                    if (attributes == null) {
                        throw Util.unexpectedNull("attributes", "attributes", reader)
                    }
                }
            }
        }
        reader.endObject()
        // With type read, the primary constructor is called directly and no reflection is needed;
        // the cast holds because this branch is reached only after type was set to a non-null
        // value.
        if (defaultsMask == -3) {
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (attributes == null) {
                throw Util.missingProperty("attributes", "attributes", reader)
            }
            return UpdateHealthMetricsRequestEntry(id = id,
                    type = type as String, attributes =
                    attributes)
        }
        // The synthetic defaults constructor fills in the missing "type"
        val localConstructor: Constructor<UpdateHealthMetricsRequestEntry> = this.constructorRef
                ?: UpdateHealthMetricsRequestEntry::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, UpdateHealthMetricsRequestEntryAttributes::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Required fields are checked only after the constructor lookup, so input that fails here
        // still leaves the constructor cached.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (attributes == null) {
            throw Util.missingProperty("attributes", "attributes", reader)
        }
        // Trace for {"id":"m1","attributes":{...}}: the mask stays -1, type is passed as null, and
        // the defaults constructor sets type to "health-metric"; the trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(id, type, attributes, defaultsMask, null)
    }

    override fun toJson(writer: JsonWriter, value_: UpdateHealthMetricsRequestEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        // type is written even when it equals the default, so it always appears in the output.
        stringAdapter.toJson(writer, value_.type)
        writer.name("attributes")
        updateHealthMetricsRequestEntryAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
