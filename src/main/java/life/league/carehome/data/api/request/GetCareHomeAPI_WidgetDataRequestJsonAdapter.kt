/*
 * Reads and writes WidgetDataRequest as a JSON object keyed "widget_id", which maps to widgetId.
 * The read loop accepts members in any order, ignores unknown ones and requires a non-null string
 * under that key. The request is built only once the object has ended. Writing produces exactly
 * one member, so a round trip keeps only widgetId.
 */
package life.league.carehome.data.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetCareHomeAPI_WidgetDataRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetCareHomeAPI.WidgetDataRequest>() {
  /**
   * The single option gives index 0 for "widget_id"; every other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("widget_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "widgetId")

  override fun fromJson(reader: JsonReader): GetCareHomeAPI.WidgetDataRequest {
    var widgetId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null, as in {"widget_id": null}, throws here rather than being stored; a
          // duplicate key keeps the last value.
          widgetId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widgetId",
              "widget_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name is still pending after selectName, so skipName must run before
          // skipValue moves past its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "widget_id" never appeared, widgetId is still null and the missing-property error is
    // thrown.
    return GetCareHomeAPI.WidgetDataRequest(
        widgetId = widgetId ?: throw Util.missingProperty("widgetId", "widget_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetCareHomeAPI.WidgetDataRequest?) {
    // The parameter is nullable, but this adapter refuses null instead of writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("widget_id")
    stringAdapter.toJson(writer, value_.widgetId)
    writer.endObject()
  }

  /**
   * 54 is 21 for the prefix, plus 32 for "GetCareHomeAPI.WidgetDataRequest", plus 1 for the
   * bracket.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(")
      append("GetCareHomeAPI.WidgetDataRequest")
      append(')')
  }
}
