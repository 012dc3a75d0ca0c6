/*
 * Converts progress ring nodes between JSON and MasonryProgressRingResponse with Moshi. The field
 * adapters are obtained once from the Moshi instance at construction, and both directions use
 * them. fromJson walks the object key by key and passes each value to the adapter for its field
 * type. It also records in a bit mask which defaulted fields were seen. If all of them were
 * present, it calls the primary constructor; otherwise it calls a reflective constructor that
 * fills in defaults. toJson writes the seven keys back in a fixed order.
 */
package life.league.masonry.data.model.node.component.progressring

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

public class MasonryProgressRingResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryProgressRingResponse>() {
  /**
   * Key order sets the indexes that selectName returns in fromJson, so it must match the when
   * branches 0 to 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId",
      "actions", "namespace", "states", "themeConfiguration")

  /**
   * Shared by the non-null type and locatorId fields for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableMasonryProgressRingPropertiesResponseAdapter: JsonAdapter<MasonryProgressRingPropertiesResponse?> =
      moshi.adapter(MasonryProgressRingPropertiesResponse::class.java, emptySet(), "properties")

  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
      moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter:
      JsonAdapter<ThemeConfigurationResponse?> = moshi.adapter(ThemeConfigurationResponse::class.java,
      emptySet(), "themeConfiguration")

  /**
   * Caches the default-filling constructor, which is looked up the first time an object lacks a
   * defaulted key; volatile so other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryProgressRingResponse>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MasonryProgressRingResponse").append(')') }

  override fun fromJson(reader: JsonReader): MasonryProgressRingResponse {
    var type: String? = null
    var properties: MasonryProgressRingPropertiesResponse? = null
    var locatorId: String? = null
    var nodeAction: Map<String, MasonryNodeActionResponse>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    // Starts with every bit set; bits 2 to 6 stand for locatorId through themeConfiguration and
    // are cleared as each key is read, so a bit still set later means use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for type fails here, while an absent type fails only after the
        // loop.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> properties = nullableMasonryProgressRingPropertiesResponseAdapter.fromJson(reader)
        2 -> {
          locatorId = stringAdapter.fromJson(reader)
          // The null check runs before the mask bit is cleared, so a null locatorId never marks
          // the field as supplied.
          locatorId ?: throw Util.unexpectedNull("locatorId", "locatorId", reader)
          mask0 = mask0 and (4).inv()
        }
        3 -> {
          nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
          mask0 = mask0 and (8).inv()
        }
        4 -> {
          nameSpace = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16).inv()
        }
        5 -> {
          nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
          mask0 = mask0 and (32).inv()
        }
        6 -> {
          themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
          mask0 = mask0 and (64).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned on the next key, so
          // unknown keys are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 4, 8, 16, 32 and 64 cleared is -1 minus 124, which is -125, meaning all five
    // defaulted keys were present.
    if (mask0 == -125) {
      @Suppress("UNCHECKED_CAST")
      return MasonryProgressRingResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        properties = properties,
        locatorId = locatorId as String,
        nodeAction = nodeAction,
        nameSpace = nameSpace,
        nodeStates = nodeStates,
        themeConfiguration = themeConfiguration
      )
    } else {
      // Example: JSON with only type and properties leaves mask0 at -1, so the constructor
      // receives that mask and fills locatorId with an empty string and the other defaulted fields
      // with null.
      val localConstructor = this.constructorRef
          ?: MasonryProgressRingResponse::class.java.getDeclaredConstructor(
          String::class.java,
          MasonryProgressRingPropertiesResponse::class.java,
          String::class.java,
          Map::class.java,
          String::class.java,
          MasonryNodeStatesResponse::class.java,
          ThemeConfigurationResponse::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that identifies the default-filling
      // constructor.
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
   * Writes all seven keys under their JSON names, such as actions and namespace rather than the
   * Kotlin property names; null values go to the nullable adapters, and the writer's
   * null-serialization setting decides whether they appear.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryProgressRingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    nullableMasonryProgressRingPropertiesResponseAdapter.toJson(writer, value_.properties)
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
