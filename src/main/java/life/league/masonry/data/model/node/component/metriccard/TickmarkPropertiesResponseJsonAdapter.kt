package life.league.masonry.data.model.node.component.metriccard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [TickmarkPropertiesResponse] to handle serialization and deserialization using Moshi.
 */
class TickmarkPropertiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TickmarkPropertiesResponse>() {
    /**
     * selectName returns 0 for "value" and 1 for "label". The when branches must keep this
     * numbering.
     */
    private val options = JsonReader.Options.of("value", "label")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    /** The constructor used to create instances of [TickmarkPropertiesResponse]. */
    @Volatile
    private var constructorRef: Constructor<TickmarkPropertiesResponse>? = null

    /**
     * Converts JSON input into an instance of [TickmarkPropertiesResponse].
     *
     * @param reader The JsonReader to read from.
     * @return An instance of TickmarkPropertiesResponse.
     */
    override fun fromJson(reader: JsonReader): TickmarkPropertiesResponse {
        // This starts as 0f, not null, because the synthetic constructor takes a primitive float.
        // A null could not be unboxed, even when the default is used.
        var value: Float? = 0f
        reader.beginObject()
        var label: String? = null
        // Bit 0 tracks value and bit 1 tracks label. -1 means neither key has been read yet.
        var presentMask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value = floatAdapter.fromJson(reader)
                    if (value == null) throw Util.unexpectedNull("value__", "value", reader)
                    presentMask = presentMask and 0xfffffffe.toInt()
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) throw Util.unexpectedNull("label", "label", reader)
                    presentMask = presentMask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits are cleared, so both keys were read as non-null values and
        // value!! cannot fail.
        if (presentMask == 0xfffffffc.toInt()) {
            return TickmarkPropertiesResponse(value!!, label as String)
        }
        val localConstructor = this.constructorRef ?: run {
            val ctor = TickmarkPropertiesResponse::class.java.getDeclaredConstructor(
                Float::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = ctor
            ctor
        }
        // A set bit makes the constructor use its declared default instead of the argument. For
        // example, {"label":"Low"} gives mask 0xfffffffd, so value takes its default.
        return localConstructor.newInstance(value, label, presentMask, null)
    }

    /**
     * Writes an instance of [TickmarkPropertiesResponse] to JSON.
     *
     * @param writer The JsonWriter to write data.
     * @param value_ The object to serialize.
     */
    override fun toJson(writer: JsonWriter, value_: TickmarkPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        floatAdapter.toJson(writer, value_.value)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    /**
     * Provides a string representation of this adapter.
     *
     * @return String representation of the adapter.
     */
    override fun toString(): String {
        // The capacity 48 is 21 for "GeneratedJsonAdapter(", 26 for the class name and 1 for ')'.
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("TickmarkPropertiesResponse").append(')')
        }
    }
}
