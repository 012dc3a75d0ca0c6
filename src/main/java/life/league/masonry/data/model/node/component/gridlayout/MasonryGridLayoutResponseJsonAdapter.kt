/*
 * Converts a JSON object into a MasonryGridLayoutResponse and back with Moshi. Each field is
 * handled by a nested adapter built once from the Moshi instance. Reading matches key names
 * against a fixed options table and records in a bitmask which optional keys appeared. It then
 * calls the primary constructor directly or, when some keys were absent, calls Kotlin's
 * default-argument constructor, found by reflection and cached. Writing emits all seven keys in
 * the same order the options table lists them, and the JSON keys differ from the property names
 * for actions, namespace and states.
 */
package life.league.masonry.data.model.node.component.gridlayout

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

class MasonryGridLayoutResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryGridLayoutResponse>() {
    /**
     * The index of each name here is what selectName returns, so the when branches in fromJson
     * depend on this order; reordering the names would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId", "actions", "namespace", "states", "themeConfiguration")
    /**
     * Shared by type and locatorId; because it is non-null, an explicit JSON null for either key
     * is rejected with unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "type")
    private val nullableMasonryGridLayoutPropertiesResponseAdapter: JsonAdapter<MasonryGridLayoutPropertiesResponse?> = moshi.adapter<MasonryGridLayoutPropertiesResponse?>(MasonryGridLayoutPropertiesResponse::class.java, emptySet(), "properties")
    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter: JsonAdapter<Map<String, MasonryNodeActionResponse>?> = moshi.adapter<Map<String, MasonryNodeActionResponse>?>(Types.newParameterizedType(Map::class.java, String::class.java, MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "nameSpace")
    private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> = moshi.adapter<MasonryNodeStatesResponse?>(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")
    private val nullableThemeConfigurationResponseAdapter: JsonAdapter<ThemeConfigurationResponse?> = moshi.adapter<ThemeConfigurationResponse?>(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

    /**
     * Holds the default-argument constructor after the first lookup so later reads skip
     * reflection; volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryGridLayoutResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MasonryGridLayoutResponse)"

    override fun fromJson(reader: JsonReader): MasonryGridLayoutResponse {
        var type: String? = null
        var properties: MasonryGridLayoutPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Bit n stands for the nth constructor parameter, and a set bit means "use the declared
        // default". All bits start set and a key's bit is cleared once it is read; bits 0 and 1
        // (type, properties) are never cleared here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> properties = nullableMasonryGridLayoutPropertiesResponseAdapter.fromJson(reader)
                2 -> {
                    locatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader).also {
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> nameSpace = nullableStringAdapter.fromJson(reader).also {
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader).also {
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader).also {
                    mask0 = mask0 and 0x00000040.inv()
                }

                -1 -> {
                    // Keys not in options make selectName return -1, and both name and value are
                    // skipped, so extra fields in the payload do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff83 has only bits 2 to 6 cleared, meaning locatorId, actions, namespace, states
        // and themeConfiguration all appeared, so no defaults are needed. The cast of locatorId
        // holds because its bit clears only after a non-null read.
        if (mask0 == 0xffffff83.toInt()) {
            return MasonryGridLayoutResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                locatorId = locatorId as String,
                properties = properties,
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration
            )
        } else {
            // Example: JSON with only type and locatorId leaves mask0 at 0xfffffffb, so bits 3 to
            // 6 stay set and the constructor fills actions, namespace, states and
            // themeConfiguration from their defaults. The listed parameter types must match that
            // constructor exactly, including the trailing int mask and marker.
            val localConstructor: Constructor<MasonryGridLayoutResponse> = this.constructorRef ?: MasonryGridLayoutResponse::class.java.getDeclaredConstructor(
                String::class.java, MasonryGridLayoutPropertiesResponse::class.java, String::class.java, Map::class.java,
                String::class.java, MasonryNodeStatesResponse::class.java, ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; type has no default path, so an absent
            // type throws missingProperty here.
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

    override fun toJson(writer: JsonWriter, value_: MasonryGridLayoutResponse?) {
        // Null values are meant to go through Moshi's nullSafe wrapper; called directly, this
        // adapter refuses them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        this.nullableMasonryGridLayoutPropertiesResponseAdapter.toJson(writer, value_.properties)
        writer.name("locatorId")
        this.stringAdapter.toJson(writer, value_.locatorId)
        // nodeAction is written under actions, matching options index 3, so the output reads back
        // through fromJson unchanged.
        writer.name("actions")
        this.nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer, value_.nodeAction)
        writer.name("namespace")
        this.nullableStringAdapter.toJson(writer, value_.nameSpace)
        writer.name("states")
        this.nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
        writer.name("themeConfiguration")
        this.nullableThemeConfigurationResponseAdapter.toJson(writer, value_.themeConfiguration)
        writer.endObject()
    }
}
