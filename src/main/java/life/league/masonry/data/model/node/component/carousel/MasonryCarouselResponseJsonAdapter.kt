/*
 * Converts a carousel node between JSON and MasonryCarouselResponse with Moshi. fromJson matches
 * each key to a position in options and decodes it with that field's adapter. For each field that
 * has a default it clears one bit in a mask. At the end the mask picks either the primary
 * constructor or a cached reflective constructor that fills in defaults. toJson writes all seven
 * keys back under their JSON names, several of which differ from the property names, such as
 * "actions" for nodeAction.
 */
package life.league.masonry.data.model.node.component.carousel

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

public class MasonryCarouselResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryCarouselResponse>() {
  /**
   * Order matters: selectName returns the index of the matched key, and the when branches in
   * fromJson rely on these positions, from 0 for "type" to 6 for "themeConfiguration".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId",
      "actions", "namespace", "states", "themeConfiguration")

  /**
   * One non-null String adapter serves both type and locatorId, so an explicit JSON null for
   * either is turned into an unexpectedNull error in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableMasonryCarouselPropertiesResponseAdapter:
      JsonAdapter<MasonryCarouselPropertiesResponse?> =
      moshi.adapter(MasonryCarouselPropertiesResponse::class.java, emptySet(), "properties")

  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse?>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter:
      JsonAdapter<MasonryNodeStatesResponse?> =
      moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter:
      JsonAdapter<ThemeConfigurationResponse?> =
      moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

  /**
   * The defaults constructor is looked up by reflection once and then cached here. Volatile lets
   * other threads see the cached reference, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryCarouselResponse>? = null

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MasonryCarouselResponse").append(')') }

  public override fun fromJson(reader: JsonReader): MasonryCarouselResponse {
    // Each bit stands for a constructor parameter by its position, and a set bit means that
    // parameter takes its default. Bits 2 to 6 (values 4 to 64) start set and are cleared as their
    // keys are read. type and properties have no bit.
    var mask = -1
    reader.beginObject()
    var type: String? = null
    var properties: MasonryCarouselPropertiesResponse? = null
    var locatorId: String? = null
    var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed and ignored, so extra fields do not make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
              throw Util.unexpectedNull("type", "type", reader) }
        }
        // properties accepts JSON null and clears no bit, so a missing properties key leaves it
        // null on either constructor path.
        1 -> properties = nullableMasonryCarouselPropertiesResponseAdapter.fromJson(reader)
        2 -> {
          locatorId = stringAdapter.fromJson(reader)
          if (locatorId == null) {
              throw Util.unexpectedNull("locatorId", "locatorId", reader) }
          mask = mask and 4.inv()
        }
        3 -> {
          nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          nameSpace = nullableStringAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        5 -> {
          nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }
        6 -> {
          themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }
      }
    }
    reader.endObject()
    // -125 is -1 with 4+8+16+32+64 = 124 cleared, so it means all five defaultable keys were
    // present. Example: leaving out "states" keeps bit 32 set, so mask = -93 and the reflective
    // path runs.
    return if (mask == -125) {
      // The cast of locatorId holds because its bit is cleared only after its null check passes.
      // type has no bit, so it is still checked here.
      MasonryCarouselResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        properties = properties,
        locatorId = locatorId as String,
        nodeAction = nodeAction,
        nameSpace = nameSpace,
        nodeStates = nodeStates,
        themeConfiguration = themeConfiguration,
      )
    } else {
      // The synthetic constructor takes the seven fields, then the mask, then a marker parameter,
      // which is filled with the trailing null.
      val constructor: Constructor<MasonryCarouselResponse> = this.constructorRef ?:
          MasonryCarouselResponse::class.java.getDeclaredConstructor(String::class.java,
          MasonryCarouselPropertiesResponse::class.java, String::class.java, MutableMap::class.java,
          String::class.java, MasonryNodeStatesResponse::class.java,
          ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      .also {
          this.constructorRef = it
      }
      // type is required on both paths. A missing key is reported here, while an explicit null has
      // already thrown inside the loop.
      if (type == null) {
          throw Util.missingProperty("type", "type", reader) }
        constructor.newInstance(type, properties, locatorId, nodeAction, nameSpace, nodeStates,
            themeConfiguration, mask, null)
    }
  }

  /**
   * Keys are written in the same order as options, with names taken from those keys rather than
   * from the properties. Null field values are passed to the nullable adapters, not skipped here.
   */
  public override fun toJson(writer: JsonWriter, value_: MasonryCarouselResponse?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    nullableMasonryCarouselPropertiesResponseAdapter.toJson(writer, value_.properties)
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
