/*
 * Converts CompleteQuestionResponse to and from a JSON object whose only known key is
 * user_question. The nested object is handed to whatever Question adapter Moshi supplies. The
 * property has no default, so no mask or reflective constructor is involved, and unknown keys are
 * skipped.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompleteQuestionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CompleteQuestionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_question")

  private val questionAdapter: JsonAdapter<Question> = moshi.adapter(Question::class.java,
      emptySet(), "userQuestion")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CompleteQuestionResponse").append(')') 
   } 

  override fun fromJson(reader: JsonReader): CompleteQuestionResponse {
    var userQuestion: Question? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // JSON null under the key fails here, distinct from the key being absent, which fails at
        // construction below.
        0 -> userQuestion = questionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userQuestion",
            "user_question", reader)
      }
    }
    reader.endObject()
    // Reaching this point without the key throws missingProperty naming both the property and the
    // JSON key.
    return CompleteQuestionResponse(
        userQuestion = userQuestion ?: throw Util.missingProperty("userQuestion", "user_question", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CompleteQuestionResponse?) {
    // Null input throws rather than writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_question")
    questionAdapter.toJson(writer, value_.userQuestion)
    writer.endObject()
  }
}
