/*
 * Converts the text action node JSON object to and from MasonryTextActionResponse for Moshi,
 * delegating each field to an adapter obtained from the Moshi instance at construction, including
 * a nested one for the properties object. fromJson reads keys in any order and tracks only the
 * four defaulted fields in a bit mask. It checks that type and properties were present, then
 * builds the object either directly or through the cached reflective defaults constructor. toJson
 * writes all six keys in a fixed order.
 */
package life.league.masonry.data.model.node.component.textaction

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

class MasonryTextActionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryTextActionResponse>() {
    /**
     * Index order here matches the when cases: 0 is type, 1 is properties, and actions, namespace,
     * states and themeConfiguration are 2 to 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "actions",
            "namespace", "states", "themeConfiguration")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val masonryTextActionPropertiesResponseAdapter:
            JsonAdapter<MasonryTextActionPropertiesResponse> =
            moshi.adapter(MasonryTextActionPropertiesResponse::class.java, emptySet(),
            "properties")

    /**
     * Builds the Map<String, MasonryNodeActionResponse> type at runtime, since a plain class
     * object would lose the type arguments to erasure.
     */
    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse?>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter:
            JsonAdapter<MasonryNodeStatesResponse?> = moshi.adapter(MasonryNodeStatesResponse::class.java,
            emptySet(), "nodeStates")

    private val nullableThemeConfigurationResponseAdapter:
            JsonAdapter<ThemeConfigurationResponse?> = moshi.adapter(ThemeConfigurationResponse::class.java,
            emptySet(), "themeConfiguration")

    /**
     * Cached defaults constructor, filled on first use by the reflective branch.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryTextActionResponse>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("MasonryTextActionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MasonryTextActionResponse {
        reader.beginObject()
        var type: String? = null
        var properties: MasonryTextActionPropertiesResponse? = null
        var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Bits 0 and 1 are never cleared, because type and properties have no defaults; reading
        // actions, namespace, states or themeConfiguration clears bits 2 to 5 respectively.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for type or properties throws here, while an absent
                    // key is caught after the loop.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                1 -> {
                    properties = masonryTextActionPropertiesResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("properties", "properties", reader)
                }
                2 -> {
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc3 keeps bits 0 and 1 set and clears bits 2 to 5, so it means all four optional
        // keys were read. For example, an object with only type, properties and actions leaves
        // 0xfffffffb and takes the reflective branch, where namespace, states and
        // themeConfiguration default to null.
        if (mask == 0xffffffc3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MasonryTextActionResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties ?: throw Util.missingProperty("properties", "properties",
                    reader),
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MasonryTextActionResponse> =
                this.constructorRef ?:
                MasonryTextActionResponse::class.java.getDeclaredConstructor(
                       String::class.java,
                       MasonryTextActionPropertiesResponse::class.java,
                       Map::class.java,
                       String::class.java,
                       MasonryNodeStatesResponse::class.java,
                       ThemeConfigurationResponse::class.java,
                       Int::class.javaPrimitiveType,
                       Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The missing-property checks run while the arguments are built, so an absent type or
            // properties throws before the constructor is invoked; the mask and a null marker fill
            // the defaults constructor's last two parameters.
            return localConstructor.newInstance(
                    type ?: throw Util.missingProperty("type", "type", reader),
                    properties ?: throw Util.missingProperty("properties", "properties", reader),
                    nodeAction,
                    nameSpace,
                    nodeStates,
                    themeConfiguration,
                    mask,
                    null
            )
        }
    }

    /**
     * Null optional fields are still named here, and whether their values appear depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: MasonryTextActionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("properties")
        masonryTextActionPropertiesResponseAdapter.toJson(writer, value.properties)
        writer.name("actions")
        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer,
                value.nodeAction)
        writer.name("namespace")
        nullableStringAdapter.toJson(writer, value.nameSpace)
        writer.name("states")
        nullableMasonryNodeStatesResponseAdapter.toJson(writer, value.nodeStates)
        writer.name("themeConfiguration")
        nullableThemeConfigurationResponseAdapter.toJson(writer, value.themeConfiguration)
        writer.endObject()
    }
}
