/*
 * Reads and writes StartHealthGoalProgramRequest as a JSON object with a required "program_id", an
 * optional "campaign_custom_fields" object and an integer "version" with a declared default. The
 * JSON key for the custom fields differs from the property name customFields. fromJson clears bit
 * 2 of its mask when version is read, then chooses between the direct constructor and a cached
 * reflective default-argument constructor.
 */
package life.league.healthjourney.programs.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.healthjourney.programs.models.CustomFields

/**
 * JsonAdapter for [HealthProgramsAPI.StartHealthGoalProgramRequest].
 */
internal class HealthProgramsAPI_StartHealthGoalProgramRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<HealthProgramsAPI.StartHealthGoalProgramRequest>() {
  /**
   * Indices 0 to 2 here must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("program_id",
      "campaign_custom_fields", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "programId")

  private val nullableCustomFieldsAdapter: JsonAdapter<CustomFields?> =
      moshi.adapter(CustomFields::class.java, emptySet(), "customFields")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

  @Volatile
  private var constructorRef: Constructor<HealthProgramsAPI.StartHealthGoalProgramRequest>? = null

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("HealthProgramsAPI.StartHealthGoalProgramRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): HealthProgramsAPI.StartHealthGoalProgramRequest {
    var programId: String? = null
    var customFields: CustomFields? = null
    var version: Int? = 0
    // A cleared bit marks a defaulted parameter that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          programId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("programId", "program_id", reader)
        }
        1 -> {
          // A JSON null is accepted and stored, and because customFields has no mask bit, an
          // absent key also leaves it null.
          customFields = nullableCustomFieldsAdapter.fromJson(reader)
        }
        2 -> {
          version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
              "version", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -5 is -1 with bit 2 cleared; {"program_id": "p"} keeps the mask at -1, so version takes its
    // declared default through the reflective constructor.
    if (mask0 == -5) {
      return HealthProgramsAPI.StartHealthGoalProgramRequest(
        programId = programId ?: throw Util.missingProperty("programId", "program_id", reader),
        customFields = customFields,
        version = version as Int
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          HealthProgramsAPI.StartHealthGoalProgramRequest::class.java.getDeclaredConstructor(String::class.java, CustomFields::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          programId ?: throw Util.missingProperty("programId", "program_id",
              reader),
          customFields,
          version,
          mask0,
          null
      )
    }
  }

  override
      fun toJson(writer: JsonWriter, value_: HealthProgramsAPI.StartHealthGoalProgramRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("program_id")
    stringAdapter.toJson(writer, value_.programId)
    writer.name("campaign_custom_fields")
    // Whether a null customFields still produces a written key depends on the writer's
    // serializeNulls setting.
    nullableCustomFieldsAdapter.toJson(writer, value_.customFields)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
