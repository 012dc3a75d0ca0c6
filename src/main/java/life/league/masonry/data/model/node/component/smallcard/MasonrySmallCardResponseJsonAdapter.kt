/*
 * Reads and writes MasonrySmallCardResponse as a seven-key JSON object. fromJson reads the object
 * once and passes each known key to that field's adapter. Five of the keys each clear a bit in a
 * mask. After the loop, the mask picks either the plain constructor or the default-argument
 * constructor, which is found by reflection and cached in constructorRef. toJson writes the keys
 * back in a fixed order.
 */
package life.league.masonry.data.model.node.component.smallcard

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

class MasonrySmallCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonrySmallCardResponse>() {
    /**
     * selectName returns a key's index in this list, so the order must match branches 0 to 6 in
     * fromJson; some JSON names differ from property names, e.g. "actions" fills nodeAction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "properties",
        "locatorId",
        "actions",
        "namespace",
        "states",
        "themeConfiguration"
    )

    /**
     * Shared by type and locatorId, both read and written as non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val propertiesAdapter: JsonAdapter<MasonrySmallCardPropertiesResponse?> =
        moshi.adapter(
            MasonrySmallCardPropertiesResponse::class.java,
            emptySet(),
            "properties"
        )

    /**
     * Built for Map<String, MasonryNodeActionResponse> so that each map value is decoded as an
     * action object.
     */
    private val nodeActionAdapter: JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                MasonryNodeActionResponse::class.java
            ),
            emptySet(),
            "nodeAction"
        )

    private val nameSpaceAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nameSpace")

    private val nodeStatesAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
        moshi.adapter(
            MasonryNodeStatesResponse::class.java,
            emptySet(),
            "nodeStates"
        )

    private val themeConfigurationAdapter: JsonAdapter<ThemeConfigurationResponse?> =
        moshi.adapter(
            ThemeConfigurationResponse::class.java,
            emptySet(),
            "themeConfiguration"
        )

    @Volatile
    private var constructorRef: Constructor<MasonrySmallCardResponse>? = null

    override fun toString(): String {
        return buildString(46) { append("GeneratedJsonAdapter(MasonrySmallCardResponse)") }
    }

    override fun fromJson(reader: JsonReader): MasonrySmallCardResponse {
        reader.beginObject()
        var type: String? = null
        var properties: MasonrySmallCardPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Starts with every bit set; locatorId, nodeAction, nameSpace, nodeStates and
        // themeConfiguration clear bits 2 to 6 when read, and a set bit tells the default-argument
        // constructor to use that parameter's default. A repeated key overwrites the value and
        // clears the same bit again.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, however deeply
                    // nested.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // An explicit null fails here; a missing type key is only caught after the
                    // loop.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> properties = propertiesAdapter.fromJson(reader)
                2 -> {
                    locatorId = stringAdapter.fromJson(reader)
                    if (locatorId == null) {
                        throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    }
                    // Bit 2 is cleared only after the null check, so the !! on locatorId below
                    // cannot fail.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    nodeAction = nodeActionAdapter.fromJson(reader)
                    // An explicit JSON null is kept and still clears the bit, so null, not the
                    // default, is passed on.
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    nameSpace = nameSpaceAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    nodeStates = nodeStatesAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    themeConfiguration = themeConfigurationAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
            }
        }
        reader.endObject()
        // -125 is -1 - 4 - 8 - 16 - 32 - 64, meaning all five keys were present; a card without
        // "states" leaves bit 5 set, giving -93 and the reflective path.
        if (mask == -125) {
            if (type != null) {
                return MasonrySmallCardResponse(
                    type,
                    properties,
                    locatorId!!,
                    nodeAction,
                    nameSpace,
                    nodeStates,
                    themeConfiguration
                )
            }
            throw Util.missingProperty("type", "type", reader)
        } else {
            var constructor = constructorRef
            if (constructor == null) {
                val clazz = MasonrySmallCardResponse::class.java
                // The seven fields in declaration order, then the Int mask and the marker type
                // that pick out the synthetic default-argument constructor.
                val paramTypes = arrayOfNulls<Class<*>>(9)
                paramTypes[0] = String::class.java
                paramTypes[1] = MasonrySmallCardPropertiesResponse::class.java
                paramTypes[2] = String::class.java
                paramTypes[3] = Map::class.java
                paramTypes[4] = String::class.java
                paramTypes[5] = MasonryNodeStatesResponse::class.java
                paramTypes[6] = ThemeConfigurationResponse::class.java
                paramTypes[7] = Int::class.javaPrimitiveType
                paramTypes[8] = Util.DEFAULT_CONSTRUCTOR_MARKER
                constructor = clazz.getDeclaredConstructor(*paramTypes).also {
                    constructorRef = it
                }
            }
            // Checked on this path too, so a missing type fails the same way whichever constructor
            // is used.
            if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            }
            // The trailing null fills the marker parameter.
            return constructor.newInstance(
                type,
                properties,
                locatorId,
                nodeAction,
                nameSpace,
                nodeStates,
                themeConfiguration,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonrySmallCardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order under their JSON names; whether null fields appear is
        // left to the writer's serializeNulls setting.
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
}
