/*
 * Converts HorizontalBarGraphBodyResponse to and from a JSON object with keys "title",
 * "description", "unit", "metric" and "items". All five are required and non-null. fromJson
 * collects them into nullable locals while scanning, and the constructor call then turns any
 * still-null local into a missing-property error. The items list is decoded through a
 * parameterized List adapter, so each element goes through whatever adapter Moshi resolves for
 * HorizontalBarGraphItemResponse.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import life.league.devicescontract.model.DevicesDataType

public class HorizontalBarGraphBodyResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HorizontalBarGraphBodyResponse>() {
  /**
   * Order matters here, because selectName returns the index of the matched name and that index
   * picks the when branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "unit",
      "metric", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val devicesDataTypeAdapter: JsonAdapter<DevicesDataType> =
      moshi.adapter(DevicesDataType::class.java, emptySet(), "metric")

  /**
   * This adapter is built from a parameterized List type so the element type survives erasure and
   * Moshi can pick an adapter for each item.
   */
  private val listOfHorizontalBarGraphItemResponseAdapter:
      JsonAdapter<List<HorizontalBarGraphItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      HorizontalBarGraphItemResponse::class.java), emptySet(), "itemsResponse")

  public override fun toString(): String =
      buildString(52) {
        append("GeneratedJsonAdapter(").append("HorizontalBarGraphBodyResponse").append(')')
      }


  public override fun fromJson(reader: JsonReader): HorizontalBarGraphBodyResponse {
    var title: String? = null
    var description: String? = null
    var unit: String? = null
    var metric: DevicesDataType? = null
    var itemsResponse: List<HorizontalBarGraphItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        2 -> unit = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("unit", "unit", reader)
        3 -> metric = devicesDataTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("metric", "metric", reader)
        // An empty array is accepted as an empty list, and only a JSON null fails here; the error
        // names both the Kotlin property itemsResponse and the JSON key items.
        4 -> itemsResponse = listOfHorizontalBarGraphItemResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("itemsResponse", "items", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The locals are checked in argument order, so when several keys are absent (say title and
    // unit) the error reported is for title.
    return HorizontalBarGraphBodyResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        metric = metric ?: throw Util.missingProperty("metric", "metric", reader),
        itemsResponse = itemsResponse ?: throw Util.missingProperty("itemsResponse", "items",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HorizontalBarGraphBodyResponse?) {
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
    // Keys are written in declaration order, matching the options table, whatever order they were
    // read in.
    listOfHorizontalBarGraphItemResponseAdapter.toJson(writer, value_.itemsResponse)
    writer.endObject()
  }
}
