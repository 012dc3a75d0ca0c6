/*
 * Moshi adapter that turns DismissUserHealthActivityRequest into a JSON object keyed by
 * "user_health_activity_id" and back. fromJson reads that one value and skips every other key. It
 * fails unless the value was present and non-null. toJson emits the single field.
 */
package life.league.healthjourney.activities.legacy.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DismissUserHealthActivityRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DismissUserHealthActivityRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_health_activity_id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "userHealthActivityId")

  override fun toString(): String = "GeneratedJsonAdapter(DismissUserHealthActivityRequest)"

  override fun fromJson(reader: JsonReader): DismissUserHealthActivityRequest {
    var userHealthActivityId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here; if the key appears twice, the later value
          // overwrites the earlier one.
          userHealthActivityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userHealthActivityId", "user_health_activity_id", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body such as {} leaves the variable null, so missingProperty throws instead of the request
    // being constructed.
    return DismissUserHealthActivityRequest(
        userHealthActivityId = userHealthActivityId ?: throw Util.missingProperty("userHealthActivityId", "user_health_activity_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DismissUserHealthActivityRequest?) {
    // Writing a null request fails here; wrapping the adapter with nullSafe is the way to allow
    // it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_health_activity_id")
    stringAdapter.toJson(writer, value_.userHealthActivityId)
    writer.endObject()
  }
}
