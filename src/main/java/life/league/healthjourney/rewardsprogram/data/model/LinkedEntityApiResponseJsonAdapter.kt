/*
 * Converts LinkedEntityApiResponse to and from JSON with Moshi. All four fields are optional
 * strings handled by one shared nullable String adapter, so fromJson accepts an empty object and
 * returns an entity whose fields are all null. Keys may arrive in any order. toJson visits
 * campaignId, campaignType, iconUrl and text in that fixed order.
 */
package life.league.healthjourney.rewardsprogram.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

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
public class LinkedEntityApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LinkedEntityApiResponse>() {
  /**
   * Each name's index here is the branch number in fromJson's when, so the two must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("campaignId", "campaignType",
      "iconUrl", "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "campaignId")

  /**
   * 45 is the label's exact length: 21 for the prefix, 23 for the type name and one for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LinkedEntityApiResponse").append(')') }

  public override fun fromJson(reader: JsonReader): LinkedEntityApiResponse {
    var campaignId: String? = null
    var campaignType: String? = null
    var iconUrl: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unmatched keys yield -1, and both the name and its value must be skipped to leave the
      // reader at the next key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> campaignId = nullableStringAdapter.fromJson(reader)
        1 -> campaignType = nullableStringAdapter.fromJson(reader)
        2 -> iconUrl = nullableStringAdapter.fromJson(reader)
        3 -> text = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return LinkedEntityApiResponse(
        campaignId = campaignId,
        campaignType = campaignType,
        iconUrl = iconUrl,
        text = text,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LinkedEntityApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaignId")
    nullableStringAdapter.toJson(writer, value_.campaignId)
    writer.name("campaignType")
    nullableStringAdapter.toJson(writer, value_.campaignType)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
