/*
 * Reads and writes the widget response as a JSON object with one "attributes" key. The nested
 * value goes through an attributes adapter that Moshi supplies when this adapter is built.
 * fromJson walks the object's names, skips any it does not know, and fails when the key is missing
 * or its value is null. toJson refuses a null root value and writes the single key.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] implementation for [CustomVerticalStackBarGraphWidgetResponse].
 */
public class CustomVerticalStackBarGraphWidgetResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomVerticalStackBarGraphWidgetResponse>() {
  /**
   * The only name here, so index 0 from selectName below always means "attributes".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  private val verticalStackBarGraphAttributesAdapter: JsonAdapter<VerticalStackBarGraphAttributes> =
      moshi.adapter(VerticalStackBarGraphAttributes::class.java, emptySet(), "attributes")

  public override fun toString(): String =
      buildString(63) {
        append("GeneratedJsonAdapter(").append("CustomVerticalStackBarGraphWidgetResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): CustomVerticalStackBarGraphWidgetResponse {
    var attributes: VerticalStackBarGraphAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any other name; skipping both the name and its value keeps the
      // reader in step for the next loop pass.
      when (reader.selectName(options)) {
        0 -> attributes = verticalStackBarGraphAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes",
            "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key appears twice, the loop keeps the last value. If it is absent, parsing throws
    // instead of building a partial object.
    return CustomVerticalStackBarGraphWidgetResponse(
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CustomVerticalStackBarGraphWidgetResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    verticalStackBarGraphAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
