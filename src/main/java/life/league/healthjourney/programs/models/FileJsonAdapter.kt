/*
 * Maps File to a JSON object whose url key holds the path property. toJson writes the raw path,
 * not the https:-prefixed url. A url that is present must be a non-null string. When it is absent,
 * fromJson builds the object through the cached defaulting constructor, so path takes its declared
 * default.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FileJsonAdapter(moshi: Moshi) : JsonAdapter<File>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "path")

  override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(File)") }

  override fun fromJson(reader: JsonReader): File {
    reader.beginObject()

    var path: String? = null
    // Bit 0 tracks path, the only defaulted parameter. {"url":"a"} clears it to -2, while {}
    // leaves -1.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "url", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means url was read, so path!! cannot fail here, because a JSON null for url already threw
    // above.
    return if (mask0 == -2) {
      File(
        path = path!!
      )
    } else {
      // Fall back to the synthetic constructor that applies the defaults for unset fields
      val constructor = this.constructorRef ?: File::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      constructor.newInstance(path, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: File?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.path)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<File>? = null
}
