/*
 * Reads and writes MasonryTabsResponse as a JSON object for Moshi. fromJson matches each key
 * against a fixed name table and hands the value to the adapter held for that field. It builds the
 * response once the object closes. toJson writes the same keys back in table order. The field
 * adapters are looked up once from the Moshi instance in the constructor and reused for every
 * call.
 */
package life.league.masonry.data.model.node.component.tabs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

class MasonryTabsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryTabsResponse>() {
  /**
   * The position of each name is the index that selectName returns, so the when branches in
   * fromJson depend on this order. Any reorder here must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties",
      "locatorId", "actions", "namespace", "states", "themeConfiguration")

  /**
   * Shared by type and locatorId, both of which reject a JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val masonryTabsPropertiesResponseAdapter: JsonAdapter<MasonryTabsPropertiesResponse> =
      moshi.adapter(MasonryTabsPropertiesResponse::class.java, emptySet(), "properties")

  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
      moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter: JsonAdapter<ThemeConfigurationResponse?> =
      moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

  override fun toString(): String = "GeneratedJsonAdapter(MasonryTabsResponse)"

  override fun fromJson(reader: JsonReader): MasonryTabsResponse {
    var type: String? = null
    var properties: MasonryTabsPropertiesResponse? = null
    // Starts as an empty string so that an absent locatorId key still produces a value, matching
    // the class default.
    var locatorId: String = ""
    var nodeAction: Map<String, MasonryNodeActionResponse>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. For example, two type entries leave the
      // second one.
      when (reader.selectName(options)) {
        // A JSON null for a non-nullable field throws at once, rather than waiting for the
        // missing-property check after the loop.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> properties = masonryTabsPropertiesResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("properties", "properties", reader)
        2 -> locatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locatorId",
            "locatorId", reader)
        // for nullable properties don't use unwrapped representation to allow set it to null
        3 -> nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
        4 -> nameSpace = nullableStringAdapter.fromJson(reader)
        5 -> nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
        6 -> themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is dropped together with its whole value, nested objects included, so
          // extra fields do not fail the read.
          reader.skipValue()
        }
      }
    }
    // Missing type or properties are reported only after the object ends. The other fields keep
    // their null or empty default.
    reader.endObject()
    return MasonryTabsResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        properties = properties ?: throw Util.missingProperty("properties", "properties", reader),
        locatorId = locatorId,
        nodeAction = nodeAction,
        nameSpace = nameSpace,
        nodeStates = nodeStates,
        themeConfiguration = themeConfiguration
    )
  }

  /**
   * Every key is written on each call, nullable ones included. Whether a null value actually
   * appears is left to the writer's own null handling.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryTabsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    masonryTabsPropertiesResponseAdapter.toJson(writer, value_.properties)
    writer.name("locatorId")
    stringAdapter.toJson(writer, value_.locatorId)
    // Keys use the JSON names rather than the Kotlin field names, so the output reads back through
    // fromJson.
    writer.name("actions")
    nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer, value_.nodeAction)
    writer.name("namespace")
    nullableStringAdapter.toJson(writer, value_.nameSpace)
    writer.name("states")
    nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
    writer.name("themeConfiguration")
    nullableThemeConfigurationResponseAdapter.toJson(writer, value_.themeConfiguration)
    writer.endObject()
  }
}
