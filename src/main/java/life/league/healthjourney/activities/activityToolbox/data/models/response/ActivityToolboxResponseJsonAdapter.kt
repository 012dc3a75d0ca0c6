/*
 * Converts ActivityToolboxResponse to and from a JSON object carrying one required data key, and
 * hands the nested object to the Moshi adapter for ActivityToolboxData. Decoding collects the
 * value while it walks the keys and builds the response after endObject.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ActivityToolboxResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActivityToolboxResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val activityToolboxDataAdapter: JsonAdapter<ActivityToolboxData> =
      moshi.adapter(ActivityToolboxData::class.java, emptySet(), "data")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(ActivityToolboxResponse)") }

  public override fun fromJson(reader: JsonReader): ActivityToolboxResponse {
    var data: ActivityToolboxData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // JSON null for data throws at once, while an object without the key throws
        // missingProperty after the loop ends.
        0 -> data = activityToolboxDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If data appears twice, the later value overwrites the earlier one.
    return ActivityToolboxResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActivityToolboxResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // The data key is written every time, since the property is non-null.
    activityToolboxDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
