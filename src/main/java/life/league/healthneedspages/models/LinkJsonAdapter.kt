/*
 * Reads and writes Link as a JSON object with the keys text and url. fromJson skips unknown keys,
 * rejects explicit nulls, and clears bit 0 or bit 1 of a mask as it reads text or url. It uses the
 * plain constructor when both keys arrived and a cached reflective constructor with the mask
 * otherwise. toJson writes both keys in that order.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class LinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Link>() {

  private val options: JsonReader.Options = JsonReader.Options.of("text", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  @Volatile
  private var constructorRef: Constructor<Link>? = null

  override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Link)") }

  override fun fromJson(reader: JsonReader): Link {
    var text: String? = null
    var url: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // Equality means both keys were seen; with text alone the mask is 0xfffffffd, so the
    // reflective path fills url from its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return Link(
        text = text!!,
        url = url!!
      )
    }
    val constructorRef = this.constructorRef ?:
        Link::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return constructorRef.newInstance(
        text,
        url,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Link?) {
    // A null Link throws instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)

    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
