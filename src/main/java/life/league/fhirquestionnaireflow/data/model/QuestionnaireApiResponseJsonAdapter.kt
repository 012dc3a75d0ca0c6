/*
 * Reads and writes the JSON object for QuestionnaireApiResponse with Moshi, one field at a time.
 * fromJson matches each key against options, hands the value to the adapter for that field, and
 * builds the object only after the closing brace. toJson writes the same five keys in the same
 * order through the same adapters. item is the only required field, and the nested list adapters
 * come from the Moshi instance passed in.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [QuestionnaireApiResponse].
 */
class QuestionnaireApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuestionnaireApiResponse>() {

  /**
   * The position of each name here is the index selectName returns, so the order must stay in step
   * with the branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "item",
      "title",
      "url",
      "id",
      "code"
  )

  private val listOfQuestionnaireItemResponseAdapter: JsonAdapter<List<QuestionnaireItemResponse>> =
      moshi.adapter(Types.newParameterizedType(
          List::class.java,
          QuestionnaireItemResponse::class.java
      ), emptySet(), "item")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableListOfCodingResponseAdapter: JsonAdapter<List<CodingResponse>?> =
      moshi.adapter(Types.newParameterizedType(
          List::class.java,
          CodingResponse::class.java
      ), emptySet(), "code")

  override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(QuestionnaireApiResponse)") }

  override fun fromJson(reader: JsonReader): QuestionnaireApiResponse {
    reader.beginObject()
    // Locals start null so a field that never appears can be told apart; if a key repeats, the
    // later value overwrites the earlier one.
    var item : List<QuestionnaireItemResponse>? = null
    var title : String? = null
    var url : String? = null
    var id : String? = null
    var code : List<CodingResponse>? = null

    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed together with their values so the reader stays positioned on
          // the next name.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for item fails here, while an absent item fails later as a missing
        // property.
        0 -> item = listOfQuestionnaireItemResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("item", "item", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        3 -> id = nullableStringAdapter.fromJson(reader)
        4 -> code = nullableListOfCodingResponseAdapter.fromJson(reader)
        else -> {}
      }
    }
    reader.endObject()
    return QuestionnaireApiResponse(
        item = item ?: throw Util.missingProperty("item", "item", reader),
        title = title,
        url = url,
        id = id,
        code = code
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: QuestionnaireApiResponse?
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    listOfQuestionnaireItemResponseAdapter.toJson(writer, value_.item)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("code")
    nullableListOfCodingResponseAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

}
