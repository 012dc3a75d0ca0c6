/*
 * Maps MasonryContainerNotificationCardVisualModel to and from a JSON object whose only recognised
 * key is "attributes". That value passes through the Moshi adapter for
 * MasonryNotificationCardAttributes. The field is required, so the read ends in a direct
 * constructor call with no default handling.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerNotificationCardVisualModel

public class
    MasonryContainerItemModel_MasonryContainerNotificationCardVisualModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryContainerNotificationCardVisualModel>() {
  // Index 0 is the only match, so every other key is skipped.
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  private val masonryNotificationCardAttributesAdapter:
      JsonAdapter<MasonryNotificationCardAttributes> =
      moshi.adapter(MasonryNotificationCardAttributes::class.java, emptySet(), "remoteAttributes")

  override fun toString(): String = buildString(91) {
      append("GeneratedJsonAdapter(").append("MasonryContainerItemModel.MasonryContainerNotificationCardVisualModel").append(')')
    }

  public override fun fromJson(reader: JsonReader): MasonryContainerNotificationCardVisualModel {
    var remoteAttributes: MasonryNotificationCardAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only the value under "attributes" reaches this branch. An explicit null throws here
        // rather than falling through to the missing-key error.
        0 -> remoteAttributes =
            masonryNotificationCardAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteAttributes",
            "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "attributes" key throws here, naming both the property and its JSON key.
    return MasonryContainerNotificationCardVisualModel(
        remoteAttributes = remoteAttributes ?: throw Util.missingProperty("remoteAttributes",
            "attributes", reader)
    )
  }

  // Rejects a null model outright; otherwise writes an object with exactly the "attributes" key.
  public override fun toJson(writer: JsonWriter, value_: MasonryContainerNotificationCardVisualModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    masonryNotificationCardAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.endObject()
  }
}
