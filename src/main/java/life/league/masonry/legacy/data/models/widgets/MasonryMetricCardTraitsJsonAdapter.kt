/*
 * Reads and writes MasonryMetricCardTraits as a JSON object whose only handled key is mobile, and
 * passes its value to the MasonryMetricCardMobileTraits adapter from the supplied Moshi. When
 * mobile is absent, fromJson builds the object through a cached reflective constructor so that the
 * declared default applies.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryMetricCardTraitsJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryMetricCardTraits>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mobile")

  private val masonryMetricCardMobileTraitsAdapter: JsonAdapter<MasonryMetricCardMobileTraits> =
      moshi.adapter(MasonryMetricCardMobileTraits::class.java, emptySet(), "mobile")

  @Volatile
  private var constructorRef: Constructor<MasonryMetricCardTraits>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(MasonryMetricCardTraits)") }

  override fun fromJson(reader: JsonReader): MasonryMetricCardTraits {
    reader.beginObject()
    var mobile: MasonryMetricCardMobileTraits? = null
    // Only bit 0 is used: it is cleared once mobile is read, while an explicit null for mobile
    // throws instead.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          mobile = masonryMetricCardMobileTraitsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("mobile", "mobile", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Example: {"mobile": {...}} leaves 0xfffffffe and uses the plain constructor, while {} leaves
    // -1, so bit 0 stays set and the reflective call below substitutes the default mobile value.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with reflection default values are present.
      MasonryMetricCardTraits(
          mobile = mobile as MasonryMetricCardMobileTraits
      )
    } else {
      // Reflection with default parameter values
      val localConstructor: Constructor<MasonryMetricCardTraits> =
          this.constructorRef ?: MasonryMetricCardTraits::class.java.getDeclaredConstructor(
          MasonryMetricCardMobileTraits::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          mobile,
          mask0,
          null
      )
    }
  }

  /**
   * A null input throws; otherwise mobile is always written, even when it holds the default.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryMetricCardTraits?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    masonryMetricCardMobileTraitsAdapter.toJson(writer, value_.mobile)
    writer.endObject()
  }
}
