/*
 * Reads and writes GetHealthGoalProgramsRequest as a JSON object keyed "category_id" and
 * "version", using adapters taken from the supplied Moshi. fromJson tracks in a bitmask which
 * defaulted parameters were present. It calls the constructor directly when both were, and
 * otherwise a cached reflective default-argument constructor. toJson always writes both keys in
 * that order.
 */
package life.league.healthjourney.programs.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [HealthProgramsAPI.GetHealthGoalProgramsRequest].
 */
internal class HealthProgramsAPI_GetHealthGoalProgramsRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<HealthProgramsAPI.GetHealthGoalProgramsRequest>() {
  /**
   * The position of each key here is the index selectName returns, so the when branches in
   * fromJson must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_id", "version")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "categoryId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

  @Volatile
  private var constructorRef: Constructor<HealthProgramsAPI.GetHealthGoalProgramsRequest>? = null

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("HealthProgramsAPI.GetHealthGoalProgramsRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): HealthProgramsAPI.GetHealthGoalProgramsRequest {
    var categoryId: String? = null
    var version: Int? = 0
    // A cleared bit marks a defaulted parameter that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categoryId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
              "version", reader)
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
    // -4 is -1 with bits 0 and 1 cleared, so both keys were read; for {"version": 3} the mask is
    // -3, which takes the else branch and lets the constructor apply categoryId's declared
    // default.
    if (mask0 == -4) {
      return HealthProgramsAPI.GetHealthGoalProgramsRequest(
        categoryId = categoryId,
        version = version as Int
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          HealthProgramsAPI.GetHealthGoalProgramsRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Set bits in mask0 tell this constructor which arguments to replace with their declared
      // defaults, and the trailing null fills the marker parameter that keeps this signature
      // distinct.
      return localConstructor.newInstance(
          categoryId,
          version,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HealthProgramsAPI.GetHealthGoalProgramsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_id")
    nullableStringAdapter.toJson(writer, value_.categoryId)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
