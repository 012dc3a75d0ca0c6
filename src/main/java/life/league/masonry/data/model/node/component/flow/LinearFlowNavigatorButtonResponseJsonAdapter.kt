/*
 * Converts LinearFlowNavigatorButtonResponse to and from JSON with Moshi. fromJson walks the
 * object's keys once and matches each against a fixed name table. It hands each value to a shared
 * nullable-string or boolean adapter, then builds the response from the collected locals. toJson
 * writes all eleven keys back in the same fixed order. Both value adapters are looked up once, at
 * construction, and reused on every call.
 */
package life.league.masonry.data.model.node.component.flow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinearFlowNavigatorButtonResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinearFlowNavigatorButtonResponse>() {
    /**
     * selectName returns a key's index in this list, so the order here must match branches 0 to 10
     * in fromJson. Reordering it would route values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "label", "hideLabel",
        "priority", "size", "quiet", "destructive", "indicator", "textAlign", "width", "disabled")

    /**
     * One adapter serves all seven optional string keys, and its result may be null, which is
     * stored as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "icon")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hideLabel")

    override fun toString(): String = "GeneratedJsonAdapter(LinearFlowNavigatorButtonResponse)"

    override fun fromJson(reader: JsonReader): LinearFlowNavigatorButtonResponse {
        // Locals start at the same defaults as the constructor, so a key missing from the JSON
        // leaves its property at that default. A key repeated in the object keeps its last value.
        var icon: String? = null
        var label: String? = null
        var hideLabel: Boolean = false
        var priority: String? = null
        var size: String? = null
        var quiet: Boolean = false
        var destructive: Boolean = false
        var indicator: String? = null
        var textAlign: String? = null
        var width: String? = null
        var disabled: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> icon = nullableStringAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                // A null from the boolean adapter fails the read with a JsonDataException naming
                // hideLabel. The quiet, destructive and disabled branches follow the same rule.
                2 -> hideLabel = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hideLabel", "hideLabel", reader)
                3 -> priority = nullableStringAdapter.fromJson(reader)
                4 -> size = nullableStringAdapter.fromJson(reader)
                5 -> quiet = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("quiet", "quiet", reader)
                6 -> destructive = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("destructive", "destructive", reader)
                7 -> indicator = nullableStringAdapter.fromJson(reader)
                8 -> textAlign = nullableStringAdapter.fromJson(reader)
                9 -> width = nullableStringAdapter.fromJson(reader)
                10 -> disabled = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("disabled", "disabled", reader)
                -1 -> {
                    // An unmatched key is dropped together with its whole value, nested objects
                    // included. For {"label":"Next","extra":{"a":1}}, only label is set and every
                    // other property keeps its default.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LinearFlowNavigatorButtonResponse(
            icon = icon,
            label = label,
            hideLabel = hideLabel,
            priority = priority,
            size = size,
            quiet = quiet,
            destructive = destructive,
            indicator = indicator,
            textAlign = textAlign,
            width = width,
            disabled = disabled
        )
    }

    override fun toJson(writer: JsonWriter, value_: LinearFlowNavigatorButtonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, including null strings. The nullable-string adapter emits JSON
        // null for those, which Moshi's writer drops unless serializeNulls is enabled.
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("hideLabel")
        booleanAdapter.toJson(writer, value_.hideLabel)
        writer.name("priority")
        nullableStringAdapter.toJson(writer, value_.priority)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value_.size)
        writer.name("quiet")
        booleanAdapter.toJson(writer, value_.quiet)
        writer.name("destructive")
        booleanAdapter.toJson(writer, value_.destructive)
        writer.name("indicator")
        nullableStringAdapter.toJson(writer, value_.indicator)
        writer.name("textAlign")
        nullableStringAdapter.toJson(writer, value_.textAlign)
        writer.name("width")
        nullableStringAdapter.toJson(writer, value_.width)
        writer.name("disabled")
        booleanAdapter.toJson(writer, value_.disabled)
        writer.endObject()
    }
}
