/*
 * Reads and writes MasonryHiddenPropertiesResponse, which has no fields. Because the key table is
 * empty, fromJson consumes and discards every entry of the incoming object and always returns a
 * fresh empty instance, while toJson always writes an empty object.
 */
package life.league.masonry.data.model.node.component.hidden

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [MasonryHiddenPropertiesResponse].
 */
public class MasonryHiddenPropertiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryHiddenPropertiesResponse>() {
    private val options: JsonReader.Options

    init {
        // With no names, selectName below can never match, so every key takes the skip branch.
        this.options = JsonReader.Options.of()
    }

    public override fun toString(): String =
        buildString(53) { append("GeneratedJsonAdapter(MasonryHiddenPropertiesResponse)") }

    /**
     * Fails if the next token is not an object, but accepts any content inside it, including
     * nested values, which skipValue steps over.
     */
    public override fun fromJson(reader: JsonReader): MasonryHiddenPropertiesResponse {
        reader.beginObject()

        while (reader.hasNext()) {
            if (reader.selectName(this.options) == -1) {
                reader.skipName()
                reader.skipValue()
            }
        }

        reader.endObject()
        return MasonryHiddenPropertiesResponse()
    }

    /**
     * A null value must go through a nullSafe wrapper; otherwise the output is always {}.
     */
    public override fun toJson(writer: JsonWriter, value_: MasonryHiddenPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.endObject()
        }
    }
}
