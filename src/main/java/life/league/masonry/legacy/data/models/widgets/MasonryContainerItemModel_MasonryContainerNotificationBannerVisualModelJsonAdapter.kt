/*
 * Reads and writes MasonryContainerNotificationBannerVisualModel as a JSON object with the single
 * key "attributes". That value is handled by the adapter Moshi resolves for
 * MasonryNotificationBannerAttributes. With no optional fields, fromJson needs no bit mask or
 * reflection and calls the constructor directly.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerNotificationBannerVisualModel

public class MasonryContainerItemModel_MasonryContainerNotificationBannerVisualModelJsonAdapter(moshi:
    Moshi) : JsonAdapter<MasonryContainerNotificationBannerVisualModel>() {
  /**
   * selectName matches only "attributes" (index 0); every other key yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  private val masonryNotificationBannerAttributesAdapter:
      JsonAdapter<MasonryNotificationBannerAttributes> =
      moshi.adapter(MasonryNotificationBannerAttributes::class.java, emptySet(),
      "remoteAttributes")

  override fun toString(): String = buildString(93) {
      append("GeneratedJsonAdapter(").append("MasonryContainerItemModel.MasonryContainerNotificationBannerVisualModel").append(')')
    }

  public override fun fromJson(reader: JsonReader): MasonryContainerNotificationBannerVisualModel {
    var remoteAttributes: MasonryNotificationBannerAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here, and a repeated key overwrites the earlier value.
        0 -> remoteAttributes =
            masonryNotificationBannerAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteAttributes",
            "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws if the object ended without "attributes", for example {} or {"other": 1}.
    return MasonryContainerNotificationBannerVisualModel(
        remoteAttributes = remoteAttributes ?: throw Util.missingProperty("remoteAttributes",
            "attributes", reader)
    )
  }

  /**
   * A null model throws, so nullable values need the nullSafe() wrapper. Otherwise exactly one key
   * is written.
   */
  public override fun toJson(writer: JsonWriter, value_: MasonryContainerNotificationBannerVisualModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    masonryNotificationBannerAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.endObject()
  }
}
