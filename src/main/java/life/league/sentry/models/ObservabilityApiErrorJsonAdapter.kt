/*
 * Reads and writes ObservabilityApiError as a JSON object with one required string field, message,
 * and hands the string itself to Moshi's String adapter.
 */
package life.league.sentry.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ObservabilityApiErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ObservabilityApiError>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "message")

  override fun toString(): String =
    buildString(43) { append("GeneratedJsonAdapter(ObservabilityApiError)") }

  override fun fromJson(reader: JsonReader): ObservabilityApiError? {
    reader.beginObject()


    var message: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for message fails here at once, before the missing-property check.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)


        -1 -> {
          // Unknown keys and their values are skipped, so extra fields in the body are tolerated.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // If message never appeared, this fails with a missing-property error; a repeated key keeps
    // its last value.
    return ObservabilityApiError(
      message = message ?: throw Util.missingProperty("message", "message", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ObservabilityApiError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
