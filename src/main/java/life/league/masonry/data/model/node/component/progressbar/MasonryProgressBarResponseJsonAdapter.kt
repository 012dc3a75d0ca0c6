/*
 * Converts a progress bar node between JSON and MasonryProgressBarResponse using Moshi. fromJson
 * matches each key against options by index and hands the value to that field's adapter. It also
 * records in an int mask which defaultable parameters were read, and the mask decides whether the
 * plain constructor or a cached reflective default-value constructor builds the result. toJson
 * writes the same seven JSON keys back, so actions, namespace and states map to nodeAction,
 * nameSpace and nodeStates in both directions.
 */
package life.league.masonry.data.model.node.component.progressbar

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

class MasonryProgressBarResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryProgressBarResponse>() {

    /**
     * Positions here are the indices selectName returns, which the fromJson branches and mask bits
     * depend on, so reordering names means changing all three together.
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
     * The same non-null String adapter serves both type and locatorId; a JSON null for either is
     * turned into an error in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val propertiesAdapter: JsonAdapter<MasonryProgressBarPropertiesResponse?> =
        moshi.adapter(MasonryProgressBarPropertiesResponse::class.java, emptySet(), "properties")

    private val nodeActionAdapter: JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
        moshi.adapter<Map<String, MasonryNodeActionResponse>?>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                MasonryNodeActionResponse::class.java
            ), emptySet(), "nodeAction")

    private val nameSpaceAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nameSpace")

    private val nodeStatesAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
        moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

    private val themeConfigurationAdapter: JsonAdapter<ThemeConfigurationResponse?> =
        moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("MasonryProgressBarResponse").append(')')
    }

    /**
     * type is required, so a missing type throws missingProperty and a JSON null throws
     * unexpectedNull. locatorId may be absent but not null, and the other fields accept null.
     * Unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): MasonryProgressBarResponse {
        var type: String? = null
        var properties: MasonryProgressBarPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var namespace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null

        reader.beginObject()
        // Starts with every bit set, and reading parameter i clears bit i, following Kotlin's
        // default-constructor convention where a set bit means "use the default". type and
        // properties clear no bit.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so it must be skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> properties = propertiesAdapter.fromJson(reader)
                2 -> {
                    locatorId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    // 0xfffffffb clears bit 2, locatorId's constructor position.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    nodeAction = nodeActionAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    namespace = nameSpaceAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    nodeStates = nodeStatesAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    themeConfiguration = themeConfigurationAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // Every parameter with a default value was present in the JSON
        if (mask == 0xffffff83.toInt()) {
            // 0xffffff83 has bits 2 through 6 clear and all others set, so it matches only when
            // all five defaultable keys were read. locatorId!! cannot fail because bit 2 is
            // cleared only after a non-null read.
            return MasonryProgressBarResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties,
                locatorId = locatorId!!,
                nodeAction = nodeAction,
                nameSpace = namespace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration
            )
        } else {
            // The lookup is cached in constructorRef. The extra Int receives the mask, and the
            // marker type distinguishes the synthetic constructor.
            val defaultConstructor = constructorRef ?: MasonryProgressBarResponse::class.java.getDeclaredConstructor(
                String::class.java,
                MasonryProgressBarPropertiesResponse::class.java,
                String::class.java,
                Map::class.java,
                String::class.java,
                MasonryNodeStatesResponse::class.java,
                ThemeConfigurationResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Example: JSON with only type and locatorId leaves mask at 0xfffffffb, so bits 3 to 6
            // stay set. The constructor then uses defaults for nodeAction through
            // themeConfiguration and ignores the null locals passed for them.
            return defaultConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader), properties, locatorId,
                nodeAction, namespace, nodeStates, themeConfiguration, mask,
                null
            ) as MasonryProgressBarResponse
        }
    }

    /**
     * A null value throws rather than writing JSON null. For null fields, the writer's
     * serializeNulls setting decides whether their keys appear.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryProgressBarResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        propertiesAdapter.toJson(writer, value_.properties)
        writer.name("locatorId")
        stringAdapter.toJson(writer, value_.locatorId)
        writer.name("actions")
        nodeActionAdapter.toJson(writer, value_.nodeAction)
        writer.name("namespace")
        nameSpaceAdapter.toJson(writer, value_.nameSpace)
        writer.name("states")
        nodeStatesAdapter.toJson(writer, value_.nodeStates)
        writer.name("themeConfiguration")
        themeConfigurationAdapter.toJson(writer, value_.themeConfiguration)
        writer.endObject()
    }

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryProgressBarResponse>? = null
}
