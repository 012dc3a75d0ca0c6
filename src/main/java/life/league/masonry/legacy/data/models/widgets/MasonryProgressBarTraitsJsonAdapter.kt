/*
 * Reads and writes MasonryProgressBarTraits, whose only key, "mobile", goes through an adapter for
 * MasonryProgressBarMobileTraits. fromJson skips unknown keys, rejects a JSON null for "mobile"
 * and clears bit 1 of the mask when the key is read. It then picks the plain constructor or the
 * cached reflective defaults constructor.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryProgressBarTraitsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryProgressBarTraits>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mobile")

  private val masonryProgressBarMobileTraitsAdapter:
      JsonAdapter<MasonryProgressBarMobileTraits> =
      moshi.adapter(MasonryProgressBarMobileTraits::class.java, emptySet(),
      "mobileTraits")

  @Volatile
  private var constructorRef: Constructor<MasonryProgressBarTraits>? = null

  /**
   * The capacity of 46 equals the length of the text built here.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MasonryProgressBarTraits").append(')')
   }

  override fun fromJson(reader: JsonReader): MasonryProgressBarTraits {
    var localMobileTraits: MasonryProgressBarMobileTraits? = null
    // Bit 1 stays set while "mobile" has not been seen, which tells the defaults constructor to
    // supply its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          localMobileTraits =
              masonryProgressBarMobileTraitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileTraits",
              "mobile", reader)
          mask = mask and 1.inv()
        }
      }
    }
    reader.endObject()
    // -1 with bit 1 cleared is -2, so this branch means "mobile" was read and the cast holds.
    if (mask == -2) {
      return MasonryProgressBarTraits(mobileTraits =
          localMobileTraits as MasonryProgressBarMobileTraits)
    } else {
      // For a payload with no "mobile" key the mask is still -1. The reflected constructor, taking
      // the value, the int mask and Kotlin's marker, then builds the default mobile traits.
      val localConstructorRef =
          this.constructorRef ?:
              MasonryProgressBarTraits::class.java.getDeclaredConstructor(MasonryProgressBarMobileTraits::class.java,
              Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructorRef.newInstance(localMobileTraits, mask, null)
    }
  }

  /**
   * A null value throws; callers that need to write null must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: MasonryProgressBarTraits?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    masonryProgressBarMobileTraitsAdapter.toJson(writer, value_.mobileTraits)
    writer.endObject()
  }
}
