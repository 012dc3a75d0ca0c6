/*
 * Moshi adapter that turns a select-input node between JSON and MasonrySelectInputResponse, one
 * field per key. fromJson reads keys in any order into locals, using a per-field sub-adapter for
 * each. It tracks which optional keys appeared in a bitmask. It then builds the object either
 * through the plain constructor or, by reflection, through the Kotlin defaults constructor. toJson
 * writes all six keys in a fixed order through the same sub-adapters.
 */
package life.league.masonry.data.model.node.component.selectinput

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

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
// ktlint-disable
// @formatter:off
class MasonrySelectInputResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonrySelectInputResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "properties",
        "actions",
        "namespace",
        "states",
        "themeConfiguration"
    )

    /**
     * The last argument of each moshi.adapter call is the Kotlin property name and is used only in
     * error messages. Here the plain String adapter rejects null for type, while
     * nullableStringAdapter is a separate field that allows it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val masonrySelectInputPropertiesResponseAdapter:
            JsonAdapter<MasonrySelectInputPropertiesResponse> =
        moshi.adapter(MasonrySelectInputPropertiesResponse::class.java, emptySet(), "properties")

    /**
     * Built for Map<String, MasonryNodeActionResponse>, which is the JSON "actions" object keyed
     * by string.
     */
    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
            moshi.adapter(
        MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

    private val nullableThemeConfigurationResponseAdapter:
            JsonAdapter<ThemeConfigurationResponse?> = moshi.adapter(
        ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

    @Volatile
    private var constructorRef: Constructor<MasonrySelectInputResponse>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("MasonrySelectInputResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MasonrySelectInputResponse {
        var type: String? = null
        var properties: MasonrySelectInputPropertiesResponse? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Starts with every bit set. Each optional key that is read clears its own bit: bit 2 for
        // actions, 3 for namespace, 4 for states and 5 for themeConfiguration.
        var mask = 0xFFFFFFFF.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key simply overwrites the earlier value. Keys that are not listed are
            // skipped, value included.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here with unexpectedNull. A
                    // missing field fails later with missingProperty.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader)
                }
                1 -> {
                    properties = masonrySelectInputPropertiesResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("properties", "properties", reader)
                }
                2 -> {
                    nodeAction =
                        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // counts as present.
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
        // 0xffffffc3 means bits 2 to 5 are all cleared, so all four optional keys were seen. Bits
        // 0 and 1 are never cleared. For example, JSON with only type, properties and actions
        // leaves mask at 0xfffffffb and takes the reflective branch.
        if (mask == 0xffffffc3.toInt()) {
            // All parameters with reflection default values are present.
            return MasonrySelectInputResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties ?: throw Util.missingProperty("properties", "properties", reader),
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<MasonrySelectInputResponse> =
                this.constructorRef ?: MasonrySelectInputResponse::class.java.getDeclaredConstructor(
                String::class.java, MasonrySelectInputPropertiesResponse::class.java,
                Map::class.java, String::class.java, MasonryNodeStatesResponse::class.java,
                ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The defaults constructor applies the property default wherever a mask bit is still
            // set. With mask 0xfffffffb, nameSpace, nodeStates and themeConfiguration therefore
            // get their declared null defaults, while the nodeAction that was read is kept.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type",
                    "type", reader),
                properties ?: throw Util.missingProperty("properties", "properties", reader),
                nodeAction,
                nameSpace,
                nodeStates,
                themeConfiguration,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Null input is rejected outright, so callers must wrap this adapter with nullSafe() to accept
     * null values.
     */
    override fun toJson(writer: JsonWriter, value_: MasonrySelectInputResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        masonrySelectInputPropertiesResponseAdapter.toJson(writer, value_.properties)
        writer.name("actions")
        // Null optional fields are still passed to their adapters under their names. Whether the
        // key and null are actually emitted depends on the writer's serializeNulls setting.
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
// @formatter:on
// ktlint-enable
