/*
 * Moshi adapter for SetContentResponse. fromJson reads reference_id and error into locals and
 * clears one mask bit for each field it finds. It then calls the primary constructor when both
 * fields were found, or the default-argument constructor when one is missing. toJson always writes
 * both fields, and both directions share a single String adapter.
 */
package life.league.core.content.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SetContentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SetContentResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("reference_id",
      "error")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contentId")

  @Volatile
  private var constructorRef: Constructor<SetContentResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(")
      append("SetContentResponse")
      append(')')
  }

  override fun fromJson(reader: JsonReader): SetContentResponse {
      var contentId: String? = null
      var error: String? = null
      // Starts with every bit set. Reading reference_id clears bit 0 and reading error clears bit
      // 1, so once both are found the mask is -1 & ~1 & ~2 = -4.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              // An explicit JSON null throws here instead of falling back to the default value.
              contentId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("contentId", "reference_id", reader)
              mask0 = mask0 and (1.inv())
          }
          1 -> {
              error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
                  reader)
              mask0 = mask0 and (2.inv())
          }
          -1 -> {
              // Unknown keys are skipped together with their values.
              reader.skipName()
              reader.skipValue()
          }
        }
      }
      reader.endObject()

      // For example, JSON with only error gives mask -2. Bit 0 is still set, so the constructor
      // fills contentId with its default empty string.
      if (mask0 == -4) {
        return SetContentResponse(
            contentId = contentId as String,
            error = error as String
        )
      } else {
        // Reflectively trampoline to the non-default constructor if any property is absent.
        val localConstructor: Constructor<SetContentResponse>? = constructorRef
        // The synthetic constructor takes the two strings, the int mask and a marker. It is looked
        // up once and cached in the volatile field; if two threads race, the lookup just runs
        // twice.
        val constructor = localConstructor ?: SetContentResponse::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }

        // A field that was absent is passed as null, and the constructor replaces it with its
        // default wherever the mask bit is set.
        return constructor.newInstance(
            contentId,
            error,
            mask0,
            null
        )
      }
    }

  override fun toJson(writer: JsonWriter, value_: SetContentResponse?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("reference_id")
      stringAdapter.toJson(writer, value_.contentId)
      writer.name("error")
      stringAdapter.toJson(writer, value_.error)
      writer.endObject()
  }
}
