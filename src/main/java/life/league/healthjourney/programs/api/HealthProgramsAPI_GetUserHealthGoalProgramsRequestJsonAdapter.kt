/*
 * Reads and writes GetUserHealthGoalProgramsRequest as a JSON object holding only an integer
 * "version". Because version has a declared default, fromJson records whether it was read. It then
 * either calls the constructor directly or falls back to a reflective default-argument constructor
 * that is looked up once and cached.
 */
package life.league.healthjourney.programs.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [HealthProgramsAPI.GetUserHealthGoalProgramsRequest].
 */
internal class HealthProgramsAPI_GetUserHealthGoalProgramsRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<HealthProgramsAPI.GetUserHealthGoalProgramsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

  /**
   * Stores the reflected constructor after the first lookup so later fallbacks skip reflection,
   * and volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<HealthProgramsAPI.GetUserHealthGoalProgramsRequest>? =
      null

  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("HealthProgramsAPI.GetUserHealthGoalProgramsRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): HealthProgramsAPI.GetUserHealthGoalProgramsRequest {
    var version: Int? = 0
    // A cleared bit marks a defaulted parameter that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws instead of falling back to the default; only an absent key gets the
          // default.
          version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
              "version", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 is -1 with bit 0 cleared, meaning "version" was present; an empty object {} leaves the
    // mask at -1 and takes the reflective path.
    if (mask0 == -2) {
      return HealthProgramsAPI.GetUserHealthGoalProgramsRequest(
        version = version as Int
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          HealthProgramsAPI.GetUserHealthGoalProgramsRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Passing mask0 = -1 makes this constructor use version's declared default.
      return localConstructor.newInstance(
          version,
          mask0,
          null
      )
    }
  }

  override
      fun toJson(writer: JsonWriter,
      value_: HealthProgramsAPI.GetUserHealthGoalProgramsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
