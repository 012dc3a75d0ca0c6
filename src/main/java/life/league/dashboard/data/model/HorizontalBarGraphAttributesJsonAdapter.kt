/*
 * Converts HorizontalBarGraphAttributes to and from a JSON object keyed "body", "callout", "cta"
 * and "heading". The nested body and callout values go to adapters taken from the Moshi instance
 * given to the constructor. fromJson reads keys in any order into local variables and builds the
 * object only after the closing brace, so a missing required string is reported once the whole
 * object has been consumed. toJson writes the four keys in a fixed order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HorizontalBarGraphAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HorizontalBarGraphAttributes>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the when branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "callout", "cta",
      "heading")

  private val nullableHorizontalBarGraphBodyResponseAdapter:
      JsonAdapter<HorizontalBarGraphBodyResponse?> =
      moshi.adapter(HorizontalBarGraphBodyResponse::class.java, emptySet(), "bodyResponse")

  private val nullableCalloutAttributeAdapter: JsonAdapter<CalloutAttribute?> =
      moshi.adapter(CalloutAttribute::class.java, emptySet(), "calloutAttribute")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cta")

  public override fun toString(): String =
      buildString(50) {
        append("GeneratedJsonAdapter(").append("HorizontalBarGraphAttributes").append(')')
      }


  public override fun fromJson(reader: JsonReader): HorizontalBarGraphAttributes {
    var bodyResponse: HorizontalBarGraphBodyResponse? = null
    var calloutAttribute: CalloutAttribute? = null
    var cta: String? = null
    var heading: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bodyResponse = nullableHorizontalBarGraphBodyResponseAdapter.fromJson(reader)
        1 -> calloutAttribute = nullableCalloutAttributeAdapter.fromJson(reader)
        // An explicit null for cta fails here, while an absent cta fails later in the constructor
        // call; a repeated key simply overwrites the earlier value.
        2 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        3 -> heading = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("heading", "heading", reader)
        -1 -> {
          // Unknown keys are dropped together with their whole value, e.g. {"extra":[1,2]} is
          // skipped and parsing continues with the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HorizontalBarGraphAttributes(
        bodyResponse = bodyResponse,
        calloutAttribute = calloutAttribute,
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        heading = heading ?: throw Util.missingProperty("heading", "heading", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HorizontalBarGraphAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    nullableHorizontalBarGraphBodyResponseAdapter.toJson(writer, value_.bodyResponse)
    writer.name("callout")
    nullableCalloutAttributeAdapter.toJson(writer, value_.calloutAttribute)
    writer.name("cta")
    stringAdapter.toJson(writer, value_.cta)
    writer.name("heading")
    stringAdapter.toJson(writer, value_.heading)
    writer.endObject()
  }
}
