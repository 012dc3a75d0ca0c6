/*
 * Reads and writes HealthLiteracyResponse, whose only content is the key data holding one
 * HealthLiteracyAttributesResponse. fromJson hands that value to the attributes adapter obtained
 * from Moshi and skips any other key. It requires data to be present and non-null, while toJson
 * writes just that one key.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HealthLiteracyResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HealthLiteracyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val healthLiteracyAttributesResponseAdapter:
      JsonAdapter<HealthLiteracyAttributesResponse> =
      moshi.adapter(HealthLiteracyAttributesResponse::class.java, emptySet(), "healthLiteracy")

  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(HealthLiteracyResponse)") }

  override fun fromJson(reader: JsonReader): HealthLiteracyResponse {
    var healthLiteracy: HealthLiteracyAttributesResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null under data fails here, and the error names both the property and the
        // JSON key.
        0 -> healthLiteracy = 
            healthLiteracyAttributesResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("healthLiteracy",
            "data", reader)
      }
    }
    reader.endObject()
    // A body with no data key gets past the loop and fails here instead.
    return HealthLiteracyResponse(
        healthLiteracy = healthLiteracy ?: throw Util.missingProperty("healthLiteracy", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HealthLiteracyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    healthLiteracyAttributesResponseAdapter.toJson(writer, value_.healthLiteracy)
    writer.endObject()
  }
}
