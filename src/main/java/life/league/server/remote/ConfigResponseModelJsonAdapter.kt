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
internal class ConfigResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfigResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val configDataModelAdapter: JsonAdapter<ConfigDataModel> = moshi.adapter(ConfigDataModel::class.java,
      emptySet(), "data")

  public override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(ConfigResponseModel)") }

  public override fun fromJson(reader: JsonReader): ConfigResponseModel {
    reader.beginObject();

    var data: ConfigDataModel? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = configDataModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject();

    return ConfigResponseModel(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ConfigResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject();
    writer.name("data")
    configDataModelAdapter.toJson(writer, value_.data)
    writer.endObject();
  }
}
