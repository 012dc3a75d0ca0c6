/*
 * Moshi adapter that turns CompleteUserHealthActivityRequest into a JSON object and back;
 * "user_health_activity_id" is the only key it recognizes. fromJson collects that value and skips
 * unknown keys, and the value must be present before the object is built. toJson writes the one
 * field.
 */
package life.league.healthjourney.activities.legacy.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CompleteUserHealthActivityRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompleteUserHealthActivityRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_health_activity_id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "userHealthActivityId")

  override fun toString(): String = "GeneratedJsonAdapter(CompleteUserHealthActivityRequest)"

  override fun fromJson(reader: JsonReader): CompleteUserHealthActivityRequest {
    var userHealthActivityId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here at once, without waiting for the missing-property check; if
          // the key repeats, the last value is kept.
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
    // This is reached when the key never appeared, for example in {} or {"other":1}, and it throws
    // instead of building an object.
    return CompleteUserHealthActivityRequest(
        userHealthActivityId = userHealthActivityId ?: throw Util.missingProperty("userHealthActivityId", "user_health_activity_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CompleteUserHealthActivityRequest?) {
    // Null values are rejected here; callers that need null support wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_health_activity_id")
    stringAdapter.toJson(writer, value_.userHealthActivityId)
    writer.endObject()
  }
}
