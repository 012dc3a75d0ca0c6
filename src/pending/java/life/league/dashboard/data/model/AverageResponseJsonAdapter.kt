package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AverageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AverageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "config")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  private val configResponseAdapter: JsonAdapter<ConfigResponse> =
      moshi.adapter(ConfigResponse::class.java, emptySet(), "config")

  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(AverageResponse)") }

  override fun fromJson(reader: JsonReader): AverageResponse {
    var value_: String? = null
    var config: ConfigResponse? = null
    reader.d()
    while (reader.l()) {
      // Branch numbers are positions in options and must follow its order.
      when (reader.s0(options)) {
        -1 -> { reader.u0(); reader.v0()
        }
        // An explicit JSON null throws here. A missing key is caught after the loop instead.
        0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.m("value__", "value", reader)
        1 -> config = configResponseAdapter.fromJson(reader) ?: throw Util.m("config", "config",
            reader)
      }
    }
    reader.f()

    if(value_ == null) {
      throw Util.g("value__", "value", reader)
    }

    if(config == null) {
      throw Util.g("config", "config", reader)
    }

    // Neither field has a default, so the constructor is always called directly.
    return AverageResponse(value_, config)
  }

  override fun toJson(writer: JsonWriter, value_: AverageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.d()
    writer.x("value")
    stringAdapter.toJson(writer, value_.value)
    writer.x("config")
    configResponseAdapter.toJson(writer, value_.config)
    writer.g()
  }
}
