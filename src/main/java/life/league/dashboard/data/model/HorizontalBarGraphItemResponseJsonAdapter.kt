/*
 * Converts one HorizontalBarGraphItemResponse to and from a JSON object that holds a
 * "timeframelabel" string and a numeric "value" read as a Float. Both keys are required. fromJson
 * skips unknown keys, rejects explicit nulls as they are read and rejects absent keys when it
 * builds the result.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HorizontalBarGraphItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HorizontalBarGraphItemResponse>() {
  /**
   * Matching is exact, so a key spelled "timeFrameLabel" is treated as unknown, skipped, and then
   * fails as a missing property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeframelabel", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timeFrameLabel")

  /**
   * Reads the JSON number as a Float, e.g. 3.75 becomes 3.75f.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "value")

  public override fun toString(): String =
      buildString(52) {
        append("GeneratedJsonAdapter(").append("HorizontalBarGraphItemResponse").append(')')
      }


  public override fun fromJson(reader: JsonReader): HorizontalBarGraphItemResponse {
    var timeFrameLabel: String? = null
    var value_: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> timeFrameLabel = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("timeFrameLabel", "timeframelabel", reader)
        1 -> value_ = floatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HorizontalBarGraphItemResponse(
        timeFrameLabel = timeFrameLabel ?: throw Util.missingProperty("timeFrameLabel",
            "timeframelabel", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * A non-null value is required, and both the label and the value are always written, since
   * neither field can be null.
   */
  public override fun toJson(writer: JsonWriter, value_: HorizontalBarGraphItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeframelabel")
    stringAdapter.toJson(writer, value_.timeFrameLabel)
    writer.name("value")
    floatAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
