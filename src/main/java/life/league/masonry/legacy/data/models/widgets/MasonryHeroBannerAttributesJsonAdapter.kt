/*
 * Reads and writes MasonryHeroBannerAttributes as a JSON object with eight string keys, several of
 * them renamed from their properties. fromJson fills local variables as keys arrive in any order,
 * skips unknown keys, rejects explicit nulls and tracks in mask0 which keys were seen. It then
 * picks the plain constructor when all eight were present and the reflective defaults constructor
 * otherwise.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryHeroBannerAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryHeroBannerAttributes>() {
  /**
   * selectName returns a position in this list, so the when branches 0 to 7 depend on this exact
   * order; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "body",
      "eyebrow", "buttonLabel", "buttonAction", "image", "imageAltText",
      "icon")

  /**
   * One String adapter serves all eight properties, since each is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "heading")

  /**
   * Caches the reflective constructor after first use; it is needed only when at least one key was
   * missing.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryHeroBannerAttributes>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MasonryHeroBannerAttributes)"

  override fun fromJson(reader: JsonReader): MasonryHeroBannerAttributes {
    var heading: String? = null
    var body: String? = null
    var eyebrow: String? = null
    var buttonText: String? = null
    var deeplinkUrl: String? = null
    var imageUrl: String? = null
    var imageContentDescription: String? = null
    var icon: String? = null
    // Each branch clears its own bit, from heading at bit 0 (0xfffffffe) through icon at bit 7
    // (0xffffff7f). Only when all eight keys appear are the low eight bits all cleared, leaving
    // 0xffffff00.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          eyebrow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eyebrow", "eyebrow", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Errors name the Kotlin property first and the JSON key second; these differ for the
          // four renamed fields.
          buttonText = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("buttonText", "buttonLabel", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          deeplinkUrl = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deeplinkUrl", "buttonAction", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          imageContentDescription = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("imageContentDescription", "imageAltText", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a payload with only heading and icon leaves mask0 at 0xffffff7e. This test fails,
    // and the reflective path supplies empty-string defaults for the six missing fields.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return MasonryHeroBannerAttributes(
        heading = heading!!,
        body = body!!,
        eyebrow = eyebrow!!,
        buttonText = buttonText!!,
        deeplinkUrl = deeplinkUrl!!,
        imageUrl = imageUrl!!,
        imageContentDescription = imageContentDescription!!,
        icon = icon!!,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryHeroBannerAttributes> = this.constructorRef ?:
          MasonryHeroBannerAttributes::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // Arguments follow constructor order, then the mask, whose set bits tell the constructor
      // which arguments to replace with defaults, then null for the marker parameter. Fields that
      // were never read are passed as null, but the constructor replaces them.
      return localConstructor.newInstance(
        heading,
        body,
        eyebrow,
        buttonText,
        deeplinkUrl,
        imageUrl,
        imageContentDescription,
        icon,
        mask0,
        null,
      )
    }
  }

  /**
   * Writes all eight keys in a fixed order under their JSON names, so an empty default is emitted
   * as an empty string rather than omitted; a null value throws unless the adapter is wrapped with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: MasonryHeroBannerAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value_.heading)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("eyebrow")
    stringAdapter.toJson(writer, value_.eyebrow)
    writer.name("buttonLabel")
    stringAdapter.toJson(writer, value_.buttonText)
    writer.name("buttonAction")
    stringAdapter.toJson(writer, value_.deeplinkUrl)
    writer.name("image")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("imageAltText")
    stringAdapter.toJson(writer, value_.imageContentDescription)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }
}
