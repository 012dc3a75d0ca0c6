/*
 * Reads and writes MasonryVerticalLayoutResponse as a JSON object with Moshi. It maps the keys
 * actions, namespace and states onto nodeAction, nameSpace and nodeStates. The field adapters are
 * built once in the constructor and reused for every call. fromJson fills locals and records in a
 * bit mask which defaulted keys appeared. It then builds the object either through the plain
 * constructor or through a reflected defaults constructor cached in constructorRef, and toJson
 * writes the same seven keys in a fixed order.
 */
package life.league.masonry.data.model.node.component.verticallayout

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

class MasonryVerticalLayoutResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryVerticalLayoutResponse>() {
  /**
   * The index order here is the contract for the when branches in fromJson: selectName returns 0
   * for type through 6 for themeConfiguration, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId", "actions",
      "namespace", "states", "themeConfiguration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableMasonryVerticalLayoutPropertiesResponseAdapter: JsonAdapter<MasonryVerticalLayoutPropertiesResponse?> =
      moshi.adapter(MasonryVerticalLayoutPropertiesResponse::class.java, emptySet(), "properties")

  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter: JsonAdapter<Map<String,
      MasonryNodeActionResponse>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
      moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter: JsonAdapter<ThemeConfigurationResponse?> =
      moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

  /**
   * Holds the reflected constructor, which is looked up on the first payload that lacks a
   * defaulted key and reused after that. Volatile makes it visible to other threads, and two
   * concurrent first calls may each do the lookup, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryVerticalLayoutResponse>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("MasonryVerticalLayoutResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MasonryVerticalLayoutResponse {
    reader.beginObject()
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    var type: String? = null
    var properties: MasonryVerticalLayoutPropertiesResponse? = null
    var locatorId: String? = null
    var nodeAction: Map<String, MasonryNodeActionResponse>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    while (reader.hasNext()) {
      // If a key occurs twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // type and properties never clear a mask bit because they have no default. A JSON null for
        // type fails here, while a missing type is caught only after the loop.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> properties = nullableMasonryVerticalLayoutPropertiesResponseAdapter.fromJson(reader)
        2 -> {
          // A JSON null for locatorId throws here, so a cleared bit 2 always means locatorId holds
          // a non-null string, which is what the cast in the direct-constructor branch relies on.
          locatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locatorId", "locatorId", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          nameSpace = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -125 is -1 with bits 2 through 6 (value 124) cleared, so it means all five defaulted keys
    // were present. For example, a payload lacking only namespace leaves bit 4 set, gives mask
    // -109, and takes the else branch.
    if (mask0 == -125) {
      // All parameters with defaults are set, invoke the constructor directly.
      return MasonryVerticalLayoutResponse(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          properties = properties,
          locatorId = locatorId as String,
          nodeAction = nodeAction,
          nameSpace = nameSpace,
          nodeStates = nodeStates,
          themeConfiguration = themeConfiguration
      )
    } else {
      // Let the synthetic defaults constructor fill in the missing parameters.
      val localConstructor: Constructor<MasonryVerticalLayoutResponse> = this.constructorRef
          ?: MasonryVerticalLayoutResponse::class.java.getDeclaredConstructor(String::class.java,
              MasonryVerticalLayoutPropertiesResponse::class.java, String::class.java, Map::class.java,
              String::class.java, MasonryNodeStatesResponse::class.java, ThemeConfigurationResponse::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace with their declared
      // defaults, and the trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot.
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          properties,
          locatorId,
          nodeAction,
          nameSpace,
          nodeStates,
          themeConfiguration,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryVerticalLayoutResponse?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // All seven keys are always named. Whether a null value is actually emitted depends on the
      // writer's serializeNulls setting.
      writer.beginObject()
      writer.name("type")
      stringAdapter.toJson(writer, value_.type)
      writer.name("properties")
      nullableMasonryVerticalLayoutPropertiesResponseAdapter.toJson(writer, value_.properties)
      writer.name("locatorId")
      stringAdapter.toJson(writer, value_.locatorId)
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
