/*
 * Reads and writes LinkComponentAttributes as a JSON object with keys iconUrl, url, title and
 * ctaText. fromJson collects each key into a local and skips unknown keys, then builds the object,
 * failing if a required key is absent or null. toJson writes all four keys in a fixed order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class LinkComponentAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LinkComponentAttributes>() {
  /**
   * selectName returns the position of the matched key in this list, so the order here must match
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iconUrl", "url", "title", "ctaText")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "iconUrl")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ctaText")

  override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(LinkComponentAttributes)") }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): LinkComponentAttributes {
    var iconUrl: String? = null
    var url: String? = null
    var title: String? = null
    // ctaText may end unset or explicitly null; both give a null ctaText.
    var ctaText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value; a JSON null for a required key throws at
        // once rather than waiting for the missing check.
        0 -> iconUrl = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
        1 -> url = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("url", "url", reader)
        2 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        3 -> ctaText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          }
      }
    }
    reader.endObject()
    // A required key that never appeared leaves its local null and throws missingProperty here,
    // after the whole object has been consumed.
    return LinkComponentAttributes(
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        ctaText = ctaText
        )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: LinkComponentAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iconUrl")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("ctaText")
    nullableStringAdapter.toJson(writer, value_.ctaText)
    writer.endObject()
  }
}
