/*
 * Reads and writes RequestError as JSON with Moshi. fromJson matches each key by its position in
 * the options table and records which fields appeared in a bit mask. It then calls the plain
 * constructor, or, when a field was missing, Kotlin's default-arguments constructor, which it
 * finds by reflection and caches. toJson always writes both keys.
 */
package life.league.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestError>() {

  /**
   * Indices 0 and 1 here select the matching branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error", "error_description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "error")

  @Volatile
  private var constructorRef: Constructor<RequestError>? = null

  override fun fromJson(reader: JsonReader): RequestError? {
    reader.beginObject()
    var error: String? = null
    var description: String? = null
    // All bits set means every field is still missing; bit 0 is error and bit 1 is description.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws instead of taking the default.
          error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "error_description", reader)
          mask0 = mask0 and 0x2.inv()
        }
      }
    }
    reader.endObject()
    // Example: reading both keys clears bits 0 and 1, leaving 0xfffffffc; if only error is read,
    // the mask is 0xfffffffe and description gets "".
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters of primary constructor are non-null, call it directly
      return RequestError(
          error = error!!,
          description = description!!
      )
    } else {
      // Reflectively invoke primary constructor and supply defaults
      var localConstructor = constructorRef
      // Threads that race here may each look the constructor up; either result works.
      if (localConstructor == null) {
        @Suppress("UNCHECKED_CAST")
        localConstructor = RequestError::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ constructorRef = it }
      }
      return localConstructor.newInstance(
          /* error = */ error,
          /* description = */ description,
          /* mask0 = */ mask0,
              /* DefaultConstructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RequestError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    stringAdapter.toJson(writer, value.error)
    writer.name("error_description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RequestError").append(')')
  }
}
