/*
 * Maps ExitAssessment to and from a JSON object holding one "module_id" string. Unknown keys are
 * skipped while reading and the last module_id seen wins; a missing or null value throws instead
 * of building an object.
 */
package life.league.health.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AssessmentsApiInterface_ExitAssessmentJsonAdapter(moshi: Moshi) :
    JsonAdapter<AssessmentsApiInterface.ExitAssessment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("module_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * The builder capacity of 60 equals the label's length.
   */
  public override fun toString(): String = buildString(60) { append("GeneratedJsonAdapter(AssessmentsApiInterface.ExitAssessment)") }

  public override fun fromJson(reader: JsonReader): AssessmentsApiInterface.ExitAssessment {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // stringAdapter yields null for a JSON null, and that null becomes an error naming
        // property id and key module_id.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "module_id", reader)
      }
    }
    reader.endObject()
    return AssessmentsApiInterface.ExitAssessment(
        id = id ?: throw Util.missingProperty("id", "module_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AssessmentsApiInterface.ExitAssessment?) {
    // Null input is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("module_id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
