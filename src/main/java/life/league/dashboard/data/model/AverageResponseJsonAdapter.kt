/*
 * Converts AverageResponse to and from JSON with a string adapter for value and a ConfigResponse
 * adapter for config. fromJson rejects null and missing fields alike, so both must be present and
 * non-null before the constructor runs.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AverageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AverageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "config")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  private val configResponseAdapter: JsonAdapter<ConfigResponse> =
      moshi.adapter(ConfigResponse::class.java, emptySet(), "config")

  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(AverageResponse)") }

  override fun fromJson(reader: JsonReader): AverageResponse {
    var value_: String? = null
    var config: ConfigResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is value and 1 is config, per the options order; other keys are skipped with their
      // values.
      when (reader.selectName(options)) {
        -1 -> { reader.skipName(); reader.skipValue()
        }
        // A repeated key overwrites the earlier value.
        0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        1 -> config = configResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("config", "config",
            reader)
      }
    }
    reader.endObject()

    // Missing keys are caught only after the whole object is read, so endObject has already
    // consumed it.
    if(value_ == null) {
      throw Util.missingProperty("value__", "value", reader)
    }

    if(config == null) {
      throw Util.missingProperty("config", "config", reader)
    }

    return AverageResponse(value_, config)
  }

  override fun toJson(writer: JsonWriter, value_: AverageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes value then config, matching the read order.
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("config")
    configResponseAdapter.toJson(writer, value_.config)
    writer.endObject()
  }
}
