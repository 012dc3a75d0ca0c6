/*
 * Serializes EmptyWidgetModel as {} and deserializes by skipping every field, because all its
 * properties are constants; a payload with id or type still yields empty strings.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmptyWidgetModelJsonAdapter(moshi: Moshi) : JsonAdapter<EmptyWidgetModel>() {
    /**
     * No option names, so every key in the object is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): EmptyWidgetModel {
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
        // Built after endObject so the reader is left past the closing brace.
        return EmptyWidgetModel()
    }

    override fun toJson(writer: JsonWriter, value_: EmptyWidgetModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EmptyWidgetModel)"
}
