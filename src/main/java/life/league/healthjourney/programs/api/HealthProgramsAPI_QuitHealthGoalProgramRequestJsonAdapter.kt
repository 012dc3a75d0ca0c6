/*
 * Reads and writes QuitHealthGoalProgramRequest as a JSON object with a required "user_program_id"
 * string and an integer "version" that has a declared default. Only version has a mask bit, so
 * fromJson picks the direct constructor when "version" appeared and the cached reflective
 * default-argument constructor otherwise. Both paths throw when user_program_id is absent.
 */
package life.league.healthjourney.programs.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [HealthProgramsAPI.QuitHealthGoalProgramRequest].
 */
internal class HealthProgramsAPI_QuitHealthGoalProgramRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<HealthProgramsAPI.QuitHealthGoalProgramRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_program_id", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userProgramId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

  @Volatile
  private var constructorRef: Constructor<HealthProgramsAPI.QuitHealthGoalProgramRequest>? = null

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("HealthProgramsAPI.QuitHealthGoalProgramRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): HealthProgramsAPI.QuitHealthGoalProgramRequest {
    var userProgramId: String? = null
    var version: Int? = 0
    // A cleared bit marks a defaulted parameter that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // No mask bit is cleared here because userProgramId is not a defaulted parameter; its
          // presence is checked only after the object closes.
          userProgramId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("userProgramId", "user_program_id", reader)
        }
        1 -> {
          version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
              "version", reader)
          // Version maps to bit 1 (value 2), matching its position as the second constructor
          // parameter.
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 is -1 with bit 1 cleared, so "version" was read; bit 0 stays set because no defaulted
    // parameter sits at position 0. {"user_program_id": "a"} leaves the mask at -1 and takes the
    // else branch.
    if (mask0 == -3) {
      return HealthProgramsAPI.QuitHealthGoalProgramRequest(
        userProgramId = userProgramId ?: throw Util.missingProperty("userProgramId",
            "user_program_id", reader),
        version = version as Int
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          HealthProgramsAPI.QuitHealthGoalProgramRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The missing-property check is repeated here because this branch bypasses the direct
      // constructor call that performs it above.
      return localConstructor.newInstance(
          userProgramId ?: throw Util.missingProperty("userProgramId",
              "user_program_id", reader),
          version,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HealthProgramsAPI.QuitHealthGoalProgramRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_program_id")
    stringAdapter.toJson(writer, value_.userProgramId)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
