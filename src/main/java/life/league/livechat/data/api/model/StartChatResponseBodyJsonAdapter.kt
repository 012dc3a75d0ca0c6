/*
 * Reads and writes the start-chat wrapper object by hand with Moshi, passing the nested data value
 * to a separately built adapter for StartChatResponse. fromJson checks each name against a
 * one-entry options table, keeps the last data value seen, and skips any other name with its
 * value. It throws if data is missing or null. toJson writes only the data field and rejects a
 * null body.
 */
package life.league.livechat.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StartChatResponseBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StartChatResponseBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val startChatResponseAdapter: JsonAdapter<StartChatResponse> =
      moshi.adapter(StartChatResponse::class.java, emptySet(), "data")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("StartChatResponseBody").append(')') }

  public override fun fromJson(reader: JsonReader): StartChatResponseBody {
    reader.beginObject()
    var data_: StartChatResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for data fails here at once, while a missing data key fails later, when the
        // body is built.
        0 -> data_ = startChatResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StartChatResponseBody(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StartChatResponseBody?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    startChatResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
