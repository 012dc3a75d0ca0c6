/*
 * Converts a video node's JSON object to and from MasonryVideoResponse using Moshi. fromJson reads
 * the object once, matching each key by its position in options and handing the value to a
 * per-type adapter from the supplied Moshi. It records in a bit mask which optional fields were
 * present. It then builds the result with the plain constructor, or, when an optional field was
 * absent, with the defaults constructor, which it looks up by reflection once and caches. toJson
 * writes the same six keys back in a fixed order.
 */
package life.league.masonry.data.model.node.component.video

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

internal class MasonryVideoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryVideoResponse>() {
  /**
   * selectName returns the position in this list, so the order here must match the when branches
   * in fromJson; three JSON names differ from the property names: actions, namespace and states.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "actions",
      "namespace", "states", "themeConfiguration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val masonryVideoPropertiesResponseAdapter: JsonAdapter<MasonryVideoPropertiesResponse> =
      moshi.adapter(MasonryVideoPropertiesResponse::class.java, emptySet(), "properties")

  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
      moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter:
      JsonAdapter<ThemeConfigurationResponse?> = moshi.adapter(ThemeConfigurationResponse::class.java,
      emptySet(), "themeConfiguration")

  /**
   * Caches the defaults constructor after the first fromJson call that needs it; volatile so a
   * reference stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryVideoResponse>? = null

  /**
   * The capacity 42 is exactly the length of the text built below.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MasonryVideoResponse").append(')') 
    }

  override fun fromJson(reader: JsonReader): MasonryVideoResponse {
    // Starts with every bit set; bits 2 to 5 stand for nodeAction, nameSpace, nodeStates and
    // themeConfiguration, the constructor parameters at those positions, and each is cleared when
    // its key is read. Bits 0 and 1 are never cleared.
    var mask0 = -1
    var type: String? = null
    var properties: MasonryVideoPropertiesResponse? = null
    var nodeAction: Map<String, MasonryNodeActionResponse>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    // Keys may come in any order; if a key repeats, the later value overwrites the earlier one.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null here throws at once, while a missing key is only caught after the loop by
        // missingProperty.
        0 -> {
          // type
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          // properties
          properties = masonryVideoPropertiesResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("properties", "properties", reader)
        }
        // A JSON null still clears the bit, so an explicit null is passed on instead of the
        // constructor's default for this parameter.
        2 ->  {
          // nodeAction
          nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 ->  {
          // nameSpace
          nameSpace = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 ->  {
          // nodeStates
          nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 ->  {
          // themeConfiguration
          themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc3 is -1 with bits 2 to 5 cleared (4+8+16+32 = 60), so this holds only when all four
    // optional keys appeared; e.g. if only namespace was read, mask0 ends as 0xfffffff7 and the
    // else branch runs.
    if (mask0 == 0xffffffc3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return MasonryVideoResponse(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          properties = properties ?: throw Util.missingProperty("properties",
              "properties", reader),
          nodeAction = nodeAction,
          nameSpace = nameSpace,
          nodeStates = nodeStates,
          themeConfiguration = themeConfiguration
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryVideoResponse> = this.constructorRef ?:
          MasonryVideoResponse::class.java.getDeclaredConstructor(String::class.java,
          MasonryVideoPropertiesResponse::class.java, Map::class.java, String::class.java,
          MasonryNodeStatesResponse::class.java, ThemeConfigurationResponse::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the defaults constructor's signature: the six fields, then mask0, whose
      // still-set bits tell it which parameters get their defaults, then null for the
      // DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          properties ?: throw Util.missingProperty("properties", "properties", reader),
          nodeAction,
          nameSpace,
          nodeStates,
          themeConfiguration,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryVideoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether a null entry shows up in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    masonryVideoPropertiesResponseAdapter.toJson(writer, value_.properties)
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
