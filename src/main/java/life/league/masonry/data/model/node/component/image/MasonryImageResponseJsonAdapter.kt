/*
 * Reads and writes MasonryImageResponse as a JSON object through Moshi, passing each field to a
 * child adapter taken from the Moshi instance at construction. fromJson matches keys against a
 * fixed option list and records in an Int bit mask which optional keys appeared. It then calls the
 * primary constructor when all of them appeared, or otherwise a reflective defaults constructor
 * that receives the mask. toJson writes the same seven keys, so the JSON names used for reading
 * and writing stay matched.
 */
package life.league.masonry.data.model.node.component.image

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

public class MasonryImageResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryImageResponse>() {
  /**
   * The order of these strings sets the indexes that selectName returns in fromJson, so reordering
   * them changes which branch handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties",
      "locatorId", "actions", "namespace", "states", "themeConfiguration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableMasonryImagePropertiesResponseAdapter:
      JsonAdapter<MasonryImagePropertiesResponse?> = moshi.adapter(MasonryImagePropertiesResponse::class.java,
      emptySet(), "properties")

  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter:
      JsonAdapter<MasonryNodeStatesResponse?> = moshi.adapter(MasonryNodeStatesResponse::class.java,
      emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter:
      JsonAdapter<ThemeConfigurationResponse?> = moshi.adapter(ThemeConfigurationResponse::class.java,
      emptySet(), "themeConfiguration")

  @Volatile
  private var constructorRef: Constructor<MasonryImageResponse>? = null

  /**
   * The capacity 42 is the exact length of the text: 21 for the prefix, 20 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MasonryImageResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): MasonryImageResponse {
    // Starts with every bit set; bits 4 (locatorId), 8 (actions), 16 (namespace), 32 (states) and
    // 64 (themeConfiguration) are cleared as those keys are read, and a bit still set tells the
    // defaults constructor to use that parameter's default.
    var mask = -1
    var type: String? = null
    var properties: MasonryImagePropertiesResponse? = null
    var locatorId: String? = null
    var nodeAction: Map<String, MasonryNodeActionResponse>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped instead of failing, and a repeated key overwrites the value read
      // earlier.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for "type" fails at once, while a missing "type" is reported only
        // after the whole object is read.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> properties = nullableMasonryImagePropertiesResponseAdapter.fromJson(reader)
        2 -> {
          locatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locatorId", "locatorId",
              reader)

          // Mask out required fields
          mask = mask and (4.inv())
        }
        3 -> {
          // Explicit nulls are accepted here and for the later keys and still clear the bit, so a
          // JSON null reaches the constructor instead of a default.
          nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          nameSpace = nullableStringAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }
        5 -> {
          nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
          mask = mask and (32.inv())
        }
        6 -> {
          themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
          mask = mask and (64.inv())
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -125 is every bit except 4, 8, 16, 32 and 64 (124 in total), so this runs only when all five
    // keys were present; an object with just type and locatorId leaves mask at -1 and not 4 = -5
    // and takes the reflective path.
    if (mask == -125) {
      return MasonryImageResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        properties = properties,
        locatorId = locatorId!!,
        nodeAction = nodeAction,
        nameSpace = nameSpace,
        nodeStates = nodeStates,
        themeConfiguration = themeConfiguration
      )
    }
    val localConstructor: Constructor<MasonryImageResponse>? = this.constructorRef
    val constructor: Constructor<MasonryImageResponse> =
        if (localConstructor == null) {
      val tmpConstructor =
          MasonryImageResponse::class.java.getDeclaredConstructor(String::class.java,
          MasonryImagePropertiesResponse::class.java, String::class.java, Map::class.java,
          String::class.java, MasonryNodeStatesResponse::class.java, ThemeConfigurationResponse::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = tmpConstructor
      tmpConstructor
    } else localConstructor
    // The mask passes through unchanged and the final null fills the marker parameter; a mask of
    // -5 asks for defaults on actions, namespace, states and themeConfiguration.
    return constructor.newInstance(
      type ?: throw Util.missingProperty("type", "type", reader),
      properties,
      locatorId,
      nodeAction,
      nameSpace,
      nodeStates,
      themeConfiguration,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MasonryImageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    nullableMasonryImagePropertiesResponseAdapter.toJson(writer, value_.properties)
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
