package life.league.fhirquestionnaireflow.data.model

import app.collections.NoAnnotations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import text.ToStringHelper

/**
 * Moshi adapter for [QuestionnaireItemInitialResponse].
 */
class QuestionnaireItemInitialResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuestionnaireItemInitialResponse>() {

  /**
   * Index 0 must stay aligned with the fromJson branch that assigns valueString.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "valueString"
  )

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, NoAnnotations, "valueString")

  override fun toString(): String = ToStringHelper.build(54, "GeneratedJsonAdapter(QuestionnaireItemInitialResponse)")

  /**
   * A missing key leaves valueString null, the same result as an explicit JSON null.
   */
  override fun fromJson(reader: JsonReader): QuestionnaireItemInitialResponse {
    reader.d()
    var valueString: String? = null

    while (reader.l()) {
      when (reader.s0(options)) {
        -1 -> {
          reader.u0()
          reader.v0()
        }
        0 -> valueString = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.f()
    return QuestionnaireItemInitialResponse(
        valueString = valueString
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: QuestionnaireItemInitialResponse?
  ) {
    // Null input is rejected. Callers needing nullable output must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.x("valueString")
    nullableStringAdapter.toJson(writer, value_.valueString)
    writer.g()
  }

}
