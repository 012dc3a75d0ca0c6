/*
 * Converts MasonryLargeCardResponse to and from JSON, passing each field to a child adapter taken
 * from the Moshi instance at construction. fromJson reads the object once, storing values in
 * locals and clearing one mask bit for each defaulted parameter it reads. At the end, a mask
 * showing every defaulted key was read picks the primary constructor. Otherwise the Kotlin
 * default-arguments constructor is found by reflection, cached in constructorRef, and given the
 * mask so absent fields take their defaults.
 */
package life.league.masonry.data.model.node.component.largecard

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

class MasonryLargeCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryLargeCardResponse>() {
    /**
     * Order matters: selectName returns an index into this list, and the when branches and mask
     * bits in fromJson follow those indices, with index n clearing bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "properties", "locatorId", "actions", "namespace", "states", "themeConfiguration")

    /**
     * Shared by type and locatorId; fromJson treats a null from it as an error for both keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val nullableMasonryLargeCardPropertiesResponseAdapter:
            JsonAdapter<MasonryLargeCardPropertiesResponse?> = moshi.adapter(MasonryLargeCardPropertiesResponse::class.java,
            emptySet(), "properties")

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?>
            = moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

    private val nullableThemeConfigurationResponseAdapter: JsonAdapter<ThemeConfigurationResponse?>
            = moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

    @Volatile
    private var constructorRef: Constructor<MasonryLargeCardResponse>? = null
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(MasonryLargeCardResponse)") }

    override fun fromJson(reader: JsonReader): MasonryLargeCardResponse {
        reader.beginObject()
        // Each bit stays set while its defaulted parameter has not been read
        var mask0 = -1
        var type: String? = null
        var properties: MasonryLargeCardPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()

                }
                // type has no default, so a JSON null fails here, and a missing key fails later
                // through missingProperty.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                1 -> properties = nullableMasonryLargeCardPropertiesResponseAdapter.fromJson(reader)
                // An explicit null for locatorId is rejected even though the property has a
                // default; only an absent key falls back to the default.
                2 -> {
                    locatorId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were read, so the primary constructor can be used directly
        return if (mask0 == 0xffffff83.toInt()) {
            MasonryLargeCardResponse(
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    properties = properties,
                    locatorId = locatorId as String,
                    nodeAction = nodeAction,
                    nameSpace = nameSpace,
                    nodeStates = nodeStates,
                    themeConfiguration = themeConfiguration
            )
        } else {
            // The lookup lists the seven parameter types, then the int mask and the marker type,
            // matching the constructor Kotlin provides for default arguments.
            val localConstructor: Constructor<MasonryLargeCardResponse> =
                    this.constructorRef ?:
                    MasonryLargeCardResponse::class.java.getDeclaredConstructor(String::class.java,
                            MasonryLargeCardPropertiesResponse::class.java, String::class.java, Map::class.java,
                            String::class.java, MasonryNodeStatesResponse::class.java,
                            ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each parameter whose mask bit is still set receives its declared default, so a null
            // locatorId passed here is replaced; the trailing null fills the marker slot.
            localConstructor.newInstance(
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
     * All seven keys are written in a fixed order on every call, with null values handed to the
     * nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryLargeCardResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to " +
                "write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        nullableMasonryLargeCardPropertiesResponseAdapter.toJson(writer, value_.properties)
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
