/*
 * Reads and writes MasonrySwitchResponse as a JSON object, using one delegate adapter per
 * property, each fetched once from the Moshi instance when the adapter is built. fromJson matches
 * each key against a fixed name list and records in a bit mask which defaulted properties
 * appeared. It then calls the primary constructor directly, or, when some defaulted keys are
 * missing, calls the Kotlin synthetic defaults constructor, which it finds by reflection and
 * caches in constructorRef. toJson writes all seven keys in a fixed order under their JSON names.
 */
package life.league.masonry.data.model.node.component.switch_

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

class MasonrySwitchResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonrySwitchResponse>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order; keys use JSON names, such as "actions" for nodeAction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties",
        "locatorId", "actions", "namespace", "states", "themeConfiguration")

    /**
     * Shared by type and locatorId; a JSON null can still come back from it, so fromJson rejects
     * null for both.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableMasonrySwitchPropertiesResponseAdapter:
            JsonAdapter<MasonrySwitchPropertiesResponse?> =
        moshi.adapter(MasonrySwitchPropertiesResponse::class.java, emptySet(), "properties")

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter:
            JsonAdapter<MasonryNodeStatesResponse?> =
        moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

    private val nullableThemeConfigurationResponseAdapter:
            JsonAdapter<ThemeConfigurationResponse?> =
        moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

    /**
     * The capacity 43 is the exact length of "GeneratedJsonAdapter(MasonrySwitchResponse)": 20 + 1
     * + 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter").append('(').
        append("MasonrySwitchResponse").append(')')
    }

    /**
     * Filled by the first fromJson call that needs defaults; threads racing here each look the
     * constructor up and store an equivalent reference.
     */
    @Volatile
    private var constructorRef: Constructor<MasonrySwitchResponse>? = null

    override fun fromJson(reader: JsonReader): MasonrySwitchResponse {
        // Starts with every bit set; bits 2 to 6 are cleared as locatorId, actions, namespace,
        // states and themeConfiguration are read, while bits 0 and 1 (type, properties) stay set
        // because those have no default.
        var mask = -1
        var type: String? = null
        var properties: MasonrySwitchPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // A present "type": null fails here as an unexpected null, while a missing key
                    // fails later as a missing property.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                // properties has no default, so when absent it stays null and is passed as null on
                // either path.
                1 -> properties = nullableMasonrySwitchPropertiesResponseAdapter.fromJson(reader)
                2 -> {
                    locatorId = stringAdapter.fromJson(reader)
                    if (locatorId == null) {
                        throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    }
                    // Clearing bit 2 makes the defaults constructor keep the value read; an absent
                    // key leaves the bit set and yields "" instead.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff83 is the mask with exactly bits 2 to 6 cleared, meaning all five defaulted keys
        // were present. Example: a body with only type, properties and locatorId leaves mask
        // 0xfffffffb, so the reflective path runs and the still-set bits 3 to 6 give null for the
        // other four.
        if (mask == 0xffffff83.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            }
            return MasonrySwitchResponse(
                type = type,
                properties = properties,
                locatorId = locatorId as String,
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<MasonrySwitchResponse> =
            this.constructorRef ?:
            MasonrySwitchResponse::class.java.getDeclaredConstructor(String::class.java,
                MasonrySwitchPropertiesResponse::class.java, String::class.java, Map::class.java,
                String::class.java, MasonryNodeStatesResponse::class.java,
                ThemeConfigurationResponse::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        // For each set bit the passed argument, such as a null locatorId, is replaced by the
        // declared default; the final null fills the marker parameter.
        return localConstructor.newInstance(
            /* type = */ type,
            /* properties = */ properties,
            /* locatorId = */ locatorId,
            /* nodeAction = */ nodeAction,
            /* nameSpace = */ nameSpace,
            /* nodeStates = */ nodeStates,
            /* themeConfiguration = */ themeConfiguration,
            /* mask0 = */ mask,
            /* mask1 = */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MasonrySwitchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties go through the nullable adapters, and whether their keys appear follows
        // the writer's serializeNulls setting; a locatorId that was absent on read is written as
        // an empty string.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        nullableMasonrySwitchPropertiesResponseAdapter.toJson(writer, value_.properties)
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
