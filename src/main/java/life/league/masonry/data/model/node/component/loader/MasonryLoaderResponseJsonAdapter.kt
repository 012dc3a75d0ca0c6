/*
 * Parses and writes MasonryLoaderResponse as a JSON object with seven known keys and skips unknown
 * ones. fromJson reads each key through a per-type adapter and records in mask0 which of the five
 * defaulted properties were seen. If all five were seen, it calls the primary constructor.
 * Otherwise it passes mask0 to the cached default-arguments constructor so that only the missing
 * properties take their defaults.
 */
package life.league.masonry.data.model.node.component.loader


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

class MasonryLoaderResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryLoaderResponse>() {
  /**
   * The key order here fixes the indexes that selectName returns, 0 for "type" through 6 for
   * "themeConfiguration", and the when branches rely on these indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "properties", "locatorId", "actions", "namespace", "states", "themeConfiguration")

  /**
   * This adapter is shared by type and locatorId, and both of them reject JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableMasonryLoaderPropertiesResponseAdapter:
      JsonAdapter<MasonryLoaderPropertiesResponse?> =
      moshi.adapter(MasonryLoaderPropertiesResponse::class.java, emptySet(), "properties")

  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse>?> = moshi.adapter(Types.newParameterizedType(
      MutableMap::class.java, String::class.java, MasonryNodeActionResponse::class.java),
      emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter:
      JsonAdapter<MasonryNodeStatesResponse?> = moshi.adapter(MasonryNodeStatesResponse::class.java,
      emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter:
      JsonAdapter<ThemeConfigurationResponse?> = moshi.adapter(ThemeConfigurationResponse::class.java,
      emptySet(), "themeConfiguration")

  @Volatile
  private var constructorRef: Constructor<MasonryLoaderResponse>? = null

  override fun fromJson(reader: JsonReader): MasonryLoaderResponse {
    var localType: String? = null
    var localProperties: MasonryLoaderPropertiesResponse? = null
    var localLocatorId: String? = null
    var localNodeAction: Map<String, MasonryNodeActionResponse>? = null
    var localNameSpace: String? = null
    var localNodeStates: MasonryNodeStatesResponse? = null
    var localThemeConfiguration: ThemeConfigurationResponse? = null
    // Bits 2 to 6 stand for locatorId, nodeAction, nameSpace, nodeStates and themeConfiguration;
    // each bit is cleared when its key is read, even when the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // type has no default, so it is not tracked in mask0; a missing key is caught after the
        // loop.
        0 -> localType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> {
          // properties has no default either, so an absent key simply leaves it null.
          localProperties = nullableMasonryLoaderPropertiesResponseAdapter.fromJson(reader)
        }
        2 -> {
          localLocatorId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("locatorId", "locatorId", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          localNodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(
              reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          localNameSpace = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          localNodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          localThemeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was present, so the primary constructor can be used
    if (mask0 == 0xffffff83.toInt()) {
      // Clearing 0x04, 0x08, 0x10, 0x20 and 0x40 from -1 leaves 0xffffff83, so this path runs only
      // when all five defaulted keys appeared.
      return MasonryLoaderResponse(
          type = localType ?: throw Util.missingProperty("type", "type", reader),
          properties = localProperties,
          locatorId = localLocatorId!!,
          nodeAction = localNodeAction,
          nameSpace = localNameSpace,
          nodeStates = localNodeStates,
          themeConfiguration = localThemeConfiguration
      )
    }
    // The constructor is resolved lazily and stored in the volatile field; concurrent first calls
    // may each look it up before storing it.
    val localConstructorRef = this.constructorRef
        ?: MasonryLoaderResponse::class.java.getDeclaredConstructor(String::class.java,
            MasonryLoaderPropertiesResponse::class.java,
            String::class.java,
            Map::class.java,
            String::class.java,
            MasonryNodeStatesResponse::class.java,
            ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // A missing type throws before reflection, so the constructor never receives null for it.
    val typeArg1 = localType
        ?: throw Util.missingProperty("type", "type", reader)
    // For example, if only "namespace" was absent, bit 4 stays set and the constructor uses the
    // default null for nameSpace instead of the passed local.
    return localConstructorRef.newInstance(
        typeArg1,
        localProperties,
        localLocatorId,
        localNodeAction,
        localNameSpace,
        localNodeStates,
        localThemeConfiguration,
        mask0,
        null
    )
  }

  /**
   * Writes all seven keys in a fixed order, each through the same adapter used for reading.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryLoaderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    nullableMasonryLoaderPropertiesResponseAdapter.toJson(writer, value_.properties)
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

  override fun toString(): String {
    return buildString(43) { append("GeneratedJsonAdapter(MasonryLoaderResponse)") }
  }
}
