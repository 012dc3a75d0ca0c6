/*
 * Reads and writes MasonrySidebarLayoutResponse as a JSON object, handing the nested properties,
 * actions map, states and theme configuration to adapters obtained from the shared Moshi instance.
 * fromJson loops over the keys, rejects a null or absent type or properties, and tracks in a bit
 * mask which of the four optional keys appeared. When all four appeared it calls the constructor
 * directly. Otherwise it calls the cached Kotlin defaults constructor, so missing keys take their
 * declared defaults. toJson writes all six keys in a fixed order.
 */
package life.league.masonry.data.model.node.component.sidebarlayout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

class MasonrySidebarLayoutResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonrySidebarLayoutResponse>() {
  /**
   * Defaults constructor, looked up by reflection on the first read that misses an optional key
   * and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<MasonrySidebarLayoutResponse>? = null

  /**
   * Index order here is the branch number in fromJson: type 0, properties 1, actions 2, namespace
   * 3, states 4, themeConfiguration 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "actions", "namespace",
      "states", "themeConfiguration")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val masonrySidebarLayoutPropertiesResponseAdapter: JsonAdapter<MasonrySidebarLayoutPropertiesResponse> =
      moshi.adapter(MasonrySidebarLayoutPropertiesResponse::class.java, emptySet(), "properties")

  /**
   * Adapter for the actions object, parsed as a map from string keys to MasonryNodeActionResponse
   * values through the parameterized type built by Types.newParameterizedType.
   */
  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
      moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter: JsonAdapter<ThemeConfigurationResponse?> =
      moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter").append('(')
      append("MasonrySidebarLayoutResponse")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): MasonrySidebarLayoutResponse {
    var type: String? = null
    var properties: MasonrySidebarLayoutPropertiesResponse? = null
    var nodeAction: Map<String, MasonryNodeActionResponse>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    // Only the four optional keys clear bits: actions 4, namespace 8, states 16,
    // themeConfiguration 32. Bits 1 and 2 stay set, because type and properties have no defaults
    // and are checked for null instead.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = stringAdapter.fromJson(reader)
          // A key present with JSON null fails here with unexpectedNull, while a key that never
          // appears is caught after the loop with missingProperty.
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> {
          properties = masonrySidebarLayoutPropertiesResponseAdapter.fromJson(reader)
          if (properties == null) {
            throw Util.unexpectedNull("properties", "properties", reader)
          }
        }
        2 -> {
          nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
          mask = mask and (4).inv()
        }
        3 -> {
          nameSpace = nullableStringAdapter.fromJson(reader)
          mask = mask and (8).inv()
        }
        4 -> {
          nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
          mask = mask and (16).inv()
        }
        5 -> {
          themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
          mask = mask and (32).inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC3 is the starting value with bits 4, 8, 16 and 32 cleared, so it matches only when
    // all optional keys appeared. For example, with only type, properties and actions, mask is
    // 0xFFFFFFFB, so the reflective path runs and namespace, states and themeConfiguration get
    // their defaults.
    if (mask == 0xFFFFFFC3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MasonrySidebarLayoutResponse(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          properties = properties ?: throw Util.missingProperty("properties", "properties", reader),
          nodeAction = nodeAction,
          nameSpace = nameSpace,
          nodeStates = nodeStates,
          themeConfiguration = themeConfiguration
      )
    }

    // Reflectively invoke the synthetic defaults constructor marker
    val localConstructor: Constructor<MasonrySidebarLayoutResponse> =
        this.constructorRef ?:
        MasonrySidebarLayoutResponse::class.java.getDeclaredConstructor(kotlin.String::class.java,
        MasonrySidebarLayoutPropertiesResponse::class.java,
        Map::class.java, kotlin.String::class.java,
        MasonryNodeStatesResponse::class.java, ThemeConfigurationResponse::class.java,
        kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The required values are checked again here because this path can also be reached without
    // them. The final null fills the constructor's marker parameter.
    return localConstructor.newInstance(
        type ?: throw Util.missingProperty("type", "type", reader),
        properties ?: throw Util.missingProperty("properties", "properties", reader),
        nodeAction,
        nameSpace,
        nodeStates,
        themeConfiguration,
        mask,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MasonrySidebarLayoutResponse?) {
    // Null values are refused, so a nullable result needs the adapter wrapped with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    masonrySidebarLayoutPropertiesResponseAdapter.toJson(writer, value_.properties)
    // The Kotlin field nodeAction is written under the JSON name actions, matching the name read
    // as index 2 in fromJson.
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
