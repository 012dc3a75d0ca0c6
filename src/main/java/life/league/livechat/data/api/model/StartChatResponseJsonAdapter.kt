/*
 * Parses and writes the start-chat reply object by hand with Moshi, where configs maps string keys
 * to untyped values. fromJson reads names in order, keeps the last configs value, and skips any
 * unknown name with its value. It throws if configs is null or absent. toJson needs a non-null
 * reply and writes just the configs field.
 */
package life.league.livechat.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class StartChatResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StartChatResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("configs")

  /**
   * This adapter is obtained from Moshi once, at construction, for Map<String, Any>. Config values
   * therefore come back as whatever Moshi's untyped reading gives, such as strings, numbers, lists
   * or nested maps.
   */
  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "configs")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StartChatResponse").append(')') }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun fromJson(reader: JsonReader): StartChatResponse {
    reader.beginObject()
    var configs: Map<String, Any>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, so configs is never null in a parsed reply.
        0 -> configs = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configs", "configs", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StartChatResponse(
        configs = configs ?: throw Util.missingProperty("configs", "configs", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StartChatResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("configs")
    mapOfStringAnyAdapter.toJson(writer, value_.configs)
    writer.endObject()
  }
}
