/*
 * Converts a two-up card container item between JSON and
 * MasonryContainerItemModel.MasonryContainerTwoUpCardModel, whose only field is the required
 * "attributes" object. fromJson walks the object's keys and hands the "attributes" value to the
 * nested MasonryTwoUpCardAttributes adapter. It builds the model once the object closes, and
 * toJson writes that single key back.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MasonryContainerItemModel_MasonryContainerTwoUpCardModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryContainerItemModel.MasonryContainerTwoUpCardModel>() {
  /**
   * selectName returns 0 for "attributes" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  private val masonryTwoUpCardAttributesAdapter:
      JsonAdapter<MasonryTwoUpCardAttributes> =
      moshi.adapter(MasonryTwoUpCardAttributes::class.java, emptySet(), "remoteAttributes")

  public override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("MasonryContainerItemModel.MasonryContainerTwoUpCardModel").append(')')
      }

  /**
   * Keys may come in any order and unknown ones are skipped, because the model is built only after
   * endObject.
   */
  public override
      fun fromJson(reader: JsonReader): MasonryContainerItemModel.MasonryContainerTwoUpCardModel {
    var remoteAttributes: MasonryTwoUpCardAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "attributes" appears twice, the later value replaces the earlier one.
        0 -> {
            remoteAttributes = masonryTwoUpCardAttributesAdapter.fromJson(reader)
            // An explicit JSON null fails here, with an unexpected-null error rather than a
            // missing-property error.
            if (remoteAttributes == null) {
              throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
            }
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Still null only when the key never appeared, since remoteAttributes has no default to fall
    // back on.
    if (remoteAttributes == null) {
      throw Util.missingProperty("remoteAttributes", "attributes", reader)
    }
    return MasonryContainerItemModel.MasonryContainerTwoUpCardModel(
        remoteAttributes = remoteAttributes
        )
  }

  public override
      fun toJson(writer: JsonWriter, value_: MasonryContainerItemModel.MasonryContainerTwoUpCardModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    masonryTwoUpCardAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.endObject()
  }
}
