/*
 * Reads and writes Image as a JSON object with the keys url and content_id, mapping content_id to
 * the contentId property. fromJson clears one mask bit for each key it reads. It uses the Image
 * constructor directly when both keys arrived, and otherwise a cached reflective constructor that
 * fills absent fields from their defaults. toJson always writes both keys.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Image>() {

  private val options: JsonReader.Options = JsonReader.Options.of("url", "content_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  @Volatile
  private var constructorRef: Constructor<Image>? = null

  override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(Image)") }

  override fun fromJson(reader: JsonReader): Image {
    var url: String? = null
    var contentId: String? = null
    // Bit 0 tracks url and bit 1 tracks contentId; when both are cleared the mask is 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // The error names both the property and its JSON key, content_id.
          contentId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("contentId",
              "content_id", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      return Image(
        url = url!!,
        contentId = contentId!!
      )
    }
    // Example: if only "url" is present, the mask is 0xfffffffe, and bit 1 tells the constructor
    // to use the default for contentId.
    val constructorRef = this.constructorRef ?:
        Image::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return constructorRef.newInstance(
        url,
        contentId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Image?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)

    writer.name("content_id")
    stringAdapter.toJson(writer, value_.contentId)
    writer.endObject()
  }
}
