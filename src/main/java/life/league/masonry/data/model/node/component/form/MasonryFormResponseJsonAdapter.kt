/*
 * Converts a JSON form node to and from MasonryFormResponse. fromJson walks the object key by key
 * and hands each value to an adapter built in init for that field's type. It records in mask0
 * which defaulted fields were seen, then builds the result either through the plain constructor,
 * when all five defaulted keys appeared, or through a cached reflective default-arguments
 * constructor, so missing keys take the class defaults. toJson writes all seven keys under their
 * JSON names.
 */
package life.league.masonry.data.model.node.component.form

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

/**
 * ADAPTER for MasonryFormResponse
 */
public class MasonryFormResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryFormResponse>() {
  /**
   * Each name's position is the index selectName returns and the branch number in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId",
      "actions", "namespace", "states", "themeConfiguration")

  private val stringAdapter: JsonAdapter<String>

  private val nullableMasonryFormPropertiesResponseAdapter: JsonAdapter<MasonryFormPropertiesResponse?>

  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter: JsonAdapter<Map<String,
      MasonryNodeActionResponse?>?>

  private val nullableStringAdapter: JsonAdapter<String?>

  private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?>

  private val nullableThemeConfigurationResponseAdapter: JsonAdapter<ThemeConfigurationResponse?>

  init {
    // This single adapter serves both type and locatorId, the two non-null string fields.
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "type")
    nullableMasonryFormPropertiesResponseAdapter =
        moshi.adapter(MasonryFormPropertiesResponse::class.java, emptySet(), "properties")
    // Builds the Map<String, MasonryNodeActionResponse> type for the adapter lookup.
    nullableMapOfStringNullableMasonryNodeActionResponseAdapter = moshi.adapter(Types.newParameterizedType(Map::class.java,
        String::class.java, MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "nameSpace")
    nullableMasonryNodeStatesResponseAdapter =
        moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")
    nullableThemeConfigurationResponseAdapter =
        moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")
  }

  @Volatile
  private var constructorRef: Constructor<MasonryFormResponse>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "MasonryFormResponse" + ")"
  }

  override fun fromJson(reader: JsonReader): MasonryFormResponse {
    var type: String? = null
    var properties: MasonryFormPropertiesResponse? = null
    var locatorId: String? = null
    var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    // Bits 2 to 6 stand for the defaulted parameters locatorId, nodeAction, nameSpace, nodeStates
    // and themeConfiguration; each is cleared when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        // An explicit null type fails immediately. A missing type is only detected after the whole
        // object has been read.
        0 -> type = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)
        // No mask bit is cleared because properties has no default value; if it is absent it stays
        // null.
        1 -> properties = nullableMasonryFormPropertiesResponseAdapter.fromJson(reader)
        2 -> {
          locatorId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("locatorId", "locatorId", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          nameSpace = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff83 is all bits except 0x7c, meaning bits 2 to 6 are cleared. For
    // {"type":"form","locatorId":"f1"} the mask ends as 0xfffffffb, so the else branch runs and
    // the four null-defaulted fields take their defaults.
    if (mask0 == 0xffffff83.toInt()) {
      return MasonryFormResponse(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          properties = properties,
          locatorId = locatorId as String,
          nodeAction = nodeAction,
          nameSpace = nameSpace,
          nodeStates = nodeStates,
          themeConfiguration = themeConfiguration
      )
    } else {
      // The cached constructor is Kotlin's synthetic default-arguments constructor, which takes
      // the mask and a marker argument. Concurrent first calls may each look it up before one
      // write wins.
      val localConstructor: Constructor<MasonryFormResponse> = this.constructorRef ?:
          MasonryFormResponse::class.java.getDeclaredConstructor(String::class.java,
          MasonryFormPropertiesResponse::class.java, String::class.java, Map::class.java,
          String::class.java, MasonryNodeStatesResponse::class.java,
          ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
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

  /**
   * Every key is written, including null fields, so whether nulls appear in the output depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryFormResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    nullableMasonryFormPropertiesResponseAdapter.toJson(writer, value_.properties)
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
