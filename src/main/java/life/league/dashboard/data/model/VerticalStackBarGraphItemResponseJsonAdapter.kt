/*
 * Reads and writes one graph bar as a JSON object with the keys timeframelabel, timeframe and
 * values, passing each value to an adapter obtained from the supplied Moshi instance. fromJson
 * accepts the keys in any order and skips unknown keys. It builds the item only after the object
 * closes. A null value or an absent key raises an error that names both the property and the JSON
 * key. toJson writes the keys in a fixed order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VerticalStackBarGraphItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerticalStackBarGraphItemResponse>() {
  /**
   * The position in this list is the index that selectName returns, and it is matched by the 0, 1
   * and 2 branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeframelabel", "timeframe",
      "values")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timeFrameLabel")

  private val timeFrameResponseAdapter: JsonAdapter<TimeFrameResponse> = moshi.adapter(TimeFrameResponse::class.java,
      emptySet(), "timeframe")

  /**
   * The boxed Float class is used because generic List elements are objects. For example, [1.5, 2]
   * reads as 1.5f and 2.0f.
   */
  private val listOfFloatAdapter: JsonAdapter<List<Float>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Float::class.javaObjectType), emptySet(), "values")

  public override fun toString(): String =
      buildString(55) { append("GeneratedJsonAdapter(VerticalStackBarGraphItemResponse)") }

  public override fun fromJson(reader: JsonReader): VerticalStackBarGraphItemResponse {
    var timeFrameLabel: String? = null
    var timeframe: TimeFrameResponse? = null
    var values: List<Float>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> timeFrameLabel = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("timeFrameLabel", "timeframelabel", reader)
        1 -> timeframe = timeFrameResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("timeframe", "timeframe", reader)
        2 -> values = listOfFloatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values", "values",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object must be fully consumed before the required-field checks run, so a missing key is
    // reported only after reading ends.
    return VerticalStackBarGraphItemResponse(
        timeFrameLabel = timeFrameLabel ?: throw Util.missingProperty("timeFrameLabel", "timeframelabel", reader),
        timeframe = timeframe ?: throw Util.missingProperty("timeframe", "timeframe", reader),
        values = values ?: throw Util.missingProperty("values", "values", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VerticalStackBarGraphItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeframelabel")
    stringAdapter.toJson(writer, value_.timeFrameLabel)
    writer.name("timeframe")
    timeFrameResponseAdapter.toJson(writer, value_.timeframe)
    writer.name("values")
    listOfFloatAdapter.toJson(writer, value_.values)
    writer.endObject()
  }
}
