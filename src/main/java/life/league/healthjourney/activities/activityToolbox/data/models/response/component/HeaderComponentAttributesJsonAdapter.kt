/*
 * Reads and writes HeaderComponentAttributes as a JSON object with the keys imageUrl, alt,
 * progressPercentage and campaignName, using Moshi's String and Int adapters. fromJson matches
 * each key against options by its index, gathers the values into nullable locals, and builds the
 * object only after endObject. toJson writes all four keys back in the same order, and writes the
 * two optional keys even when their values are null.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HeaderComponentAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<HeaderComponentAttributes>() {
  /**
   * fromJson's when branches switch on the index of each name here, so reordering these names
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "alt",
      "progressPercentage", "campaignName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "progressPercentage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "campaignName")

  public override fun toString(): String =
      buildString(47) { append("GeneratedJsonAdapter(HeaderComponentAttributes)") }

  public override fun fromJson(reader: JsonReader): HeaderComponentAttributes {
    reader.beginObject()
    var imageUrl: String? = null
    var alt: String? = null
    var progressPercentage: Int? = null
    var campaignName: String? = null
    while (reader.hasNext()) {
      // Unknown keys come back as -1 and are skipped, name and value both, so extra fields in the
      // input do not break parsing.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for imageUrl or alt fails at once, while an absent key fails only
        // after the whole object has been read.
        0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl",
            reader)
        1 -> alt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageAlt", "alt", reader)
        2 -> progressPercentage = nullableIntAdapter.fromJson(reader)
        3 -> campaignName = nullableStringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // A required key that never appeared leaves its local null and throws a missing-property error
    // here, while the two optional values simply stay null.
    return HeaderComponentAttributes(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        imageAlt = alt ?: throw Util.missingProperty("imageAlt", "alt", reader)
    ,
        progressPercentage = progressPercentage,
        campaignName = campaignName)
  }

  public override fun toJson(writer: JsonWriter, value_: HeaderComponentAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("alt")
    stringAdapter.toJson(writer, value_.imageAlt)
    writer.name("progressPercentage")
    nullableIntAdapter.toJson(writer, value_.progressPercentage)
    writer.name("campaignName")
    nullableStringAdapter.toJson(writer, value_.campaignName)
    writer.endObject()
  }
}
