/*
 * Converts ActivityToolboxListResponse to and from a JSON object whose only recognised key is
 * data, and hands the list itself to a Moshi list adapter for ActivityToolboxData. Reading fills a
 * nullable local while it scans the keys, then builds the response once the object closes.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ActivityToolboxListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActivityToolboxListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The list type is built at runtime because List<ActivityToolboxData> cannot be expressed as a
   * Class literal.
   */
  private val listOfActivityToolboxDataAdapter: JsonAdapter<List<ActivityToolboxData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActivityToolboxData::class.java), emptySet(),
      "data")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(ActivityToolboxListResponse)") }

  public override fun fromJson(reader: JsonReader): ActivityToolboxListResponse {
    var data: List<ActivityToolboxData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for data fails here, while an absent key fails later when the
        // response is built.
        0 -> data = listOfActivityToolboxDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the data key appears twice, the last value read is kept.
    return ActivityToolboxListResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActivityToolboxListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfActivityToolboxDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
