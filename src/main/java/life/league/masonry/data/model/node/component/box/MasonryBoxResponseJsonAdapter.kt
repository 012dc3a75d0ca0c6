/*
 * Reads and writes a MasonryBoxResponse as a JSON object with Moshi, passing each field to an
 * adapter fetched once from the Moshi instance at construction. fromJson walks the object's keys
 * through the options table and records in a bit mask which defaulted fields appeared. If every
 * defaulted field was seen it calls the primary constructor directly; otherwise it calls the
 * Kotlin synthetic defaults constructor, found by reflection and cached in constructorRef. toJson
 * writes all seven keys in a fixed order using the same adapters.
 */
package life.league.masonry.data.model.node.component.box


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

class MasonryBoxResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryBoxResponse>() {
    /**
     * Each key's position here is the index selectName returns and the value the when branches in
     * fromJson match on; several JSON keys differ from the property names, so "actions" fills
     * nodeAction, "namespace" fills nameSpace and "states" fills nodeStates.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "properties", "locatorId", "actions", "namespace", "states", "themeConfiguration")

    /**
     * Used for both type and locatorId; because it is non-null, a JSON null for either becomes an
     * exception in fromJson rather than a stored null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "type")

    private val nullableMasonryBoxPropertiesResponseAdapter: JsonAdapter<MasonryBoxPropertiesResponse?> =
        moshi.adapter<MasonryBoxPropertiesResponse?>(
            MasonryBoxPropertiesResponse::class.java,
            emptySet(),
            "properties",
        )

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter: JsonAdapter<Map<String, MasonryNodeActionResponse?>?> =
        moshi.adapter<Map<String, MasonryNodeActionResponse?>?>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                MasonryNodeActionResponse::class.java,
            ),
            emptySet(),
            "nodeAction",
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
        moshi.adapter<MasonryNodeStatesResponse?>(
            MasonryNodeStatesResponse::class.java,
            emptySet(),
            "nodeStates",
        )

    private val nullableThemeConfigurationResponseAdapter: JsonAdapter<ThemeConfigurationResponse?> =
        moshi.adapter<ThemeConfigurationResponse?>(
            ThemeConfigurationResponse::class.java,
            emptySet(), "themeConfiguration",
        )

    @Volatile
    private var constructorRef: Constructor<MasonryBoxResponse>? = null

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(MasonryBoxResponse)") }

    override fun fromJson(reader: JsonReader): MasonryBoxResponse? {
        reader.beginObject()
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask: Int = -1
        // Every field starts null so an absent key can be detected later: type is checked after
        // the loop, and the others reach the constructor as null with their mask bit still set.
        var type: String? = null
        var properties: MasonryBoxPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys have both name and value consumed, so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // type never touches the mask because it has no default; if the key is absent,
                    // the missingProperty check after the loop catches it.
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }

                // Unlike the branches below, this one leaves its mask bit (value 2) set.
                1 -> properties = nullableMasonryBoxPropertiesResponseAdapter.fromJson(reader)

                2 -> {
                    locatorId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    // Bit positions follow constructor parameter order, so locatorId, the third
                    // parameter, owns value 4.
                    mask = mask and 4.inv()
                }

                3 -> {
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
            }
        }
        reader.endObject()
        // -125 is -1 with the values 4, 8, 16, 32 and 64 cleared, meaning all five defaulted keys
        // were read; no default is needed, and locatorId is known non-null because its branch
        // rejects null.
        if (mask == -125) {
            return MasonryBoxResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties,
                locatorId = locatorId as String,
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration,
            )
        }
        // Any missing defaulted key leads here. For example, JSON with only type and locatorId
        // gives mask -1 and not 4, which is -5, so Kotlin supplies defaults for the fields whose
        // bits are still set.
        var boxPropertiesConstructor = this.constructorRef
        if (boxPropertiesConstructor == null) {
            // The signature is the seven properties followed by the int mask and the
            // DefaultConstructorMarker that Kotlin appends to the constructor it generates for
            // default arguments.
            boxPropertiesConstructor =
                MasonryBoxResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    MasonryBoxPropertiesResponse::class.java,
                    String::class.java,
                    Map::class.java, String::class.java, MasonryNodeStatesResponse::class.java,
                    ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
            this.constructorRef = boxPropertiesConstructor
        }
        // The mask tells the synthetic constructor which arguments to replace with defaults, and
        // the trailing null fills the marker slot; type is checked first so a missing type fails
        // the same way on both paths.
        return boxPropertiesConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            properties, locatorId, nodeAction, nameSpace, nodeStates, themeConfiguration,
            mask, null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MasonryBoxResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key names match the options table, including the renamed actions, namespace and states,
        // so JSON written here is read back by fromJson into the same properties.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        nullableMasonryBoxPropertiesResponseAdapter.toJson(writer, value_.properties)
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
