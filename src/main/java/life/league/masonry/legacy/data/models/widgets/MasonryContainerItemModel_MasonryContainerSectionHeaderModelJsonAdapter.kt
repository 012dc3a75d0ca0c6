/*
 * Converts between a JSON object whose only recognised key is "attributes" and
 * MasonryContainerItemModel.MasonryContainerSectionHeaderModel with Moshi. fromJson keeps the last
 * "attributes" value produced by the nested adapter and calls the constructor directly, since no
 * parameter has a default to track. toJson writes that single key back.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MasonryContainerItemModel_MasonryContainerSectionHeaderModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryContainerItemModel.MasonryContainerSectionHeaderModel>() {
  /**
   * selectName yields 0 for "attributes" and -1 for any other name, which is then skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  private val masonrySectionHeaderAttributesAdapter:
      JsonAdapter<MasonrySectionHeaderAttributes> =
      moshi.adapter(MasonrySectionHeaderAttributes::class.java, emptySet(), "remoteAttributes")

  /**
   * 82 is the exact length of the result: 21 for the prefix, 60 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(").append("MasonryContainerItemModel.MasonryContainerSectionHeaderModel").append(')')
      }

  override fun fromJson(reader: JsonReader):
      MasonryContainerItemModel.MasonryContainerSectionHeaderModel {
    var remoteAttributes: MasonrySectionHeaderAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            remoteAttributes = masonrySectionHeaderAttributesAdapter.fromJson(reader)
            if (remoteAttributes == null) {
              // A JSON null fails here. A missing key instead fails later, at the constructor
              // call, with missingProperty.
              throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, nested content included, leaves the reader at the next name
          // or at the object's end.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis throw runs only after endObject, so the whole object has been consumed before a
    // missing attributes is reported.
    return MasonryContainerItemModel.MasonryContainerSectionHeaderModel(
        remoteAttributes ?: throw Util.missingProperty("remoteAttributes", "attributes", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: MasonryContainerItemModel.MasonryContainerSectionHeaderModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    masonrySectionHeaderAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.endObject()
  }
}
