/*
 * Parses a form properties object by consuming and discarding every key it holds, and writes it
 * back as an empty JSON object.
 */
package life.league.masonry.data.model.node.component.form

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MasonryFormPropertiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryFormPropertiesResponse>() {
  /**
   * With no names listed, selectName always returns -1, so every key falls to the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "MasonryFormPropertiesResponse" + ")"
  }

  override fun fromJson(reader: JsonReader): MasonryFormPropertiesResponse {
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
    // A new instance is returned whatever the input held, because the class has no state to fill.
    return MasonryFormPropertiesResponse()
  }

  override fun toJson(writer: JsonWriter, value_: MasonryFormPropertiesResponse?) {
    // A null value is rejected here; nullable output needs the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
