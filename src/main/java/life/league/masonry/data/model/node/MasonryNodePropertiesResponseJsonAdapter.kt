/*
 * Reads and writes MasonryNodePropertiesResponse as a JSON object with no known members: reading
 * discards every name and value and returns a new default instance, and writing always emits an
 * empty object.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON Adapter for [MasonryNodePropertiesResponse]
 *
 */
internal class MasonryNodePropertiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryNodePropertiesResponse>() {
    /**
     * Empty options make selectName return -1 for every member, so each one goes to the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter").append('(').append("MasonryNodePropertiesResponse").append(')') }

    override fun fromJson(reader: JsonReader): MasonryNodePropertiesResponse {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing read from the JSON reaches this instance.
        return MasonryNodePropertiesResponse()
    }

    override fun toJson(writer: JsonWriter, value_: MasonryNodePropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

}
