/*
 * Maps a JSON object with "attributes" and "traits" keys to and from
 * MasonryContainerItemModel.MasonryContainerTextSmallVisualModel through Moshi. fromJson passes
 * each known value to a nested adapter, rejects explicit nulls, and records in mask0 whether
 * traits was present. When traits was read, the constructor is called directly. When it was not,
 * the reflectively found defaults constructor, cached in constructorRef, supplies the default.
 * toJson writes both keys back in order.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MasonryContainerItemModel_MasonryContainerTextSmallVisualModelJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryContainerItemModel.MasonryContainerTextSmallVisualModel>() {
  /**
   * Index 0 is "attributes" and index 1 is "traits", matching the when branches; unknown names
   * give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "traits")

  private val masonryTextSmallVisualAttributesAdapter: JsonAdapter<MasonryTextSmallVisualAttributes> = moshi.adapter(MasonryTextSmallVisualAttributes::class.java, emptySet(), "remoteAttributes")

  /**
   * Like the attributes adapter, this is resolved once per adapter instance and reused for every
   * read and write.
   */
  private val textSmallVisualTraitsAdapter: JsonAdapter<TextSmallVisualTraits> = moshi.adapter(TextSmallVisualTraits::class.java, emptySet(), "remoteTraits")

  @Volatile
  private var constructorRef: Constructor<MasonryContainerItemModel.MasonryContainerTextSmallVisualModel>? = null

  /**
   * 84 is the exact length of the result: 21 for the prefix, 62 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(84) {
      append("GeneratedJsonAdapter(").append("MasonryContainerItemModel.MasonryContainerTextSmallVisualModel").append(')')
      }

  override fun fromJson(reader: JsonReader): MasonryContainerItemModel.MasonryContainerTextSmallVisualModel {
    var remoteAttributes: MasonryTextSmallVisualAttributes? = null
    var remoteTraits: TextSmallVisualTraits? = null
    // Starts with all bits set; bit 1 (value 2) is the traits slot and stays set while that
    // parameter must take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          remoteAttributes = masonryTextSmallVisualAttributesAdapter.fromJson(reader)
          if (remoteAttributes == null) {
            // Explicit null is an error at once; an absent key is detected only after endObject.
            throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
          }
        }
        1 -> {
          remoteTraits = textSmallVisualTraitsAdapter.fromJson(reader)
          if (remoteTraits == null) {
            throw Util.unexpectedNull("remoteTraits", "traits", reader)
          }
          // -1 and 0xfffffffd equals 0xfffffffd, that is -3, so bit 1 is now clear. A second
          // "traits" key overwrites the value and keeps mask0 at -3.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps nested unknown content from being read as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only when traits was read. With just "attributes", mask0 stays -1 and the reflective
    // path is used instead.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (remoteAttributes == null) {
        // attributes has no default and no mask bit, so each path checks it directly.
        throw Util.missingProperty("remoteAttributes", "attributes", reader)
      }
      // The cast succeeds because the traits branch stored a non-null value before clearing the
      // bit.
      return MasonryContainerItemModel.MasonryContainerTextSmallVisualModel(remoteAttributes,
          remoteTraits as TextSmallVisualTraits)
    }
    // There are unknown nullable types, retain nullability but apply defaults to Java primitive types
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<MasonryContainerItemModel.MasonryContainerTextSmallVisualModel> = this.constructorRef ?:
        MasonryContainerItemModel.MasonryContainerTextSmallVisualModel::class.java.getDeclaredConstructor(MasonryTextSmallVisualAttributes::class.java,
            TextSmallVisualTraits::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Even when this throws, the constructor lookup above has already been cached.
    if (remoteAttributes == null) {
      throw Util.missingProperty("remoteAttributes", "attributes", reader)
    }
    // Calls the defaults constructor with attributes, traits (null when absent), the mask and a
    // null marker. Bit 1 set in -1 makes the declared default for traits replace the null.
    return localConstructor.newInstance(
        remoteAttributes,
        remoteTraits,
        mask0,
        null
    )
  }

  /**
   * Always emits "attributes" then "traits", using the same nested adapters as fromJson.
   */
  override fun toJson(writer: JsonWriter,
      value_: MasonryContainerItemModel.MasonryContainerTextSmallVisualModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    masonryTextSmallVisualAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("traits")
    textSmallVisualTraitsAdapter.toJson(writer, value_.remoteTraits)
    writer.endObject()
  }
}
