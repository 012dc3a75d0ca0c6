package life.league.server.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * // This file is @Generated. You should not modify it.
 * ```
 */
internal class ConfigDataModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfigDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
      "attributes")

  public override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(ConfigDataModel)") }

  public override fun fromJson(reader: JsonReader): ConfigDataModel {
    reader.beginObject();

    var attributes: Map<String, Any>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> attributes = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes",
            "attributes", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject();

    return ConfigDataModel(
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ConfigDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject();
    writer.name("attributes")
    mapOfStringAnyAdapter.toJson(writer, value_.attributes)
    writer.endObject();
  }
}
