/*
 * Converts MasonryCTACardResponse to and from JSON objects with Moshi. Reading matches each key
 * against a fixed option list, passes the value to a per-field adapter built once in the
 * constructor, and clears a bit in a mask for each defaulted field it sees. If every defaulted
 * field appeared, the data class constructor is called directly; otherwise a reflective
 * constructor that fills in defaults is looked up once, cached and used. Writing emits the fields
 * under their JSON names in one fixed order.
 */
package life.league.masonry.data.model.node.component.ctacard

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

class MasonryCTACardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryCTACardResponse>() {

  /**
   * The position of each string is the index selectName returns in fromJson, so reordering these
   * names means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId",
      "actions", "namespace", "states", "themeConfiguration")

  /**
   * Shared by type and locatorId; a JSON null read through it comes back as null, which fromJson
   * rejects with unexpectedNull for either field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableMasonryCTACardPropertiesResponseAdapter:
      JsonAdapter<MasonryCTACardPropertiesResponse?> =
      moshi.adapter(MasonryCTACardPropertiesResponse::class.java, emptySet(), "properties")

  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
      moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter:
      JsonAdapter<ThemeConfigurationResponse?> =
      moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

  /**
   * Holds the defaults constructor after its first lookup; Volatile makes one thread's write
   * visible to others, and threads racing on the first lookup each find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryCTACardResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MasonryCTACardResponse)"

  override fun fromJson(reader: JsonReader): MasonryCTACardResponse {
    var type: String? = null
    var properties: MasonryCTACardPropertiesResponse? = null
    var locatorId: String? = null
    var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    // All bits start set; reading a defaulted key clears its bit: locatorId clears 4, actions 8,
    // namespace 16, states 32, themeConfiguration 64.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for type fails here, while a missing type key fails later when the object is
        // built.
        0 -> type = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)

        // properties has no default and so no mask bit; an absent key and a JSON null both leave
        // it null.
        1 -> properties = nullableMasonryCTACardPropertiesResponseAdapter.fromJson(reader)
        2 -> {
          locatorId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("locatorId", "locatorId", reader)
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

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not in options are dropped along with their whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Every parameter with a default value was read, so the primary constructor
    // can be called directly.
    if (mask0 == -125) {
      // -125 equals -1 with the bits 4, 8, 16, 32 and 64 cleared (-1 - 124), so every defaulted
      // key was read; locatorId was then set non-null, which is why the cast to String holds.
      return MasonryCTACardResponse(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          properties = properties,
          locatorId = locatorId as String,
          nodeAction = nodeAction,
          nameSpace = nameSpace,
          nodeStates = nodeStates,
          themeConfiguration = themeConfiguration,
      )
    } else {
      // For example, JSON holding only type and locatorId clears just bit 4, leaving mask0 = -5,
      // so this branch runs and the other four fields take their defaults; the cached reference is
      // read once into a local.
      val localConstructorRef = this.constructorRef
      val constructor = if (localConstructorRef == null) {
        // The seven field types, then an int for the mask and the marker class, which is why
        // newInstance below passes mask0 and then null.
        val constructorParams = arrayOf<Class<*>?>(String::class.java,
            MasonryCTACardPropertiesResponse::class.java, String::class.java, Map::class.java,
            String::class.java, MasonryNodeStatesResponse::class.java,
            ThemeConfigurationResponse::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        MasonryCTACardResponse::class.java.getDeclaredConstructor(
            *constructorParams).also { this.constructorRef = it }
      } else {
        localConstructorRef
      }
      // The defaults constructor applies the default value of every parameter
      // whose bit is still set in mask0.
      return constructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          properties,
          locatorId,
          nodeAction,
          nameSpace,
          nodeStates,
          themeConfiguration,
          mask0,
          null,
      )
    }
  }

  /**
   * Property names map back to the JSON names fromJson reads (nodeAction to actions, nameSpace to
   * namespace, nodeStates to states), so the written output reads back into the same fields.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryCTACardResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    nullableMasonryCTACardPropertiesResponseAdapter.toJson(writer, value_.properties)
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
