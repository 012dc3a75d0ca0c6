/*
 * Reads and writes ComponentApiResponse as a JSON object with Moshi. The nested
 * componentAttributes value goes to the adapter that the Moshi instance supplies for
 * ComponentAttributesApiResponse, so that adapter's parsing rules apply inside this one. Both
 * fields are required. fromJson rejects an explicit null as soon as it is read, and it rejects a
 * missing key only after endObject. Any other key is skipped.
 */
package life.league.healthjourney.rewardsprogram.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
  names = [
    "DEPRECATION",
    "ClassName",
    "REDUNDANT_PROJECTION",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "DEPRECATION_ERROR",
    "USELESS_CAST",
  ],
)
public class ComponentApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ComponentApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("componentAttributes",
      "componentType")

  private val componentAttributesApiResponseAdapter: JsonAdapter<ComponentAttributesApiResponse> =
      moshi.adapter(ComponentAttributesApiResponse::class.java, emptySet(), "componentAttributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "componentType")

  /**
   * Capacity 42 is the exact length of the label: 21 characters of prefix, 20 for the type name
   * and one for the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ComponentApiResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ComponentApiResponse {
    var componentAttributes: ComponentAttributesApiResponse? = null
    var componentType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> componentAttributes =
            componentAttributesApiResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
        // A JSON null here fails at once and names componentType, rather than waiting for the
        // missing-property check below.
        1 -> componentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "componentType", "componentType", reader)
      }
    }
    reader.endObject()
    return ComponentApiResponse(
        componentAttributes = componentAttributes ?: throw Util.missingProperty(
            "componentAttributes", "componentAttributes", reader),
        componentType = componentType ?: throw Util.missingProperty("componentType",
            "componentType", reader),
    )
  }

  /**
   * A null value throws instead of being written as JSON null, so callers that may pass null need
   * the nullSafe wrapper that the message names.
   */
  public override fun toJson(writer: JsonWriter, value_: ComponentApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("componentAttributes")
    componentAttributesApiResponseAdapter.toJson(writer, value_.componentAttributes)
    writer.name("componentType")
    stringAdapter.toJson(writer, value_.componentType)
    writer.endObject()
  }
}
