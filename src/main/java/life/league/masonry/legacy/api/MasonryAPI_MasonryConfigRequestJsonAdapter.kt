/*
 * Reads and writes MasonryConfigRequest as a JSON object with the keys user_id, type, version and
 * api_params. fromJson matches each key against the options table and hands its value to a shared
 * String, Int or Map adapter. It builds the request only once all four keys are found, and toJson
 * writes the same keys in a fixed order.
 */
package life.league.masonry.legacy.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MasonryAPI_MasonryConfigRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryAPI.MasonryConfigRequest>() {
  /**
   * The index of each name here is what selectName returns, so this order must match the branch
   * numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "type", "version",
      "api_params")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "version")

  /**
   * Values inside params are decoded into Moshi's untyped forms, so a JSON 5 comes back as the
   * Double 5.0.
   */
  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "params")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("MasonryAPI.MasonryConfigRequest").append(')') }

  override fun fromJson(reader: JsonReader): MasonryAPI.MasonryConfigRequest {
    var userId: String? = null
    var appId: String? = null
    var version: Int? = null
    var params: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here, while an absent key fails after the loop as a missing
        // property.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
            reader)
        1 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "type", reader)
        2 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
        3 -> params = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params",
            "api_params", reader)
      }
    }
    reader.endObject()
    return MasonryAPI.MasonryConfigRequest(
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        appId = appId ?: throw Util.missingProperty("appId", "type", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader),
        params = params ?: throw Util.missingProperty("params", "api_params", reader)
    )
  }

  /**
   * Null input is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryAPI.MasonryConfigRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.appId)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.name("api_params")
    mapOfStringAnyAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}
