/*
 * Builds a MasonryCustomNodeResponse from any JSON node by hand. It reads the raw value, wraps it
 * as a JSONObject and pulls out type, namespace, locatorId, properties, actions and theme
 * configuration. Nested actions and the theme object are handed back to the injected
 * MoshiJsonAdapter. A JSONException yields an empty MasonryNodeResponse instead, and writing emits
 * nothing.
 */
package life.league.masonry.data.api.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import life.league.core.json.MoshiJsonAdapter
import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse
import life.league.masonry.data.model.node.component.custom.MasonryCustomNodePropertiesResponse
import life.league.masonry.data.model.node.component.custom.MasonryCustomNodeResponse
import life.league.masonry.engine.core.logger.MasonryLogger
import org.json.JSONException
import org.json.JSONObject

internal class MasonryFallbackJsonAdapter(
  private val jsonAdapter: MoshiJsonAdapter
): JsonAdapter<Any>() {
  
  override fun fromJson(reader: JsonReader): Any? =
    try {
      with(JSONObject.wrap(reader.readJsonValue()) as JSONObject) {
        // getString throws JSONException when "type" is missing, which sends the whole node to the
        // catch. The opt calls instead give an empty string or null for missing keys.
        val type = getString("type")
        val namespace = optString("namespace")
        val locatorId = optString("locatorId")
        // The properties value is kept as its JSON text rather than parsed here.
        val properties = MasonryCustomNodePropertiesResponse(optString("properties"))
        val actions = optJSONObject("actions")?.let { actionsObject ->
          val map = mutableMapOf<String, MasonryNodeActionResponse?>()
          actionsObject.keys().forEach { key ->
            val action = jsonAdapter.fromStandardJson(MasonryNodeActionResponse::class.java, actionsObject.get(key).toString())
            map[key] = action
          }
          map
        }
        val themeConfiguration = optJSONObject("themeConfiguration")?.let {
          jsonAdapter.fromStandardJson(ThemeConfigurationResponse::class.java, it.toString())
        }
        MasonryCustomNodeResponse(type, properties, locatorId, actions, namespace, themeConfiguration = themeConfiguration)
      }
    } catch (exception: JSONException) {
      MasonryLogger.e("MasonryAdapter", "Error parsing response", exception)
      MasonryNodeResponse()
    }
  
  override fun toJson(
    writer: JsonWriter,
    value: Any?,
  ) {
  }
}
