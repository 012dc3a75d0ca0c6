/*
 * Parses and writes MasonryImageBannerPropertiesResponse through Moshi. fromJson reads the four
 * keys into locals and clears one mask bit for each key it sees. When all four appeared, it builds
 * the object directly. Otherwise it goes through the reflective defaults constructor, so absent
 * keys take the class defaults. toJson writes all four keys back under the same JSON names.
 */
package life.league.masonry.data.model.node.component.imagebanner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryImageBannerPropertiesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryImageBannerPropertiesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "imageAltText",
      "imageHeight", "imageAlignment")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "imageHeight")

  @Volatile
  private var constructorRef: Constructor<MasonryImageBannerPropertiesResponse>? = null

  /**
   * 58 is the exact text length: 21 for the prefix, 36 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("MasonryImageBannerPropertiesResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): MasonryImageBannerPropertiesResponse {
    // Bits 1, 2, 4 and 8 stand for image, imageAltText, imageHeight and imageAlignment, and each
    // bit is cleared when its key is read.
    var mask = -1
    var imageUrl: String? = null
    var contentDescription: String? = null
    var imageHeight: Int? = null
    var imageAlignment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a string key fails here rather than taking the empty-string
          // default; only an absent key gets that default.
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image", reader)

          // Mask out required fields
          mask = mask and (1.inv())
        }
        1 -> {
          contentDescription = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("contentDescription", "imageAltText", reader)

          // Mask out required fields
          mask = mask and (2.inv())
        }
        2 -> {
          // A JSON null height is kept as null and still clears bit 4.
          imageHeight = nullableIntAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          imageAlignment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageAlignment",
              "imageAlignment", reader)

          // Mask out required fields
          mask = mask and (8.inv())
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -16 has every bit set except the lowest four, so it means all four keys were present;
    // {"image":"a"} leaves mask at -2, so the reflective path runs and the constructor fills ""
    // for imageAltText and imageAlignment and null for imageHeight.
    if (mask == -16) {
      return MasonryImageBannerPropertiesResponse(
        imageUrl = imageUrl!!,
        contentDescription = contentDescription!!,
        imageHeight = imageHeight,
        imageAlignment = imageAlignment!!
      )
    }
    // The constructor is looked up once and cached in the volatile field, though concurrent first
    // calls may each look it up.
    val localConstructor: Constructor<MasonryImageBannerPropertiesResponse>? = this.constructorRef
    val constructor: Constructor<MasonryImageBannerPropertiesResponse> =
        if (localConstructor == null) {
      val tmpConstructor =
          MasonryImageBannerPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = tmpConstructor
      tmpConstructor
    } else localConstructor
    return constructor.newInstance(imageUrl, contentDescription, imageHeight, imageAlignment,
        mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: MasonryImageBannerPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("imageAltText")
    stringAdapter.toJson(writer, value_.contentDescription)
    writer.name("imageHeight")
    nullableIntAdapter.toJson(writer, value_.imageHeight)
    writer.name("imageAlignment")
    stringAdapter.toJson(writer, value_.imageAlignment)
    writer.endObject()
  }
}
