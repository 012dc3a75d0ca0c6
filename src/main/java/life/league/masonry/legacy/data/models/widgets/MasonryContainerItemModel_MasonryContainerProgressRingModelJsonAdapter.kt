/*
 * Converts between JSON objects with "attributes" and "traits" keys and
 * MasonryContainerItemModel.MasonryContainerProgressRingModel using Moshi. fromJson reads the
 * object through the options table and hands each known value to a nested adapter held in a field.
 * Along the way, mask0 records whether traits arrived. After the object closes, that mask chooses
 * between a plain constructor call and a reflective call to the defaults-aware constructor, which
 * is cached in constructorRef. toJson writes the two keys back in a fixed order through the same
 * nested adapters.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
internal class MasonryContainerItemModel_MasonryContainerProgressRingModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryContainerItemModel.MasonryContainerProgressRingModel>() {
  /**
   * Index order matters: selectName returns 0 for "attributes" and 1 for "traits", which matches
   * the branches in fromJson, and returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "traits")

  /**
   * The nested adapters are fetched once from the Moshi instance passed to the constructor; the
   * last argument is the property name Moshi puts in its error messages.
   */
  private val masonryProgressRingAttributesAdapter:
      JsonAdapter<MasonryProgressRingAttributes> =
      moshi.adapter(MasonryProgressRingAttributes::class.java, emptySet(), "remoteAttributes")

  private val masonryProgressRingTraitsAdapter:
      JsonAdapter<MasonryProgressRingTraits> =
      moshi.adapter(MasonryProgressRingTraits::class.java, emptySet(), "remoteTraits")

  @Volatile
  private var constructorRef:
      Constructor<MasonryContainerItemModel.MasonryContainerProgressRingModel>? = null

  /**
   * Capacity 81 is the exact length of the result: 21 for the prefix, 59 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("MasonryContainerItemModel.MasonryContainerProgressRingModel").append(')')
      }

  override fun fromJson(reader: JsonReader):
      MasonryContainerItemModel.MasonryContainerProgressRingModel {
    var remoteAttributes: MasonryProgressRingAttributes? = null
    var remoteTraits: MasonryProgressRingTraits? = null
    // All 32 bits start set. Bit 1 (value 2) stands for the traits parameter and stays set while
    // that parameter still needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            remoteAttributes = masonryProgressRingAttributesAdapter.fromJson(reader)
            if (remoteAttributes == null) {
              // An explicit JSON null is rejected here with unexpectedNull, while an absent key is
              // only reported after the object ends with missingProperty.
              throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
            }
        }
        1 -> {
            remoteTraits = masonryProgressRingTraitsAdapter.fromJson(reader)
            if (remoteTraits == null) {
              throw Util.unexpectedNull("remoteTraits", "traits", reader)
            }
            // Clears bit 1: -1 and 0xfffffffd gives 0xfffffffd, which is -3 as an Int. A repeated
            // "traits" key overwrites the value and leaves the mask at -3.
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned on the next name,
          // even when the unknown value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask is -3 only when traits was read, so the constructor's default is not needed. An
    // object holding only "attributes" leaves mask0 at -1 and falls through to the reflective
    // path.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (remoteAttributes == null) {
        // attributes has no mask bit because it has no default, so each path checks its presence
        // separately.
        throw Util.missingProperty("remoteAttributes", "attributes", reader)
      }
      // The cast cannot fail here, because reaching this branch means the traits branch ran and
      // rejected null.
      return MasonryContainerItemModel.MasonryContainerProgressRingModel(remoteAttributes,
          remoteTraits as MasonryProgressRingTraits)
    }
    // There are unknown nullable types, retain nullability but apply defaults to Java primitive types
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<MasonryContainerItemModel.MasonryContainerProgressRingModel> =
        this.constructorRef ?:
        MasonryContainerItemModel.MasonryContainerProgressRingModel::class.java.getDeclaredConstructor(MasonryProgressRingAttributes::class.java,
            MasonryProgressRingTraits::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The check runs after the constructor lookup, so even an empty object caches constructorRef
    // before missingProperty is thrown.
    if (remoteAttributes == null) {
      throw Util.missingProperty("remoteAttributes", "attributes", reader)
    }
    // Kotlin's defaults constructor takes the parameters, then the int mask, then a marker passed
    // as null. With mask0 = -1, bit 1 is set, so the null remoteTraits is replaced by the declared
    // default.
    return localConstructor.newInstance(
        remoteAttributes,
        remoteTraits,
        mask0,
        null
    )
  }

  /**
   * Always writes both keys, attributes first and traits second.
   */
  override fun toJson(writer: JsonWriter,
      value_: MasonryContainerItemModel.MasonryContainerProgressRingModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    masonryProgressRingAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("traits")
    masonryProgressRingTraitsAdapter.toJson(writer, value_.remoteTraits)
    writer.endObject()
  }
}
