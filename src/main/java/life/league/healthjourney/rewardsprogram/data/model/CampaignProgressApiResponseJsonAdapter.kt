/*
 * Converts CampaignProgressApiResponse to and from JSON objects with Moshi. fromJson walks the
 * object's keys and matches each one against options by index. It hands values to one shared Int
 * adapter and one shared nullable String adapter, and it builds the response only after endObject.
 * The current and threshold fields are required: a JSON null throws as soon as it is read, and an
 * absent key throws after the whole object has been consumed. toJson visits the four keys in a
 * fixed order.
 */
package life.league.healthjourney.rewardsprogram.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CampaignProgressApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CampaignProgressApiResponse>() {
  /**
   * Each name's index in this list is the branch number that selectName returns in fromJson, so
   * reordering the list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current", "iconUrl", "threshold",
      "unit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "current")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iconUrl")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CampaignProgressApiResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CampaignProgressApiResponse {
    var current: Int? = null
    var iconUrl: String? = null
    var threshold: Int? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, so the last occurrence wins.
      // Unknown keys return -1 and are skipped together with their values.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> current = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current", "current",
            reader)
        1 -> iconUrl = nullableStringAdapter.fromJson(reader)
        2 -> threshold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threshold",
            "threshold", reader)
        3 -> unit = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return CampaignProgressApiResponse(
        current = current ?: throw Util.missingProperty("current", "current", reader),
        iconUrl = iconUrl,
        threshold = threshold ?: throw Util.missingProperty("threshold", "threshold", reader),
        unit = unit,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CampaignProgressApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current")
    intAdapter.toJson(writer, value_.current)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("threshold")
    intAdapter.toJson(writer, value_.threshold)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }
}
