/*
 * Reads and writes GetHealthProgramCuratedCarouselsRequest as a JSON object with a single required
 * "type" string. There is no defaulted parameter to track, so fromJson builds the object with its
 * constructor directly and fails when "type" is absent or null.
 */
package life.league.healthjourney.programs.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [HealthProgramsAPI.GetHealthProgramCuratedCarouselsRequest].
 */
internal class HealthProgramsAPI_GetHealthProgramCuratedCarouselsRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<HealthProgramsAPI.GetHealthProgramCuratedCarouselsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun toString(): String = buildString(79) {
      append("GeneratedJsonAdapter(").append("HealthProgramsAPI.GetHealthProgramCuratedCarouselsRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): HealthProgramsAPI.GetHealthProgramCuratedCarouselsRequest {
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "type" throws here rather than being stored, since the string adapter's
        // result must be non-null.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Unknown keys have already been skipped, so the only failure left at this point is a missing
    // "type".
    return HealthProgramsAPI.GetHealthProgramCuratedCarouselsRequest(
      type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override
      /**
       * A null value throws; callers that need to write null must wrap this adapter with
       * nullSafe().
       */
      fun toJson(writer: JsonWriter,
      value_: HealthProgramsAPI.GetHealthProgramCuratedCarouselsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
