/*
 * Converts JSON objects to and from MasonryStatusBannerResponse with Moshi and delegates the
 * nested properties object to its own adapter. fromJson tracks the five defaulted properties in a
 * bit mask. It checks the required type and properties separately and throws when either is
 * absent. It then picks the primary constructor or a cached reflective defaults constructor.
 * toJson writes every property under its JSON key in a fixed order.
 */
package life.league.masonry.data.model.node.component.statusbanner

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

class MasonryStatusBannerResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryStatusBannerResponse>() {
    /**
     * Index i selects the when branch; only indexes 2 to 6 have mask bits, because type and
     * properties have no defaults.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties",
        "locatorId", "actions", "namespace", "states", "themeConfiguration")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * Nested properties objects are parsed and written by the properties adapter obtained from
     * Moshi.
     */
    private val masonryStatusBannerPropertiesResponseAdapter:
            JsonAdapter<MasonryStatusBannerPropertiesResponse> = moshi.adapter(
        MasonryStatusBannerPropertiesResponse::class.java, emptySet(), "properties")

    /**
     * Built from a parameterized Map<String, MasonryNodeActionResponse> type; it fills nodeAction
     * and is written under the key actions.
     */
    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter: JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter:
            JsonAdapter<MasonryNodeStatesResponse?> = moshi.adapter(MasonryNodeStatesResponse::class.java,
        emptySet(), "nodeStates")

    private val nullableThemeConfigurationResponseAdapter: JsonAdapter<ThemeConfigurationResponse?> =
        moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

    /**
     * Cached after the first reflective lookup; volatile so other threads see it, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryStatusBannerResponse>? = null

    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(MasonryStatusBannerResponse)") }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): MasonryStatusBannerResponse {
        reader.beginObject()
        // Bits 2 to 6 are cleared as locatorId, actions, namespace, states and themeConfiguration
        // are read; bits 0 and 1 are never touched.
        var mask0 = -1
        var type: String? = null
        var properties: MasonryStatusBannerPropertiesResponse? = null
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
                // A JSON null for type throws at once; absence is detected only after the object
                // ends.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> properties = masonryStatusBannerPropertiesResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("properties",
                    "properties", reader)
                2 -> {
                    locatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locatorId",
                        "locatorId", reader)
                    // locatorId rejects an explicit null even though it has a default; only a
                    // missing key gets the default.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was present: call the primary constructor, else the one that fills in defaults
        if (mask0 == 0xffffff83.toInt()) {
            // Missing required properties throw missingProperty here, since the mask cannot record
            // them.
            return MasonryStatusBannerResponse(type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties ?: throw Util.missingProperty("properties", "properties", reader),
                locatorId = locatorId!!,
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration)
        }
        // Looks up the constructor with the extra Int mask and marker parameters, which applies
        // defaults for properties whose bits are still set.
        val constructorRef = this.constructorRef ?: kotlin.run {
            return@run MasonryStatusBannerResponse::class.java.getDeclaredConstructor(
                String::class.java, MasonryStatusBannerPropertiesResponse::class.java,
                String::class.java, Map::class.java, String::class.java,
                MasonryNodeStatesResponse::class.java, ThemeConfigurationResponse::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        }
        // The same missingProperty checks run before the reflective call, so both paths reject a
        // payload without type or properties.
        return constructorRef.newInstance(type ?: throw Util.missingProperty("type", "type", reader),
            properties ?: throw Util.missingProperty("properties", "properties", reader), locatorId,
            nodeAction, nameSpace, nodeStates, themeConfiguration, mask0, null)
    }

    /**
     * Null values are rejected; wrap with nullSafe() to write them.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryStatusBannerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        masonryStatusBannerPropertiesResponseAdapter.toJson(writer, value_.properties)
        writer.name("locatorId")
        stringAdapter.toJson(writer, value_.locatorId)
        // The property is written under the JSON key actions, matching the @Json name used when
        // reading.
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
