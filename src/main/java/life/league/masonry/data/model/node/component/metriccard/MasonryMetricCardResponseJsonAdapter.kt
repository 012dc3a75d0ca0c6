/*
 * Converts a metric card node between JSON and MasonryMetricCardResponse using Moshi. fromJson
 * reads the object key by key and passes each known value to a delegate adapter, built once from
 * the Moshi instance. It records in a bit mask which of the properties with defaults appeared.
 * That mask chooses between the plain constructor and a defaults constructor found by reflection,
 * which is cached in a field shared across calls. toJson writes the same seven JSON keys back, and
 * several of those keys differ from the Kotlin properties they fill.
 */
package life.league.masonry.data.model.node.component.metriccard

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

public class MasonryMetricCardResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryMetricCardResponse>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the when
   * branches in fromJson. The JSON keys "actions", "namespace" and "states" fill nodeAction,
   * nameSpace and nodeStates.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId",
      "actions", "namespace", "states", "themeConfiguration")

  /**
   * Shared by the required type and locatorId values. A JSON null is turned into an error by the
   * caller, not by this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableMasonryMetricCardPropertiesResponseAdapter:
      JsonAdapter<MasonryMetricCardPropertiesResponse?> =
      moshi.adapter(MasonryMetricCardPropertiesResponse::class.java, emptySet(),
      "properties")

  /**
   * Each map value may be null, and the whole map may also be null.
   */
  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter:
      JsonAdapter<MasonryNodeStatesResponse?> =
      moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter:
      JsonAdapter<ThemeConfigurationResponse?> =
      moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(),
      "themeConfiguration")

  /**
   * Filled on the first fromJson call that needs defaults. If two threads race, each repeats the
   * same reflective lookup and stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryMetricCardResponse>? = null

  /**
   * Capacity 47 matches the length of the fixed text.
   */
  public override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(MasonryMetricCardResponse)") }

  public override fun fromJson(reader: JsonReader): MasonryMetricCardResponse {
    var type: String? = null
    var properties: MasonryMetricCardPropertiesResponse? = null
    var locatorId: String? = null
    var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    // Each cleared bit marks a property with a default value that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped together with their values, so extra fields in the
      // payload are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // type has no mask bit because it has no default. A JSON null fails here, and a missing
        // key fails at construction.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // properties clears no bit, so whether it is present never affects which constructor is
        // chosen.
        1 -> properties = nullableMasonryMetricCardPropertiesResponseAdapter.fromJson(reader)
        2 -> {
          locatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locatorId",
              "locatorId", reader)
          // Bit 2 is cleared only after a non-null value is stored, which is why the later cast
          // locatorId as String holds.
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          // A present key with a null value still clears bit 4, so an explicit null replaces
          // whatever default nameSpace has.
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
      }
    }
    reader.endObject()
    // Bits 2 to 6 add up to 124, and clearing them from -1 leaves -125. This branch therefore runs
    // only when locatorId, actions, namespace, states and themeConfiguration all appeared.
    if (mask0 == -125) {
      // All properties with defaults were present, so the primary constructor is used
      return MasonryMetricCardResponse(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          properties = properties,
          locatorId = locatorId as String,
          nodeAction = nodeAction,
          nameSpace = nameSpace,
          nodeStates = nodeStates,
          themeConfiguration = themeConfiguration)
    }
    // Otherwise the synthetic defaults constructor fills in the missing properties
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<MasonryMetricCardResponse> = this.constructorRef
        ?: MasonryMetricCardResponse::class.java.getDeclaredConstructor(String::class.java,
            MasonryMetricCardPropertiesResponse::class.java, String::class.java, Map::class.java,
            String::class.java, MasonryNodeStatesResponse::class.java,
            ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Each set bit in mask0 tells the constructor to use the default for that argument. For
    // example, if only "locatorId" is missing, bits 3 to 6 are cleared, giving -121, and the null
    // passed for locatorId is replaced by its default. The trailing null fills the marker
    // parameter.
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

  public override fun toJson(writer: JsonWriter, value_: MasonryMetricCardResponse?) {
    // Nulls must be handled by wrapping this adapter with nullSafe(); passing null directly
    // throws.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are written in options order, using the JSON names rather than the property
    // names. Whether null values are kept depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    nullableMasonryMetricCardPropertiesResponseAdapter.toJson(writer, value_.properties)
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
