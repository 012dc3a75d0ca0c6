/*
 * Reads and writes TextSmallVisualTraits as a JSON object whose only key is "mobile", and hands
 * the nested value to a Moshi adapter for TextSmallVisualMobileTraits. While reading, fromJson
 * records in a bit mask whether that key appeared. If it did, the primary constructor is called
 * directly. If not, the Kotlin defaults constructor is called by reflection so the declared
 * default is used, and that constructor is cached in a volatile field shared by later calls.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TextSmallVisualTraitsJsonAdapter(moshi: Moshi) : JsonAdapter<TextSmallVisualTraits>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mobile")

  private val textSmallVisualMobileTraitsAdapter:
      JsonAdapter<TextSmallVisualMobileTraits> = moshi.adapter(TextSmallVisualMobileTraits::class.java,
      emptySet(), "mobileTraits")

  @Volatile
  private var constructorRef: Constructor<TextSmallVisualTraits>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TextSmallVisualTraits").append(')') }

  override fun fromJson(reader: JsonReader): TextSmallVisualTraits {
    var mobileTraits: TextSmallVisualMobileTraits? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "mobile" throws here rather than falling back to the default
        // value.
        0 -> {
          // mobileTraits
          mobileTraits = textSmallVisualMobileTraitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileTraits",
                "mobile", reader)
          // The mask starts at -1 (all bits set, so every parameter defaults), and clearing bit 0
          // marks mobileTraits as supplied: -1 and 0xfffffffe gives 0xfffffffe.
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
      // All parameters present
      return TextSmallVisualTraits(
        mobileTraits!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<TextSmallVisualTraits> = this.constructorRef ?:
          TextSmallVisualTraits::class.java.getDeclaredConstructor(
          TextSmallVisualMobileTraits::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Bit 0 is still set in the mask, so the defaults constructor ignores the null mobileTraits
      // and builds the default value instead.
      return localConstructor.newInstance(
          mobileTraits,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TextSmallVisualTraits?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    textSmallVisualMobileTraitsAdapter.toJson(writer, value_.mobileTraits)
    writer.endObject()
  }
}
