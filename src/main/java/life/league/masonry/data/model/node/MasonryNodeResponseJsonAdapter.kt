/*
 * Reads and writes MasonryNodeResponse as a JSON object whose members are all ignored. Reading
 * skips every name and value, including type and properties, and returns an instance that holds
 * only the class defaults (null namespace, empty type and locatorId). Writing emits an empty
 * object.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON Adapter for [MasonryNodeResponse]
 *
 */
internal class MasonryNodeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryNodeResponse>() {
    /**
     * Empty options make selectName return -1 for every member.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter").append('(').append("MasonryNodeResponse").append(')') }

    override fun fromJson(reader: JsonReader): MasonryNodeResponse {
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
        return MasonryNodeResponse()
    }

    override fun toJson(writer: JsonWriter, value_: MasonryNodeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

}
