/*
 * Moshi JSON adapter for divider nodes. fromJson walks the object once and skips unknown keys. It
 * hands each known value to a per-type adapter built from the same Moshi instance and clears one
 * mask bit for each defaulted parameter it sees. After the loop, the mask picks between the direct
 * constructor and a cached reflective one that applies Kotlin defaults. toJson writes all seven
 * keys under their JSON names, so nodeAction goes out as actions.
 */
package life.league.masonry.data.model.node.component.divider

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

class MasonryDividerResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryDividerResponse>() {
  @Volatile
  private var constructorRef: Constructor<MasonryDividerResponse>? = null

  private val options: JsonReader.Options =
      JsonReader.Options.of("type", "properties", "locatorId", "actions", "namespace", "states",
      "themeConfiguration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableMasonryDividerPropertiesResponseAdapter:
      JsonAdapter<MasonryDividerPropertiesResponse?> =
      moshi.adapter(MasonryDividerPropertiesResponse::class.java, emptySet(), "properties")

  /**
   * Built from the parameterized type Map<String, MasonryNodeActionResponse> so each map value is
   * decoded with the node action adapter.
   */
  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse>?> = moshi.adapter(Types.newParameterizedType(
      Map::class.java, String::class.java, MasonryNodeActionResponse::class.java), emptySet(),
      "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter:
      JsonAdapter<MasonryNodeStatesResponse?> = moshi.adapter(MasonryNodeStatesResponse::class.java,
      emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter:
      JsonAdapter<ThemeConfigurationResponse?> = moshi.adapter(ThemeConfigurationResponse::class.java,
      emptySet(), "themeConfiguration")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MasonryDividerResponse").append(')') }

  public override fun fromJson(reader: JsonReader): MasonryDividerResponse {
    reader.beginObject()
    var type: String? = null
    var properties: MasonryDividerPropertiesResponse? = null
    var locatorId: String? = null
    var nodeAction: Map<String, MasonryNodeActionResponse>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    // A set bit marks a parameter that was absent and takes its default value.
    var mask: Int = -1

    while (reader.hasNext()) {
      val it = reader.selectName(options)
      if (it == -1) {
          reader.skipName()
          reader.skipValue()
          continue
      }
      when (it) {
          0 -> {
              // An explicit null type is rejected here; an absent type is caught after the loop
              // with missingProperty.
              type = stringAdapter.fromJson(reader)
              if (type == null) {
                  throw Util.unexpectedNull("type", "type", reader)
              }
          }
          // Properties has no default, so it clears no bit, and an absent key and a JSON null both
          // leave it null.
          1 -> properties = nullableMasonryDividerPropertiesResponseAdapter.fromJson(reader)
          2 -> {
              locatorId = stringAdapter.fromJson(reader)
              if (locatorId == null) {
                  throw Util.unexpectedNull("locatorId", "locatorId", reader)
              }
              // Bits 2 to 6 stand for locatorId, actions, namespace, states and
              // themeConfiguration, in parameter order.
              mask = mask and 0xfffffffb.toInt()
          }
          3 -> {
              nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
              mask = mask and 0xfffffff7.toInt()
          }
          4 -> {
              nameSpace = nullableStringAdapter.fromJson(reader)
              mask = mask and 0xffffffef.toInt()
          }
          5 -> {
              nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
              mask = mask and 0xffffffdf.toInt()
          }
          6 -> {
              themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
              mask = mask and 0xffffffbf.toInt()
          }
      }
  }
    reader.endObject()
    // -125 is -1 with bits 2 to 6 (value 124) cleared, meaning every defaulted key was present;
    // bits 0 and 1 stay set because type and properties never clear them.
    return if (mask == -125) {
      MasonryDividerResponse(
              type = type ?: throw Util.missingProperty("type", "type", reader),
              properties = properties,
              locatorId = locatorId as String,
              nodeAction = nodeAction,
              nameSpace = nameSpace,
              nodeStates = nodeStates,
              themeConfiguration = themeConfiguration,
          )
    } else {
      // Some defaulted key was absent. For example, JSON with only type and locatorId gives mask
      // -5, so the synthetic constructor receives that mask and fills actions, namespace, states
      // and themeConfiguration with null. Map is passed as the raw class because generics are
      // erased at runtime.
      val localConstructor: Constructor<MasonryDividerResponse> = this.constructorRef
          ?: MasonryDividerResponse::class.java.getDeclaredConstructor(
              String::class.java,
              MasonryDividerPropertiesResponse::class.java,
              String::class.java,
              Map::class.java,
              String::class.java,
              MasonryNodeStatesResponse::class.java,
              ThemeConfigurationResponse::class.java,
              Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
              type ?: throw Util.missingProperty("type", "type", reader),
              properties,
              locatorId,
              nodeAction,
              nameSpace,
              nodeStates,
              themeConfiguration,
              mask, null
          )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MasonryDividerResponse?) {
    // Null nodes must be handled by a nullSafe wrapper, because this adapter writes only non-null
    // nodes.
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    nullableMasonryDividerPropertiesResponseAdapter.toJson(writer, value_.properties)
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
