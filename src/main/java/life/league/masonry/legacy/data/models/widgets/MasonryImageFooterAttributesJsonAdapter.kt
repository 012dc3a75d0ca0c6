/*
 * Reads and writes footer image attributes as a JSON object with image_url and image_alt_text
 * keys, using one string adapter for both. An absent key falls back to the constructor's
 * empty-string default through a bit mask and a cached reflective constructor.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class MasonryImageFooterAttributesJsonAdapter(moshi: Moshi) :
  JsonAdapter<MasonryImageFooterAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image_url", "image_alt_text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

  @Volatile
  private var constructorRef: Constructor<MasonryImageFooterAttributes>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MasonryImageFooterAttributes").append(')')
  }

  override fun fromJson(reader: JsonReader): MasonryImageFooterAttributes {
    reader.beginObject()
    var imageUrl: String? = null
    var altText: String? = null
    // Bit 0 stands for image_url and bit 1 for image_alt_text, and reading a key clears its bit.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped, and a repeated key keeps the last value
          // read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present but null value throws instead of falling back to the default.
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image_url", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          altText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("altText", "image_alt_text", reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the primary constructor can be used directly.
    return if (mask0 == 0xfffffffc.toInt()) {
      MasonryImageFooterAttributes(
        imageUrl = imageUrl!!,
        altText = altText!!
      )
    } else {
      // Example: if only image_url is present, mask0 ends as -2 (0xfffffffe), so this branch runs
      // and altText becomes the empty string.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryImageFooterAttributes> =
          this.constructorRef ?:
          MasonryImageFooterAttributes::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            .also { this.constructorRef = it }
      // For each set mask bit the constructor ignores the null local and uses the default; the
      // final null fills the marker slot.
      localConstructor.newInstance(
          imageUrl,
          altText,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryImageFooterAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, so empty defaults are written as empty strings and never
    // omitted.
    writer.beginObject()
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("image_alt_text")
    stringAdapter.toJson(writer, value_.altText)
    writer.endObject()
  }
}
