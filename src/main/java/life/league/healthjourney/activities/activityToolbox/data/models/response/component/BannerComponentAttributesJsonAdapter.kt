/*
 * Reads and writes BannerComponentAttributes as a JSON object by matching key names to indexes and
 * handing each value to a type adapter or a string adapter. All four keys are required and
 * non-null. Parsing collects the values into locals and builds the object only after the whole
 * object has been read, while writing emits the keys in a fixed order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class BannerComponentAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<BannerComponentAttributes>() {
  /**
   * The index order here fixes the when branches in fromJson, so richText is index 3 and fills
   * body.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "iconUrl",
      "richText")

  private val bannerComponentTypeAdapter: JsonAdapter<BannerComponentType> =
      moshi.adapter<BannerComponentType>(BannerComponentType::class.java, emptySet(), "type")

  /**
   * Shared by title, iconUrl and body, which are all plain non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("BannerComponentAttributes").append(')')
      }
  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): BannerComponentAttributes {
    var type: BannerComponentType? = null
    var title: String? = null
    var iconUrl: String? = null
    var body: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields in the JSON do not
          // make parsing fail.
          reader.skipName()
          reader.skipValue()
          continue
        }
        // An explicit JSON null fails here at once, while a key that never appears fails later,
        // when the object is built.
        0 -> type = bannerComponentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
            "iconUrl", reader)
        3 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "richText",
            reader)
      }
    }
    reader.endObject()
    // A key absent from the JSON throws here, naming both the Kotlin property and its JSON key,
    // for example body and richText.
    return BannerComponentAttributes(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
        body = body ?: throw Util.missingProperty("body", "richText", reader)
    )
  }

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(writer: JsonWriter, value_: BannerComponentAttributes?): Unit {
    // Null values are rejected, so callers that need null output must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    bannerComponentTypeAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("iconUrl")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("richText")
    stringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
