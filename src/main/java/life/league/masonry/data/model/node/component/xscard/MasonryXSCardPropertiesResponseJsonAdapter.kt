/*
 * Reads and writes the JSON object for an XS card's properties with Moshi. fromJson reads every
 * value through one shared String adapter and clears one bit of mask0 per key seen. After the
 * object ends, the mask decides whether the plain constructor can be called or the reflected
 * defaults constructor must fill absent fields. That constructor is cached in constructorRef.
 * toJson emits all seven keys in the same order.
 */
package life.league.masonry.data.model.node.component.xscard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MasonryXSCardPropertiesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryXSCardPropertiesResponse>() {
  /**
   * Positions here are the selectName results handled by the when in fromJson, so reordering keys
   * requires reordering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "body", "image",
      "imageAltText", "imageAlignment", "actionIndicator", "backgroundColor")

  /**
   * One adapter serves all seven fields, since each is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<MasonryXSCardPropertiesResponse>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("MasonryXSCardPropertiesResponse").append(')') 
    }

  override fun fromJson(reader: JsonReader): MasonryXSCardPropertiesResponse {
    // Bit n stands for the n-th constructor parameter, from title at bit 0 to backgroundColorHex
    // at bit 6; a bit still set after the loop means that key was absent.
    var mask0 = -1
    var title: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var imageContentDescription: String? = null
    var imageAlignment: String? = null
    var cardClickIndicator: String? = null
    var backgroundColorHex: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null is rejected, naming both the Kotlin property and the JSON key. An absent key
        // only leaves its bit set and later gets the default.
        0 -> {
          // title
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "heading",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // description
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "body", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // imageUrl
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "image", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // imageContentDescription
          imageContentDescription = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("imageContentDescription", "imageAltText", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // imageAlignment
          imageAlignment = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("imageAlignment","imageAlignment", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // cardClickIndicator
          cardClickIndicator = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cardClickIndicator", "actionIndicator", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // backgroundColorHex
          backgroundColorHex = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("backgroundColorHex", "backgroundColor", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with the low seven bits cleared, so this holds only when every key was
    // read; then each variable holds a non-null string and the casts succeed. Example: with only
    // heading and body present, mask0 ends as 0xfffffffc and the defaults constructor runs.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return MasonryXSCardPropertiesResponse(
          title = title as String,
          description = description as String,
          imageUrl = imageUrl as String,
          imageContentDescription = imageContentDescription as String,
          imageAlignment = imageAlignment as String,
          cardClickIndicator = cardClickIndicator as String,
          backgroundColorHex = backgroundColorHex as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryXSCardPropertiesResponse> = this.constructorRef ?:
          MasonryXSCardPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent fields are passed as null with their bits still set in mask0, and the defaults
      // constructor replaces them with empty strings; the trailing null fills the
      // DefaultConstructorMarker parameter.
      return localConstructor.newInstance(
          title,
          description,
          imageUrl,
          imageContentDescription,
          imageAlignment,
          cardClickIndicator,
          backgroundColorHex,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryXSCardPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are written, empty strings included, so reading the output back sets every
    // field.
    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.description)
    writer.name("image")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("imageAltText")
    stringAdapter.toJson(writer, value_.imageContentDescription)
    writer.name("imageAlignment")
    stringAdapter.toJson(writer, value_.imageAlignment)
    writer.name("actionIndicator")
    stringAdapter.toJson(writer, value_.cardClickIndicator)
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, value_.backgroundColorHex)
    writer.endObject()
  }
}
