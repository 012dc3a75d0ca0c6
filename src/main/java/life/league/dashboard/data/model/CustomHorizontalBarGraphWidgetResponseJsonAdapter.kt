/*
 * Converts the custom widget payload to and from a JSON object with one required key, attributes.
 * Its value is parsed by the HorizontalBarGraphAttributes adapter taken from moshi. fromJson
 * accepts keys in any order, ignores unknown ones, and fails when attributes is absent or null.
 * toJson writes the single key back.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] implementation for [CustomHorizontalBarGraphWidgetResponse].
 */
public class CustomHorizontalBarGraphWidgetResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomHorizontalBarGraphWidgetResponse>() {
  /**
   * Only attributes is matched; every other key yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  private val horizontalBarGraphAttributesAdapter: JsonAdapter<HorizontalBarGraphAttributes> =
      moshi.adapter(HorizontalBarGraphAttributes::class.java, emptySet(), "attributes")

  public override fun toString(): String =
      buildString(60) {
        append("GeneratedJsonAdapter(").append("CustomHorizontalBarGraphWidgetResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): CustomHorizontalBarGraphWidgetResponse {
    var attributes: HorizontalBarGraphAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"kind":"bar","attributes":{...}} skips kind and parses attributes. If
        // attributes appears twice, the last one wins.
        0 -> attributes = horizontalBarGraphAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes",
            "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built after endObject, so a missing attributes is reported only once the whole object has
    // been read.
    return CustomHorizontalBarGraphWidgetResponse(
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CustomHorizontalBarGraphWidgetResponse?) {
    // Null is rejected rather than written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    horizontalBarGraphAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
