/*
 * Moshi adapter for the response wrapper. It reads only the data key, hands its value to the
 * HighlightSetData adapter, skips every other key, and writes back a single data key.
 */
package life.league.featurehighlights.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HighlightSetResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HighlightSetResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val highlightSetDataAdapter: JsonAdapter<HighlightSetData> =
            moshi.adapter(HighlightSetData::class.java, emptySet(), "highlightSetData")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("HighlightSetResponse")
        append(')')
    }

    /**
     * The property has no default, so no mask or cached constructor is needed. A missing data key
     * fails only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): HighlightSetResponse {
        reader.beginObject()
        var highlightSetData: HighlightSetData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null under data fails at this point, and the error names both the
                // property and its JSON key.
                0 -> highlightSetData = highlightSetDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("highlightSetData", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty is thrown only when the loop finished without ever seeing data.
        return HighlightSetResponse(
            highlightSetData = highlightSetData ?: throw Util.missingProperty("highlightSetData",
                    "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HighlightSetResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        highlightSetDataAdapter.toJson(writer, value_.highlightSetData)
        writer.endObject()
    }
}
