/*
 * Reads and writes MasonrySegmentedControlResponse with Moshi, matching JSON keys against a fixed
 * option list and handing each value to a per-type adapter built once from the supplied Moshi.
 * fromJson collects fields into locals and tracks in a bit mask which defaulted parameters were
 * seen. It then calls either the primary constructor or, when any defaulted field was absent, the
 * Kotlin default-arguments constructor found by reflection and cached. toJson writes all seven
 * keys in a fixed order.
 */
package life.league.masonry.data.model.node.component.segmentedcontrol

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

public class MasonrySegmentedControlResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonrySegmentedControlResponse>() {
  /**
   * The index of each name here is what selectName returns, and the when branches in fromJson
   * depend on it, so reordering the names breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId",
      "actions", "namespace", "states", "themeConfiguration")

  /**
   * Shared by type and locatorId; it may return null for a JSON null, which fromJson turns into an
   * error for both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val
      nullableMasonrySegmentedControlPropertiesResponseAdapter:
      JsonAdapter<MasonrySegmentedControlPropertiesResponse?> =
      moshi.adapter(MasonrySegmentedControlPropertiesResponse::class.java, emptySet(), "properties")

  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
      moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

  private val
      nullableThemeConfigurationResponseAdapter:
      JsonAdapter<ThemeConfigurationResponse?> =
      moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

  /**
   * The reflective lookup of the defaults constructor is done once and kept here; concurrent first
   * calls may each do the lookup, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<MasonrySegmentedControlResponse>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("MasonrySegmentedControlResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): MasonrySegmentedControlResponse {
    reader.beginObject()
    // Bit mask of defaulted parameters: -1 sets every bit, and each defaulted field that is read
    // clears its own bit (locatorId 4, nodeAction 8, nameSpace 16, nodeStates 32,
    // themeConfiguration 64); a bit still set later tells the constructor to use that default.
    var i: Int = -1
    var type: String? = null
    var properties: MasonrySegmentedControlPropertiesResponse? = null
    var locatorId: String? = null
    var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Any key not in options is skipped together with its whole value, so parsing resumes at
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = stringAdapter.fromJson(reader)
          // An explicit null fails here, while a missing type key fails only after the loop.
          if (type == null) {
              throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> {

          // properties has no default, so it clears no bit; if the key is absent it stays null and
          // is passed as null.
          properties = nullableMasonrySegmentedControlPropertiesResponseAdapter.fromJson(reader)
        }
        2 -> {
          locatorId = stringAdapter.fromJson(reader)
          // An explicit null is rejected instead of falling back to the empty string.
          if (locatorId == null) {
              throw Util.unexpectedNull("locatorId", "locatorId", reader)
          }
          i = i and 4.inv()
        }
        3 -> {

          // A present key clears its bit even when the value is JSON null, so that null is passed
          // on rather than the default.
          nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
          i = i and 8.inv()
        }
        4 -> {

          nameSpace = nullableStringAdapter.fromJson(reader)
          i = i and 16.inv()
        }
        5 -> {

          nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
          i = i and 32.inv()
        }
        6 -> {

          themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
          i = i and 64.inv()
        }
        else -> {

        }
      }
    }
    // 124 is 4+8+16+32+64, so i equals 124.inv() only when all five defaulted fields were read.
    // Example: a body with only type and locatorId leaves bits 8 through 64 set and goes to the
    // defaults constructor.
    reader.endObject()
    // All optional properties were present, so the primary constructor can be used
    if (i == 124.inv()) {
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        // locatorId!! cannot fail here, because its bit is cleared only after its null check
        // passed.
        return MasonrySegmentedControlResponse(
            type = type,
            properties = properties,
            locatorId = locatorId!!,
            nodeAction = nodeAction,
            nameSpace = nameSpace,
            nodeStates = nodeStates,
            themeConfiguration = themeConfiguration
        )
    }
    // Reads the cached constructor once into a local so the check and the use see the same value.
    val localConstructor: Constructor<MasonrySegmentedControlResponse>? = this.constructorRef
    // The parameter list is the seven fields, then the int mask and a marker; it must match the
    // declaration exactly or getDeclaredConstructor throws NoSuchMethodException.
    val constructor: Constructor<MasonrySegmentedControlResponse> =
        localConstructor ?: MasonrySegmentedControlResponse::class.java.getDeclaredConstructor(
        String::class.java, MasonrySegmentedControlPropertiesResponse::class.java, String::class.java,
        Map::class.java, String::class.java, MasonryNodeStatesResponse::class.java,
        ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // On this path type is checked after the constructor lookup, but both paths raise the same
    // missing-property error.
    if (type == null) {
        throw Util.missingProperty("type", "type", reader)
    }
    // Fields whose bit is still set are passed as null and replaced by their declared defaults, so
    // an absent locatorId becomes the empty string; the trailing null fills the marker slot.
    return constructor.newInstance(
        type,
        properties,
        locatorId,
        nodeAction,
        nameSpace,
        nodeStates,
        themeConfiguration,
        i,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MasonrySegmentedControlResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null, and the JSON names actions, namespace and
    // states are used rather than the property names.
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    nullableMasonrySegmentedControlPropertiesResponseAdapter.toJson(writer, value_.properties)
    writer.name("locatorId")
    stringAdapter.toJson(writer, value_.locatorId)
    writer.name("actions")
    nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer,
        value_.nodeAction)
    writer.name("namespace")
    nullableStringAdapter.toJson(writer, value_.nameSpace)
    writer.name("states")
    nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
    writer.name("themeConfiguration")
    nullableThemeConfigurationResponseAdapter.toJson(writer, value_.themeConfiguration)
    writer.endObject()
  }
}
