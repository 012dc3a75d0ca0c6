/*
 * Converts JSON objects to and from MasonryComposableCardResponse, handing each field to a child
 * adapter taken from the shared Moshi instance at construction. fromJson matches keys against
 * options, keeps the values in locals and records in mask0 which defaulted fields appeared. It
 * then either calls the constructor directly or, when any defaulted field was absent, calls a
 * reflected default-argument constructor cached in constructorRef. toJson writes the seven keys
 * back in a fixed order.
 */
package life.league.masonry.data.model.node.component.composablecard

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

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "RedundantVisibilityModifier",
    "UNUSED_PARAMETER",
    "unused",
  )
public class MasonryComposableCardResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryComposableCardResponse>() {
  /**
   * Key order fixes the indexes selectName returns, from 0 for type to 6 for themeConfiguration,
   * and the when branches below depend on them; the JSON keys actions, namespace and states fill
   * nodeAction, nameSpace and nodeStates.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId",
      "actions", "namespace", "states", "themeConfiguration")

  /**
   * Shared by type and locatorId; both reads reject a JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableMasonryComposableCardPropertiesResponseAdapter:
      JsonAdapter<MasonryComposableCardPropertiesResponse?> =
      moshi.adapter(MasonryComposableCardPropertiesResponse::class.java, emptySet(), "properties")

  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
      moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter:
      JsonAdapter<ThemeConfigurationResponse?> =
      moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

  @Volatile
  private var constructorRef: Constructor<MasonryComposableCardResponse>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("MasonryComposableCardResponse").append(')') }

  override fun fromJson(reader: JsonReader): MasonryComposableCardResponse {
    var type: String? = null
    var properties: MasonryComposableCardPropertiesResponse? = null
    var locatorId: String? = null
    var actions: Map<String, MasonryNodeActionResponse>? = null
    var namespace: String? = null
    var states: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    // Starts with every bit set; bits 2 to 6 are cleared as locatorId, actions, namespace, states
    // and themeConfiguration are read, so a bit still set marks a field whose default the
    // constructor must apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for type throws here, while a missing type key throws only after the
          // object ends.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          properties = nullableMasonryComposableCardPropertiesResponseAdapter.fromJson(reader)
        }
        2 -> {
          // locatorId is never null once read, but the key may be absent, which leaves bit 2 set
          // so its default is used.
          locatorId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("locatorId", "locatorId", reader)
          mask0 = mask0 and 0xfffffffb.toInt()        }
        3 -> {
          actions = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()        }
        4 -> {
          namespace = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()        }
        5 -> {
          states = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()        }
        6 -> {
          themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()        }
      }
    }
    reader.endObject()
    // 0xffffff83 has only bits 2 to 6 clear, so this branch runs only when all five defaulted keys
    // appeared; the cast of locatorId cannot meet null, because bit 2 is cleared only after a
    // non-null read.
    if (mask0 == 0xffffff83.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MasonryComposableCardResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        properties = properties,
        locatorId = locatorId as String,
        nodeAction = actions,
        nameSpace = namespace,
        nodeStates = states,
        themeConfiguration = themeConfiguration
      )
    } else {
      // Example: an object with only type and locatorId leaves mask0 at 0xfffffffb, so this path
      // runs and the constructor supplies defaults for actions, namespace, states and
      // themeConfiguration.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryComposableCardResponse> =
          this.constructorRef ?:
          MasonryComposableCardResponse::class.java.getDeclaredConstructor(String::class.java,
          MasonryComposableCardPropertiesResponse::class.java, String::class.java, Map::class.java,
          String::class.java, MasonryNodeStatesResponse::class.java,
          ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow parameter order, then the mask, then null for the marker slot.
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          properties,
          locatorId,
          actions,
          namespace,
          states,
          themeConfiguration,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key, even when its value is null, through the same adapter used to read it.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryComposableCardResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    nullableMasonryComposableCardPropertiesResponseAdapter.toJson(writer, value_.properties)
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
