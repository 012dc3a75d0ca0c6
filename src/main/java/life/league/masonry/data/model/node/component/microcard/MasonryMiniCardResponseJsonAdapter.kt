/*
 * Converts MasonryMiniCardResponse to and from JSON with Moshi. The constructor fetches one
 * adapter per field type, and both directions reuse them. fromJson matches keys by their position
 * in options and records in a bit mask which defaulted fields it read. It then builds the object
 * with the plain constructor, or through Kotlin's default-argument constructor, which it finds by
 * reflection and caches in constructorRef. toJson writes the seven keys in a fixed order.
 */
package life.league.masonry.data.model.node.component.microcard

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

class MasonryMiniCardResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryMiniCardResponse>() {
  /**
   * selectName returns the index of a name in this list, so 0 is type and 6 is themeConfiguration;
   * reordering the list means reordering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId",
      "actions", "namespace", "states", "themeConfiguration")

  /**
   * Shared by type and locatorId; a JSON null for either makes fromJson throw unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableMasonryMicroCardPropertiesResponseAdapter:
      JsonAdapter<MasonryMicroCardPropertiesResponse?> =
      moshi.adapter(MasonryMicroCardPropertiesResponse::class.java, emptySet(), "properties")

  /**
   * The parameterized Map type makes each value of the actions object decode as
   * MasonryNodeActionResponse.
   */
  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter:
      JsonAdapter<MasonryNodeStatesResponse?> =
      moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter:
      JsonAdapter<ThemeConfigurationResponse?> =
      moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

  /**
   * Set after the first reflective lookup; two threads racing only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryMiniCardResponse>? = null

  override fun toString(): String =
      buildString(45) { append("GeneratedJsonAdapter(MasonryMiniCardResponse)") }

  override fun fromJson(reader: JsonReader): MasonryMiniCardResponse {
    reader.beginObject()
    var type: String? = null
    var properties: MasonryMicroCardPropertiesResponse? = null
    var locatorId: String? = null
    // Each set bit marks a constructor parameter still left at its default value.
    var mask0 = -1
    var nodeAction: Map<String, MasonryNodeActionResponse>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    // A repeated key overwrites the earlier value; unknown keys are skipped together with their
    // values.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }
        // type has no default, so it leaves the mask alone; a missing type is reported after the
        // loop.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> properties = nullableMasonryMicroCardPropertiesResponseAdapter.fromJson(reader)
        2 -> {
            locatorId = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("locatorId", "locatorId", reader)
            mask0 = mask0 and 4.inv()
        }
        3 -> {
            nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
            mask0 = mask0 and 8.inv()
        }
        4 -> {
            nameSpace = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 16.inv()
        }
        5 -> {
            nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
            mask0 = mask0 and 32.inv()
        }
        6 -> {
            themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
            mask0 = mask0 and 64.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff83 has only bits 2 to 6 clear, so it matches only when all five defaulted fields
    // were read, which lets locatorId be cast unchecked. For example, JSON with just type and
    // locatorId leaves mask0 at 0xfffffffb and goes to the else branch.
    if (mask0 == 0xffffff83.toInt()) {
      return MasonryMiniCardResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        properties = properties,
        locatorId = locatorId as String,
        nodeAction = nodeAction,
        nameSpace = nameSpace,
        nodeStates = nodeStates,
        themeConfiguration = themeConfiguration
      )
    } else {
      // The constructor taking the seven fields plus an Int mask and a marker fills each parameter
      // whose bit is still set with its declared default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryMiniCardResponse> =
          this.constructorRef ?: MasonryMiniCardResponse::class.java.getDeclaredConstructor(
          String::class.java, MasonryMicroCardPropertiesResponse::class.java, String::class.java,
          Map::class.java, String::class.java, MasonryNodeStatesResponse::class.java,
          ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // properties stays null if absent; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          properties,
          locatorId,
          nodeAction,
          nameSpace,
          nodeStates,
          themeConfiguration,
          mask0,
          null)
    }
  }

  /**
   * Key names follow the JSON spelling (actions, namespace, states), not the Kotlin property
   * names.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryMiniCardResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    nullableMasonryMicroCardPropertiesResponseAdapter.toJson(writer, value_.properties)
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
