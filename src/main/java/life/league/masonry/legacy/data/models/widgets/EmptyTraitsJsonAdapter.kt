/*
 * Reads and writes EmptyTraits; input objects of any content are consumed and ignored, and output
 * is always {}.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmptyTraitsJsonAdapter(moshi: Moshi) : JsonAdapter<EmptyTraits>() {
    /**
     * With an empty option list every key is unknown and falls through to the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): EmptyTraits {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // skipValue consumes the full value, nested ones included, before hasNext
                    // checks again.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmptyTraits()
    }

    override fun toJson(writer: JsonWriter, value_: EmptyTraits?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EmptyTraits)"
}
