/*
 * Reads and writes MasonryNotificationBannerAttributes as a JSON object with the keys heading,
 * image, body and url, all through one shared String adapter. fromJson records in a bitmask which
 * keys appeared. When all four are present it calls the plain constructor; otherwise it calls the
 * reflective defaults constructor, so absent fields get their declared defaults. toJson always
 * writes all four keys.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryNotificationBannerAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryNotificationBannerAttributes>() {
  /**
   * selectName returns a key's index in this list, so the order here must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "image", "body", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<MasonryNotificationBannerAttributes>? = null

  override fun fromJson(reader: JsonReader): MasonryNotificationBannerAttributes {
    var title: String? = null
    var imageUrl: String? = null
    var description: String? = null
    var deeplinkUrl: String? = null
    // Starts with every bit set, and each key read clears its bit (heading 0x1, image 0x2, body
    // 0x4, url 0x8). A bit still set tells the defaults constructor to use that parameter's
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values instead of failing the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws rather than falling back to the default; only a missing
          // key gets the default.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "heading",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "body",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          deeplinkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplinkUrl", "url",
              reader)
          mask0 = mask0 and 0x8.inv()
        }
      }
    }
    reader.endObject()
    // Clearing all four bits gives 0xfffffff0. For example, if only heading and url are present,
    // mask0 is 0xfffffff6, so image and body become empty strings through the defaults
    // constructor.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MasonryNotificationBannerAttributes(
          title = title as String,
          imageUrl = imageUrl as String,
          description = description as String,
          deeplinkUrl = deeplinkUrl as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryNotificationBannerAttributes> =
          this.constructorRef ?: MasonryNotificationBannerAttributes::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          title,
          imageUrl,
          description,
          deeplinkUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryNotificationBannerAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value_.title)
    writer.name("image")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("body")
    stringAdapter.toJson(writer, value_.description)
    writer.name("url")
    stringAdapter.toJson(writer, value_.deeplinkUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("MasonryNotificationBannerAttributes").append(')') }
}
