/*
 * Reads and writes QuestionnaireItemInitialResponse, whose single nullable field maps to the
 * valueString key; any other key is skipped on read.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [QuestionnaireItemInitialResponse].
 */
class QuestionnaireItemInitialResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuestionnaireItemInitialResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "valueString"
  )

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "valueString")

  override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(QuestionnaireItemInitialResponse)") }

  override fun fromJson(reader: JsonReader): QuestionnaireItemInitialResponse {
    reader.beginObject()
    // Stays null when valueString is absent or null, so an object without it still decodes instead
    // of failing.
    var valueString: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If the key repeats, the last value read wins.
        0 -> valueString = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return QuestionnaireItemInitialResponse(
        valueString = valueString
    )
  }

  /**
   * Writes valueString even when it is null; whether a null value reaches the output is left to
   * the writer's serializeNulls setting.
   */
  override fun toJson(
    writer: JsonWriter,
    value_: QuestionnaireItemInitialResponse?
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("valueString")
    nullableStringAdapter.toJson(writer, value_.valueString)
    writer.endObject()
  }

}
