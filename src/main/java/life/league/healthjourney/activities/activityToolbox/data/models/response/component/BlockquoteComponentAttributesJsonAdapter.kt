/*
 * Converts BlockquoteComponentAttributes to and from a JSON object whose only recognised key is
 * text, which must be present and non-null; any other key is skipped along with its value.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlockquoteComponentAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BlockquoteComponentAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(BlockquoteComponentAttributes)") }

  override fun fromJson(reader: JsonReader): BlockquoteComponentAttributes {
    reader.beginObject()
    var text: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null text fails here at once, while a missing text key is reported only after
        // endObject below; if the key repeats, the last value wins.
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
      }
    }
    reader.endObject()
    return BlockquoteComponentAttributes(
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BlockquoteComponentAttributes?) {
    // A null object is refused outright; callers that need null support must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
