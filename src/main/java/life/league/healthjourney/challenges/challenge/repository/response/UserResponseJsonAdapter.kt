/*
 * Converts UserResponse to and from a JSON object with a single "id" string, using Moshi. fromJson
 * matches names against options, passes each value to stringAdapter and records in mask0 which
 * parameters were read. It then builds the object through the primary constructor or through a
 * cached reflective one. toJson writes the same single field back.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UserResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserResponse>() {
  /**
   * selectName returns index 0 for "id" and -1 for any other name, which the when in fromJson
   * branches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<UserResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UserResponse)"

  override fun fromJson(reader: JsonReader): UserResponse {
    var id: String? = null
    // Each set bit marks a parameter not yet read; -1 starts with all bits set, and reading id
    // clears bit 0.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            // An explicit JSON null for id fails here instead of reaching the constructor.
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When id was read, mask0 equals 0xfffffffe and the primary constructor is used. Otherwise the
    // constructor that takes the mask and a marker is used, so parameters whose bits are still set
    // take their declared defaults.
    return if (mask0 == 0xfffffffe.toInt()) {
      UserResponse(
        id = id as String,
      )
    } else {
      // The constructor is looked up once and cached in the volatile field. Concurrent first calls
      // may each look it up, but they store the same constructor.
      val localConstructor: Constructor<UserResponse> = this.constructorRef ?:
          UserResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
        id,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
