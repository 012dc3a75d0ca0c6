/*
 * Converts HighlightImageResponse to and from a JSON object with imageUrl and type keys. fromJson
 * matches each key against options, decodes values through the shared String adapter, and clears
 * one bit in mask per field read. The final mask picks either the plain constructor or Kotlin's
 * defaults constructor, whose reflective handle is cached in constructorRef. toJson always writes
 * both keys.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class HighlightImageResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HighlightImageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "imageUrl")

  override fun toString(): String = "GeneratedJsonAdapter(HighlightImageResponse)"

  override fun fromJson(reader: JsonReader): HighlightImageResponse {
    var imageUrl: String? = null
    var type: String? = null
    reader.beginObject()
    // Bit 0 stands for imageUrl and bit 1 for type; a bit still set at the end makes that property
    // take its default.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default.
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "imageUrl", reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask = mask and 0x2.inv()
        }
      }
    }
    reader.endObject()
    // Equals ~0x3, which holds only when both keys were read. With only imageUrl present, mask is
    // 0xFFFFFFFE, so the else branch runs and type becomes the empty string.
    return if (mask == 0xFFFFFFFC.toInt()) {
      @Suppress("UNCHECKED_CAST")
      HighlightImageResponse(
        imageUrl = imageUrl as String,
        type = type as String
      )
    }
    else {
      // Looked up once, then reused; the null passed for an absent field is ignored because its
      // mask bit requests the default.
      val localConstructor: Constructor<HighlightImageResponse>? = this.constructorRef
          ?: HighlightImageResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor!!.newInstance(
          imageUrl,
          type,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HighlightImageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<HighlightImageResponse>? = null
}
