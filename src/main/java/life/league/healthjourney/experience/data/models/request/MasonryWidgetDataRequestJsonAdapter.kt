/*
 * Reads and writes MasonryWidgetDataRequest as JSON with Moshi, using one String adapter for both
 * ids. fromJson collects user_id and widget_id, skips any other key along with its value, and
 * builds the request only after the object ends. toJson writes the two keys in a fixed order.
 */
package life.league.healthjourney.experience.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MasonryWidgetDataRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryWidgetDataRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "widget_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter")
      append('(')
      append("MasonryWidgetDataRequest")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): MasonryWidgetDataRequest {
    var userId: String? = null
    var widgetId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either id throws unexpectedNull here, while a key that never
        // appears throws missingProperty after the loop.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "user_id", reader)

        1 -> widgetId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widgetId",
            "widget_id", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MasonryWidgetDataRequest(
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        widgetId = widgetId ?: throw Util.missingProperty("widgetId", "widget_id", reader)
    )
  }

  /**
   * A null value throws at once rather than writing JSON null; the nullSafe wrapper named in the
   * message is the route for nullable values.
   */
  public override fun toJson(writer: JsonWriter, value_: MasonryWidgetDataRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("widget_id")
    stringAdapter.toJson(writer, value_.widgetId)
    writer.endObject()
  }
}
