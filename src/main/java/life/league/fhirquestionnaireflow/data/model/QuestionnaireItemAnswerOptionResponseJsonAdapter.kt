/*
 * Reads and writes QuestionnaireItemAnswerOptionResponse, tracking which defaultable fields
 * appeared so the Kotlin default for initialSelected still applies when its key is absent.
 * fromJson fills locals and a bit mask, then picks either the plain constructor or a reflective
 * one that honors defaults. toJson writes both keys through the same adapters used for reading.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [QuestionnaireItemAnswerOptionResponse].
 */
class QuestionnaireItemAnswerOptionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuestionnaireItemAnswerOptionResponse>() {

  @Volatile
  private var constructorRef: Constructor<QuestionnaireItemAnswerOptionResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of(
      "valueCoding",
      "initialSelected"
  )

  private val nullableCodingResponseAdapter: JsonAdapter<CodingResponse?> =
      moshi.adapter(CodingResponse::class.java, emptySet(), "value")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "initialSelected")

  override fun toString(): String = buildString(59) { append("GeneratedJsonAdapter(QuestionnaireItemAnswerOptionResponse)") }

  override fun fromJson(reader: JsonReader): QuestionnaireItemAnswerOptionResponse {
    reader.beginObject()
    var value: CodingResponse? = null
    var initialSelected: Boolean? = null
    // All bits start set; bit 1 (value 2) stands for initialSelected, the second constructor
    // parameter, and is cleared once that key is read.
    var mask0 = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> value = nullableCodingResponseAdapter.fromJson(reader)
        1 -> {
          initialSelected = nullableBooleanAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so {"initialSelected": null}
          // yields null rather than the default false.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when initialSelected was present; e.g. an object with valueCoding alone leaves
    // mask0 at -1, takes the else branch, and initialSelected becomes false.
    if (mask0 == 0xfffffffd.toInt()) {
      return QuestionnaireItemAnswerOptionResponse(
          value = value,
          initialSelected = initialSelected
      )
    } else {
      // A missing field falls back to its default through the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: kotlin.run {
        QuestionnaireItemAnswerOptionResponse::class.java.getDeclaredConstructor(
            CodingResponse::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            kotlin.jvm.internal.DefaultConstructorMarker::class.java
        )
            .also { this.constructorRef = it }
      }
      // The mask's set bits tell the constructor which arguments to replace with defaults; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          value,
          initialSelected,
          mask0,
          null
      )
    }
  }

  override fun toJson(
    writer: JsonWriter,
    value_: QuestionnaireItemAnswerOptionResponse?
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("valueCoding")
    nullableCodingResponseAdapter.toJson(writer, value_.value)
    writer.name("initialSelected")
    nullableBooleanAdapter.toJson(writer, value_.initialSelected)
    writer.endObject()
  }

}
