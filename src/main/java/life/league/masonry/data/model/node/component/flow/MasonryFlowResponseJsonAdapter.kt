/*
 * Converts MasonryFlowResponse to and from JSON with Moshi, mapping the JSON names actions,
 * namespace and states onto nodeAction, nameSpace and nodeStates. fromJson reads names in any
 * order through the options table and hands each value to a per-type adapter built once in the
 * constructor. It records in a bit mask which defaulted fields appeared, and that mask decides
 * whether the object is built directly or through a cached reflective constructor that fills
 * Kotlin defaults for the missing ones.
 */
package life.league.masonry.data.model.node.component.flow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

class MasonryFlowResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryFlowResponse>() {
    /**
     * Index order here is a contract with the when branches in fromJson: selectName returns the
     * position of the matched name, so reordering or inserting an entry shifts every branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "properties",
            "locatorId",
            "actions",
            "namespace",
            "states",
            "themeConfiguration"
        )
    /**
     * Shared by type and locatorId; fromJson rejects a null result for both, since neither
     * property is nullable.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(), "type")
    private val nullableMasonryLinearFlowPropertiesResponseAdapter:
            JsonAdapter<MasonryLinearFlowPropertiesResponse?> =
        moshi.adapter<MasonryLinearFlowPropertiesResponse?>(
            MasonryLinearFlowPropertiesResponse::class.java, kotlin.collections.emptySet(),
            "properties"
        )
    /**
     * The parameterized type carries the String key and MasonryNodeActionResponse value classes,
     * which a plain Map class could not express, so each action entry is decoded into its own
     * type.
     */
    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
        moshi.adapter<Map<String, MasonryNodeActionResponse>?>(
            Types.newParameterizedType(Map::class.java,
                kotlin.String::class.java,
                MasonryNodeActionResponse::class.java),
            kotlin.collections.emptySet(),
            "nodeAction"
        )
    /**
     * Used only for namespace, the one plain string field that may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "nameSpace")
    private val nullableMasonryNodeStatesResponseAdapter:
            JsonAdapter<MasonryNodeStatesResponse?> =
        moshi.adapter<MasonryNodeStatesResponse?>(
            MasonryNodeStatesResponse::class.java,
            kotlin.collections.emptySet(),
            "nodeStates"
        )
    private val nullableThemeConfigurationResponseAdapter:
            JsonAdapter<ThemeConfigurationResponse?> =
        moshi.adapter<ThemeConfigurationResponse?>(
            ThemeConfigurationResponse::class.java,
            kotlin.collections.emptySet(), "themeConfiguration"
        )

    /**
     * Constructor cached after first use by the defaults path; volatile so a value stored by one
     * thread is seen by others, while threads that find it unset each look it up themselves.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryFlowResponse>? = null
    override fun fromJson(reader: JsonReader): MasonryFlowResponse? {
        // type starts null so an absent name can be detected after the loop; properties has no
        // default and simply stays null when absent.
        var type: String? = null
        var properties: MasonryLinearFlowPropertiesResponse? = null
        var locatorId: String? = ""
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Every bit starts set, meaning use the default; reading a defaulted field clears its bit:
        // locatorId bit 2, actions bit 3, namespace bit 4, states bit 5, themeConfiguration bit 6.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped together with their whole value, so extra fields
                    // never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // A type that is present but null fails here, while an absent type is reported
                    // after the loop.
                    if (type == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("type",
                            "type",
                            reader)
                    }
                }
                1 -> properties = nullableMasonryLinearFlowPropertiesResponseAdapter.fromJson(reader)
                2 -> {
                    locatorId = stringAdapter.fromJson(reader)
                    if (locatorId == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("locatorId",
                            "locatorId",
                            reader)
                    }
                    // Clears bit 2 (value 4) so the value read replaces the constructor default.
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                3 -> {
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(
                        reader)
                    // An explicit JSON null still clears the bit, so null is passed instead of the
                    // default; for these nullable fields both are null.
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                4 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                5 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                6 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff83 is -1 with bits 2 through 6 cleared (4+8+16+32+64 = 124), the state after all
        // five defaulted fields were read, so every argument is known and the primary constructor
        // is called directly.
        if (mask1 == 0xffffff83.toInt()) {
            if (type != null) {
                // locatorId!! cannot fail here, because reaching this branch means case 2 ran and
                // already rejected null.
                @Suppress("UNCHECKED_CAST") val result = MasonryFlowResponse(
                    type = type,
                    properties = properties,
                    locatorId = locatorId!!,
                    nodeAction = nodeAction,
                    nameSpace = nameSpace,
                    nodeStates = nodeStates,
                    themeConfiguration = themeConfiguration
                )
                return result
            } else {
                // Reached when the object had no type name at all.
                throw com.squareup.moshi.internal.Util.missingProperty("type",
                    "type",
                    reader)
            }
        } else {
            // Example: {"type":"a","locatorId":"b"} leaves mask 0xfffffffb, so this path runs;
            // bits 3 through 6 stay set and the constructor uses defaults for actions, namespace,
            // states and themeConfiguration, ignoring the values passed for them.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<MasonryFlowResponse> =
                this.constructorRef ?: MasonryFlowResponse::class.java.getDeclaredConstructor(
                    String::class.java, MasonryLinearFlowPropertiesResponse::class.java,
                    String::class.java, Map::class.java, String::class.java,
                    MasonryNodeStatesResponse::class.java,
                    ThemeConfigurationResponse::class.java, Integer.TYPE,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return if (type != null) {
                // The trailing null fills the marker parameter, whose type only serves to select
                // this constructor.
                localConstructor.newInstance(
                    type,
                    properties,
                    locatorId,
                    nodeAction,
                    nameSpace,
                    nodeStates,
                    themeConfiguration,
                    mask1,
                    null
                )
            } else {
                throw com.squareup.moshi.internal.Util.missingProperty("type",
                    "type",
                    reader)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        `value_`: MasonryFlowResponse?,
    ) {
        // A null object is refused rather than written as JSON null; wrapping the adapter with
        // nullSafe handles that case.
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all seven names in options-table order, null values included; whether nulls
        // actually appear follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, `value_`.type)
        writer.name("properties")
        nullableMasonryLinearFlowPropertiesResponseAdapter.toJson(writer, `value_`.properties)
        writer.name("locatorId")
        stringAdapter.toJson(writer, `value_`.locatorId)
        writer.name("actions")
        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(
            writer,

            `value_`.nodeAction
        )
        writer.name("namespace")
        nullableStringAdapter.toJson(writer, `value_`.nameSpace)
        writer.name("states")
        nullableMasonryNodeStatesResponseAdapter.toJson(writer, `value_`.nodeStates)
        writer.name("themeConfiguration")
        nullableThemeConfigurationResponseAdapter.toJson(writer, `value_`.themeConfiguration)
        writer.endObject()
    }

    /**
     * Returns a fixed label for debugging; 41 only presizes the builder.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("MasonryFlowResponse").append(')')
    }
}
