/*
 * Converts between JSON objects and VerticalStackBarGraphBodyResponse for the keys title,
 * description, unit, metric and items, passing each value to a delegate adapter obtained from the
 * shared Moshi instance. The items list goes through a list adapter built for
 * VerticalStackBarGraphItemResponse elements. All five fields are required. A JSON null fails at
 * once, while an absent key fails only after the whole object is read.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.devicescontract.model.DevicesDataType

class VerticalStackBarGraphBodyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerticalStackBarGraphBodyResponse>() {
  /**
   * The position in this list is the index that selectName returns, so it must match the 0 to 4
   * branches in fromJson. The JSON key is items while the property is itemsResponse.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "unit",
      "metric", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val devicesDataTypeAdapter: JsonAdapter<DevicesDataType> = moshi.adapter(DevicesDataType::class.java,
      emptySet(), "metric")

  private val listOfVerticalStackBarGraphItemResponseAdapter: JsonAdapter<List<VerticalStackBarGraphItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      VerticalStackBarGraphItemResponse::class.java), emptySet(), "itemsResponse")

  public override fun toString(): String =
      buildString(55) { append("GeneratedJsonAdapter(VerticalStackBarGraphBodyResponse)") }

  public override fun fromJson(reader: JsonReader): VerticalStackBarGraphBodyResponse {
    var title: String? = null
    var description: String? = null
    var unit: String? = null
    var metric: DevicesDataType? = null
    var itemsResponse: List<VerticalStackBarGraphItemResponse>? = null
    reader.beginObject()
    // If a key is repeated in the input, its variable is assigned again, so the last occurrence
    // wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a present key is rejected here rather than stored, because every
        // property is non-nullable.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> description = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("description", "description", reader)
        2 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
        3 -> metric = devicesDataTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metric", "metric",
            reader)
        4 -> itemsResponse = listOfVerticalStackBarGraphItemResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("itemsResponse", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so unknown
          // keys do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in property order, so if both title and unit are missing, the error names
    // title.
    return VerticalStackBarGraphBodyResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        metric = metric ?: throw Util.missingProperty("metric", "metric", reader),
        itemsResponse = itemsResponse ?: throw Util.missingProperty("itemsResponse", "items", reader)
    )
  }

  /**
   * A null cannot be written directly. Callers that need nulls must use the nullSafe wrapper named
   * in the message.
   */
  public override fun toJson(writer: JsonWriter, value_: VerticalStackBarGraphBodyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("metric")
    devicesDataTypeAdapter.toJson(writer, value_.metric)
    writer.name("items")
    listOfVerticalStackBarGraphItemResponseAdapter.toJson(writer, value_.itemsResponse)
    writer.endObject()
  }
}
