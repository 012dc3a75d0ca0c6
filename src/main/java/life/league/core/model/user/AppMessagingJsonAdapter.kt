/*
 * Converts AppMessaging to and from a JSON object with Moshi. fromJson matches names against a
 * fixed options list, reads the disclaimer through a nullable String adapter and records its
 * presence in a bit mask. If the key appeared, it uses the primary constructor; otherwise it uses
 * a reflectively found constructor that applies defaults. toJson writes the disclaimer name
 * followed by its value.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppMessagingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppMessaging>() {
  private val options: JsonReader.Options = JsonReader.Options.of("disclaimer")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "disclaimer")

  @Volatile
  private var constructorRef: Constructor<AppMessaging>? = null

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(AppMessaging)") }

  override fun fromJson(reader: JsonReader): AppMessaging {
    var disclaimer: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Unknown names and their values, including nested objects, are skipped rather than
          // rejected.
          reader.skipValue()
        }
        0 -> {
          disclaimer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Only bit 0 is cleared when disclaimer appeared, even as JSON null, so the plain constructor
    // is enough; a missing key leaves the mask at -1.
    if (mask0 == 0xfffffffe.toInt()) {
      return AppMessaging(
        disclaimer = disclaimer
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor.
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<AppMessaging>? = constructorRef
      if (localConstructor == null) {
        localConstructor = AppMessaging::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Cached in the volatile field so later objects that lack the key skip the reflective
        // lookup.
        this.constructorRef = localConstructor
      }
      return localConstructor!!.newInstance(
        disclaimer,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AppMessaging?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disclaimer")
    nullableStringAdapter.toJson(writer, value_.disclaimer)
    writer.endObject()
  }
}
