/*
 * Converts StandaloneActivitiesRequest to and from a JSON object with one optional "limit" field,
 * using Moshi. fromJson reads names through the precomputed options and records in a bit mask
 * which constructor parameters appeared. It then builds the object either directly or through the
 * reflective defaults constructor, which it caches in constructorRef. toJson always writes the
 * limit name, whatever its value.
 */
package life.league.healthjourney.experience.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** @see StandaloneActivitiesRequest */
@Suppress("DEPRECATION", "UNCHECKED_CAST", "LocalVariableName", "ReplacePutWithAssignment")
class StandaloneActivitiesRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StandaloneActivitiesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("limit")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "limit")

  @Volatile
  private var constructorRef: Constructor<StandaloneActivitiesRequest>? = null

  /**
   * The capacity of 49 equals the length of the returned text, so the builder never grows.
   */
  override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(StandaloneActivitiesRequest)") }

  override fun fromJson(reader: JsonReader): StandaloneActivitiesRequest {
    var limit: Int? = null
    // Bit 0 set means "limit" was absent; -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          limit = nullableIntAdapter.fromJson(reader)
          // Clears bit 0 even when the JSON value is null, so an explicit null replaces the
          // constructor default instead of leaving it in place.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }

    reader.endObject()
    // Example: {} leaves mask0 at -1, so the else branch passes -1 and the constructor takes limit
    // from its default; {"limit":5} gives 0xfffffffe and the direct call.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      StandaloneActivitiesRequest(
          limit = limit)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<StandaloneActivitiesRequest> = this.constructorRef ?:
          StandaloneActivitiesRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(limit, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: StandaloneActivitiesRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("limit")
    nullableIntAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
