/*
 * Converts AverageResponseV3 to and from JSON, reading value through a string adapter and
 * metricComponent through a ConfigResponseV3 adapter. Neither field has a default, so fromJson
 * throws when either is null or absent, and toJson writes both keys back.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AverageResponseV3JsonAdapter(
  moshi: Moshi
) : JsonAdapter<AverageResponseV3>() {
  /**
   * The JSON key is metricComponent, the property name, at index 1; value is index 0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "metricComponent")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  private val configResponseV3Adapter: JsonAdapter<ConfigResponseV3> =
      moshi.adapter(ConfigResponseV3::class.java, emptySet(), "metricComponent")

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(AverageResponseV3)") }

  override fun fromJson(reader: JsonReader): AverageResponseV3 {
    var value: String? = null
    var metricComponent: ConfigResponseV3? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped with their values, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        -1 -> { reader.skipName(); reader.skipValue()
        }
        0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        1 -> metricComponent = configResponseV3Adapter.fromJson(reader) ?:
          throw Util.unexpectedNull("metricComponent", "metricComponent", reader)
      }
    }
    reader.endObject()

    // Checked after endObject, so a missing field fails only once the whole object is consumed.
    if (value == null) {
      throw Util.missingProperty("value__", "value", reader)
    }

    if(metricComponent == null) {
      throw Util.missingProperty("metricComponent", "metricComponent", reader)
    }
    return AverageResponseV3(
        value = value,
        metricComponent = metricComponent
    )
  }

  override fun toJson(writer: JsonWriter, value_: AverageResponseV3?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in the same order they are matched when reading.
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("metricComponent")
    configResponseV3Adapter.toJson(writer, value_.metricComponent)
    writer.endObject()
  }
}
