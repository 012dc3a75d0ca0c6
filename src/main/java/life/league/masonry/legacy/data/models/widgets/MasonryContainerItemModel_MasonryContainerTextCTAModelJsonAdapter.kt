/*
 * Reads and writes MasonryContainerItemModel.MasonryContainerTextCTAModel as a JSON object with
 * "attributes" and "traits" keys, delegating each value to a nested Moshi adapter. While reading,
 * mask0 tracks whether traits was supplied. A full object goes straight to the constructor.
 * Without traits, the reflective defaults constructor is used; it is looked up once and kept in
 * constructorRef. Unknown keys are skipped, and toJson emits both keys in order.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
internal class MasonryContainerItemModel_MasonryContainerTextCTAModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryContainerItemModel.MasonryContainerTextCTAModel>() {
  /**
   * Positions here are the branch numbers in fromJson: 0 is "attributes" and 1 is "traits".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "traits")

  private val masonryTextCtaAttributesAdapter: JsonAdapter<MasonryTextCtaAttributes> =
      moshi.adapter(MasonryTextCtaAttributes::class.java, emptySet(), "remoteAttributes")

  private val masonryCtaTraitsAdapter: JsonAdapter<MasonryCtaTraits> =
      moshi.adapter(MasonryCtaTraits::class.java, emptySet(), "remoteTraits")

  @Volatile
  private var constructorRef: Constructor<MasonryContainerItemModel.MasonryContainerTextCTAModel>?
      = null

  /**
   * 76 is the exact length of the result: 21 for the prefix, 54 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("MasonryContainerItemModel.MasonryContainerTextCTAModel").append(')')
      }

  override fun fromJson(reader: JsonReader):
      MasonryContainerItemModel.MasonryContainerTextCTAModel {
    var remoteAttributes: MasonryTextCtaAttributes? = null
    var remoteTraits: MasonryCtaTraits? = null
    // -1 has every bit set; bit 1 (value 2) marks the traits parameter as still needing its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            remoteAttributes = masonryTextCtaAttributesAdapter.fromJson(reader)
            if (remoteAttributes == null) {
              // Null for a present key throws at once, giving a different error from a key that
              // never appears.
              throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
            }
        }
        1 -> {
            remoteTraits = masonryCtaTraitsAdapter.fromJson(reader)
            if (remoteTraits == null) {
              throw Util.unexpectedNull("remoteTraits", "traits", reader)
            }
            // For example, -1 and 0xfffffffd leaves 0xfffffffd, that is -3, so bit 1 is cleared.
            // Reading "traits" twice keeps the later value and the same mask.
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when traits was read. Otherwise mask0 is still -1 and construction goes through
    // the defaults constructor below.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (remoteAttributes == null) {
        // attributes is required and has no mask bit, so it is checked on both paths.
        throw Util.missingProperty("remoteAttributes", "attributes", reader)
      }
      // The cast is safe to reach only because the traits branch already refused null.
      return MasonryContainerItemModel.MasonryContainerTextCTAModel(remoteAttributes, remoteTraits as MasonryCtaTraits)
    }
    // There are unknown nullable types, retain nullability but apply defaults to Java primitive types
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<MasonryContainerItemModel.MasonryContainerTextCTAModel> =
        this.constructorRef ?:
        MasonryContainerItemModel.MasonryContainerTextCTAModel::class.java.getDeclaredConstructor(MasonryTextCtaAttributes::class.java,
            MasonryCtaTraits::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The lookup above has already run and cached constructorRef by the time a missing attributes
    // throws.
    if (remoteAttributes == null) {
      throw Util.missingProperty("remoteAttributes", "attributes", reader)
    }
    // The arguments are attributes, traits, the mask and a null marker. With mask0 = -1, bit 1 is
    // set, so the null traits argument is swapped for the declared default.
    return localConstructor.newInstance(
        remoteAttributes,
        remoteTraits,
        mask0,
        null
    )
  }

  /**
   * Writes "attributes" then "traits" on every call, with no check on whether traits holds its
   * default.
   */
  override fun toJson(writer: JsonWriter,
      value_: MasonryContainerItemModel.MasonryContainerTextCTAModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    masonryTextCtaAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("traits")
    masonryCtaTraitsAdapter.toJson(writer, value_.remoteTraits)
    writer.endObject()
  }
}
