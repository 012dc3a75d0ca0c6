/*
 * Converts a content block's JSON object to MasonryContentBlockResponse and back with Moshi. The
 * JSON keys actions, namespace and states map to nodeAction, nameSpace and nodeStates. Reading
 * walks the object once and sends each recognised key through a per-field adapter taken from the
 * Moshi instance at construction, while a bit mask records which defaulted fields arrived. After
 * the object closes, the mask picks either the plain constructor or a cached reflective
 * constructor that supplies defaults. Writing emits all seven keys in a fixed order.
 */
package life.league.masonry.data.model.node.component.contentblock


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

class MasonryContentBlockResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryContentBlockResponse>() {

    /**
     * selectName returns a key's position in this list, and the when branches in fromJson rely on
     * it: 0 is type, 1 is properties, and so on up to 6 for themeConfiguration. Reordering the
     * list without renumbering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "properties",
        "locatorId", "actions", "namespace",
        "states", "themeConfiguration"
    )

    /**
     * Shared by type and locatorId; it can still yield null for a JSON null, which is why both
     * branches check and throw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableMasonryContentBlockPropertiesResponseAdapter:
        JsonAdapter<MasonryContentBlockPropertiesResponse?> =
        moshi.adapter(
            MasonryContentBlockPropertiesResponse::class.java, emptySet(),
            "properties"
        )

    /**
     * Reads the actions object as a map from string keys to action responses; the last argument
     * only labels the field and does not change which JSON key is read.
     */
    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
        JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java, String::class.java,
                MasonryNodeActionResponse::class.java
            ),
            emptySet(), "nodeAction"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
        moshi.adapter(
            MasonryNodeStatesResponse::class.java, emptySet(),
            "nodeStates"
        )

    private val nullableThemeConfigurationResponseAdapter:
        JsonAdapter<ThemeConfigurationResponse?> =
        moshi.adapter(
            ThemeConfigurationResponse::class.java,
            emptySet(), "themeConfiguration"
        )

    @Volatile
    private var constructorRef: Constructor<MasonryContentBlockResponse>? = null

    /**
     * Capacity 49 equals the length of the fixed text.
     */
    override fun toString(): String =
        buildString(49) { append("GeneratedJsonAdapter(MasonryContentBlockResponse)") }

    override fun fromJson(reader: JsonReader): MasonryContentBlockResponse {
        reader.beginObject()
        // Each cleared bit marks a defaulted property that was present in the JSON.
        var mask = -1
        var type: String? = null
        var properties: MasonryContentBlockPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, so extra fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // type never touches the mask. A JSON null is caught here with unexpectedNull,
                    // and a missing key is caught after the loop with missingProperty.
                    type = this.stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull(
                            "type", "type", reader

                        )
                    }
                }

                // properties accepts a JSON null and also leaves the mask alone.
                1 -> properties =
                    this.nullableMasonryContentBlockPropertiesResponseAdapter.fromJson(reader)

                2 -> {
                    locatorId = this.stringAdapter.fromJson(reader)
                    if (locatorId == null) {
                        throw Util.unexpectedNull(
                            "locatorId", "locatorId", reader

                        )
                    }
                    // Bit 2 matches locatorId's place as the third constructor parameter. Clearing
                    // it tells the defaults constructor to keep the parsed value rather than the
                    // default.
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    nodeAction =
                        this.nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(
                            reader
                        )
                    // Bits 3 to 6 follow the same parameter positions for nodeAction, nameSpace,
                    // nodeStates and themeConfiguration. They are cleared even when the value read
                    // is null, so an explicit JSON null overrides the default.
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    nameSpace = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    nodeStates = this.nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    themeConfiguration =
                        this.nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        // Clearing bits 2 to 6 from -1 leaves 0xffffff83, the value tested next. With only type,
        // locatorId and actions present, the mask is 0xfffffff3. Bits 4, 5 and 6 stay set, so the
        // reflective path below supplies defaults for nameSpace, nodeStates and
        // themeConfiguration.
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used.
        if (mask == 0xffffff83.toInt()) {
            if (type == null) {
                throw Util.missingProperty(
                    "type", "type", reader

                )
            }
            // The cast holds because locatorId's bit is cleared only after its null check passed.
            return MasonryContentBlockResponse(
                type, properties,
                locatorId as String, nodeAction, nameSpace, nodeStates, themeConfiguration
            )
        }
        // The defaults constructor takes the seven fields plus the Int mask and a marker argument,
        // which receives null in the call below.
        val localConstructor: Constructor<MasonryContentBlockResponse> =
            this.constructorRef ?: MasonryContentBlockResponse::class.java.getDeclaredConstructor(
                String::class.java, MasonryContentBlockPropertiesResponse::class.java,
                String::class.java, Map::class.java, String::class.java,
                MasonryNodeStatesResponse::class.java, ThemeConfigurationResponse::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // type is checked on this path too, so that a missing type never reaches the constructor
        // as null.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        // Absent fields are passed as null, and their set bits make the constructor use the
        // defaults instead.
        return localConstructor.newInstance(
            type, properties,
            locatorId, nodeAction, nameSpace,
            nodeStates, themeConfiguration, mask, null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MasonryContentBlockResponse?
    ) {
        // Only the outer value must be non-null; null fields go through their nullable adapters.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in the same order as the options list, using the JSON names rather than
        // the Kotlin property names.
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        this.nullableMasonryContentBlockPropertiesResponseAdapter.toJson(
            writer,
            value_.properties
        )
        writer.name("locatorId")
        this.stringAdapter.toJson(writer, value_.locatorId)
        writer.name("actions")
        this.nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(
            writer,
            value_.nodeAction
        )
        writer.name("namespace")
        this.nullableStringAdapter.toJson(writer, value_.nameSpace)
        writer.name("states")
        this.nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
        writer.name("themeConfiguration")
        this.nullableThemeConfigurationResponseAdapter.toJson(
            writer,
            value_.themeConfiguration
        )
        writer.endObject()
    }
}
