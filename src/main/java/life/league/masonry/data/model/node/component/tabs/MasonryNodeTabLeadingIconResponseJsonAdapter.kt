/*
 * Converts MasonryNodeTabLeadingIconResponse to and from a JSON object with the keys type, value
 * and iconAltText. fromJson matches each key by its index in options and stores the value in a
 * local. It skips unknown keys and builds the object only after the whole JSON object is read, so
 * key order does not matter. toJson writes all three keys in a fixed order through the same two
 * string adapters.
 */
package life.league.masonry.data.model.node.component.tabs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MasonryNodeTabLeadingIconResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryNodeTabLeadingIconResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "iconAltText")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "iconAltText")

    override fun toString(): String = "GeneratedJsonAdapter(MasonryNodeTabLeadingIconResponse)"

    /**
     * If a key appears twice, its last value wins. type and value fail with unexpectedNull if they
     * are JSON null and with missingProperty if they are absent. iconAltText accepts both cases as
     * null.
     */
    override fun fromJson(reader: JsonReader): MasonryNodeTabLeadingIconResponse {
        var type: String? = null
        var value_: String? = null
        var iconAltText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                2 -> iconAltText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its value, so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MasonryNodeTabLeadingIconResponse(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            iconAltText = iconAltText,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MasonryNodeTabLeadingIconResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("iconAltText")
        nullableStringAdapter.toJson(writer, value_.iconAltText)
        writer.endObject()
    }
}
