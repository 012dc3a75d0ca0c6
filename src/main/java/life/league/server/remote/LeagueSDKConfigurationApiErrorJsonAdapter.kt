package life.league.server.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * // This file is @Generated. You should not modify it.
 * ```
 */
internal class LeagueSDKConfigurationApiErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LeagueSDKConfigurationApiError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  public override fun toString(): String =
      buildString(52) { append("GeneratedJsonAdapter(LeagueSDKConfigurationApiError)") }

  public override fun fromJson(reader: JsonReader): LeagueSDKConfigurationApiError {
    reader.beginObject();

    var message: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject();

    return LeagueSDKConfigurationApiError(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LeagueSDKConfigurationApiError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject();
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject();
  }
}
