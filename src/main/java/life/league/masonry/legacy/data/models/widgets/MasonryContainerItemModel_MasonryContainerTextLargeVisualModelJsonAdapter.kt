/*
 * Maps a JSON object with "attributes" and "traits" keys to and from
 * MasonryContainerItemModel.MasonryContainerTextLargeVisualModel through Moshi. fromJson passes
 * each known value to a nested adapter, rejects explicit nulls, and uses mask0 to note whether
 * traits was given. A complete object is built with a direct constructor call. Otherwise the
 * defaults constructor is fetched by reflection, cached in constructorRef, and used to fill traits
 * with its default. toJson writes both keys back.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MasonryContainerItemModel_MasonryContainerTextLargeVisualModelJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryContainerItemModel.MasonryContainerTextLargeVisualModel>() {
  /**
   * selectName maps "attributes" to 0, "traits" to 1 and any other name to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "traits")

  /**
   * The third argument is the property name Moshi reports if this adapter lookup or its values
   * fail.
   */
  private val masonryTextLargeVisualAttributesAdapter: JsonAdapter<MasonryTextLargeVisualAttributes> = moshi.adapter(MasonryTextLargeVisualAttributes::class.java, emptySet(), "remoteAttributes")

  private val textLargeVisualTraitsAdapter: JsonAdapter<TextLargeVisualTraits> = moshi.adapter(TextLargeVisualTraits::class.java, emptySet(), "remoteTraits")

  @Volatile
  private var constructorRef: Constructor<MasonryContainerItemModel.MasonryContainerTextLargeVisualModel>? = null

  /**
   * 84 is the exact length of the result: 21 for the prefix, 62 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(84) {
      append("GeneratedJsonAdapter(").append("MasonryContainerItemModel.MasonryContainerTextLargeVisualModel").append(')')
      }

  override fun fromJson(reader: JsonReader): MasonryContainerItemModel.MasonryContainerTextLargeVisualModel {
    var remoteAttributes: MasonryTextLargeVisualAttributes? = null
    var remoteTraits: TextLargeVisualTraits? = null
    // Bit 1 (value 2) of this all-ones mask stays set until traits is read, telling the defaults
    // constructor to supply that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          remoteAttributes = masonryTextLargeVisualAttributesAdapter.fromJson(reader)
          if (remoteAttributes == null) {
            // A present-but-null "attributes" throws unexpectedNull here; a missing one throws
            // missingProperty only after the object ends.
            throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
          }
        }
        1 -> {
          remoteTraits = textLargeVisualTraitsAdapter.fromJson(reader)
          if (remoteTraits == null) {
            throw Util.unexpectedNull("remoteTraits", "traits", reader)
          }
          // Worked example: -1 and 0xfffffffd is 0xfffffffd, which is -3 as an Int. A duplicate
          // "traits" key replaces the earlier value without changing the mask.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, or the next hasNext and selectName would see the
          // unknown value instead of a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when traits arrived; an object with only "attributes" leaves mask0 at -1 and
    // uses the reflective path.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (remoteAttributes == null) {
        // attributes carries no mask bit, so its absence is caught by explicit checks on both
        // paths.
        throw Util.missingProperty("remoteAttributes", "attributes", reader)
      }
      // The cast holds because this branch is reached only after the traits branch stored a
      // non-null value.
      return MasonryContainerItemModel.MasonryContainerTextLargeVisualModel(remoteAttributes,
          remoteTraits as TextLargeVisualTraits)
    }
    // There are unknown nullable types, retain nullability but apply defaults to Java primitive types
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<MasonryContainerItemModel.MasonryContainerTextLargeVisualModel> = this.constructorRef ?:
        MasonryContainerItemModel.MasonryContainerTextLargeVisualModel::class.java.getDeclaredConstructor(MasonryTextLargeVisualAttributes::class.java,
            TextLargeVisualTraits::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // This runs after the constructor is cached, so a missing attributes still leaves
    // constructorRef filled for later reads.
    if (remoteAttributes == null) {
      throw Util.missingProperty("remoteAttributes", "attributes", reader)
    }
    // Passes attributes, the possibly null traits, the mask and a null marker. Bit 1 being set in
    // -1 makes the constructor use the declared default for traits.
    return localConstructor.newInstance(
        remoteAttributes,
        remoteTraits,
        mask0,
        null
    )
  }

  /**
   * Both keys are written on every call, attributes before traits, through the adapters fromJson
   * uses.
   */
  override fun toJson(writer: JsonWriter,
      value_: MasonryContainerItemModel.MasonryContainerTextLargeVisualModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    masonryTextLargeVisualAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("traits")
    textLargeVisualTraitsAdapter.toJson(writer, value_.remoteTraits)
    writer.endObject()
  }
}
