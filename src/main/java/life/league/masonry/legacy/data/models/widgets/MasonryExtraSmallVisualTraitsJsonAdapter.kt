/*
 * Converts MasonryExtraSmallVisualTraits to and from a JSON object whose only recognised key is
 * "mobile", and hands the nested value to the Moshi adapter for
 * MasonryExtraSmallVisualMobileTraits. fromJson records in mask0 whether "mobile" was read. If it
 * was, the plain constructor is called; otherwise a cached reflective defaults constructor
 * receives the mask, so the missing value takes its default. toJson always writes the key.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryExtraSmallVisualTraitsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryExtraSmallVisualTraits>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mobile")

  private val masonryExtraSmallVisualMobileTraitsAdapter:
          JsonAdapter<MasonryExtraSmallVisualMobileTraits> = moshi
      .adapter(MasonryExtraSmallVisualMobileTraits::class.java, emptySet(), "mobile")

  /**
   * Holds the reflectively found defaults constructor after the first lookup, so later parses skip
   * getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryExtraSmallVisualTraits>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MasonryExtraSmallVisualTraits)"

  override fun fromJson(reader: JsonReader): MasonryExtraSmallVisualTraits {
    var mobile: MasonryExtraSmallVisualMobileTraits? = null
    // Every bit starts set, meaning "use the default". Reading "mobile" clears bit 0, which gives
    // 0xfffffffe, the value that the check after endObject compares against.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected with an error naming both the property and the JSON
          // key rather than being stored. A repeated key overwrites the earlier value.
          mobile = masonryExtraSmallVisualMobileTraitsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("mobile", "mobile", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return MasonryExtraSmallVisualTraits(
        mobile!!,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryExtraSmallVisualTraits> = this.constructorRef ?:
      MasonryExtraSmallVisualTraits::class.java.getDeclaredConstructor(
        MasonryExtraSmallVisualMobileTraits::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      return localConstructor.newInstance(
        mobile,
        mask0,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryExtraSmallVisualTraits?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    masonryExtraSmallVisualMobileTraitsAdapter.toJson(writer, value_.mobile)
    writer.endObject()
  }
}
