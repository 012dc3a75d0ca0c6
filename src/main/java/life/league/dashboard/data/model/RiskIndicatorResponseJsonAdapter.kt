/*
 * Converts RiskIndicatorResponse to and from a JSON object with the keys style and label. fromJson
 * collects both strings in a single pass, ignoring unknown keys, and throws if either is missing
 * or null. toJson writes both keys in the same order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RiskIndicatorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RiskIndicatorResponse>() {
    /**
     * Index 0 is style and index 1 is label, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("style", "label")

    /**
     * One string adapter reads and writes both properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "style",
        )

    override fun toString(): String = "GeneratedJsonAdapter(RiskIndicatorResponse)"

    override fun fromJson(reader: JsonReader): RiskIndicatorResponse {
        reader.beginObject()
        var style: String? = null
        var label: String? = null
        while (reader.hasNext()) {
            // A return of -1 means the name is not in options, so its value is skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for style fails here instead of being kept as a Kotlin null.
                    style =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "style",
                            "style",
                            reader,
                        )
                }

                1 -> {
                    label =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "label",
                            "label",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // Both values must have been seen by now; an absent key throws missingProperty naming that
        // key.
        return RiskIndicatorResponse(
            style =
                style ?: throw Util.missingProperty(
                    "style",
                    "style",
                    reader,
                ),
            label =
                label ?: throw Util.missingProperty(
                    "label",
                    "label",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RiskIndicatorResponse?,
    ) {
        // Null input is rejected; nullSafe() is needed for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("style")
        this.stringAdapter.toJson(writer, value_.style)
        writer.name("label")
        this.stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
