/*
 * Reads and writes RichTextStyleModifiers as a JSON object whose only recognized key is
 * horizontalAlignment, passed through a nullable String adapter. Unknown keys are skipped, and a
 * missing key and a null value both give a null alignment, so no mask or defaults constructor is
 * needed.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RichTextStyleModifiersJsonAdapter(moshi: Moshi) : JsonAdapter<RichTextStyleModifiers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("horizontalAlignment")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "horizontalAlignment")

  /**
   * 44 is the length of GeneratedJsonAdapter(RichTextStyleModifiers): 21 + 22 + 1.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RichTextStyleModifiers").append(')') }

  public override fun fromJson(reader: JsonReader): RichTextStyleModifiers {
    var horizontalAlignment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names outside options; skipping both name and value keeps the
      // reader at the next key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> horizontalAlignment = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return RichTextStyleModifiers(
      horizontalAlignment = horizontalAlignment
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RichTextStyleModifiers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("horizontalAlignment")
    nullableStringAdapter.toJson(writer, value_.horizontalAlignment)
    writer.endObject()
  }
}
