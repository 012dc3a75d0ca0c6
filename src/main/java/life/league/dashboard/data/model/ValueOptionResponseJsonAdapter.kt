/*
 * Converts ValueOptionResponse to and from JSON with Moshi; label and value are both required and
 * non-null, and unknown keys are skipped.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ValueOptionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValueOptionResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("label", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "label"
        )
    /**
     * Bound to the primitive float type; together with the null check in fromJson, value can never
     * end up null.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "value")

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(ValueOptionResponse)") }

    /**
     * Keys may come in any order, and a repeated key overwrites its earlier value. After the
     * object ends, a key that never appeared raises missingProperty.
     */
    override fun fromJson(reader: JsonReader): ValueOptionResponse {
        var label: String? = null
        var value: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                }
                1 -> {
                    value = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                }
            }
        }
        reader.endObject()
        return ValueOptionResponse(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    /**
     * Writes label then value; a null input throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ValueOptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("value")
        floatAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
