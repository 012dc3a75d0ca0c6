/*
 * Reads and writes MasonryProductCardResponse JSON with Moshi, mapping the wire names "actions",
 * "namespace" and "states" onto nodeAction, nameSpace and nodeStates. fromJson walks the object
 * once and hands each known name to a delegate adapter for its type. It also records in a bitmask
 * which defaultable fields appeared. When all of them were present it builds the object directly;
 * otherwise it uses a cached reflective constructor that fills in the missing values. toJson
 * always emits all seven names in a fixed order.
 */
package life.league.masonry.data.model.node.component.productcard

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

class MasonryProductCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryProductCardResponse>() {
    /**
     * Order matters: selectName returns the index of the matched name in this list, and the when
     * branches in fromJson are keyed by these indexes 0 to 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "properties", "locatorId", "actions", "namespace", "states", "themeConfiguration")

    /**
     * Non-null String delegate shared by type and locatorId; a JSON null for either of them
     * becomes an unexpectedNull error in fromJson rather than a null value.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val nullableMasonryProductCardPropertiesResponseAdapter:
            JsonAdapter<MasonryProductCardPropertiesResponse?> =
                    moshi.adapter(MasonryProductCardPropertiesResponse::class.java, emptySet(),
                        "properties")

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse?>?> =
                    moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                        MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter:
            JsonAdapter<MasonryNodeStatesResponse?> =
                    moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(),
                        "nodeStates")

    private val nullableThemeConfigurationResponseAdapter:
            JsonAdapter<ThemeConfigurationResponse?> =
                    moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(),
                        "themeConfiguration")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("MasonryProductCardResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MasonryProductCardResponse {
        var type: String? = null
        var properties: MasonryProductCardPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Every bit starts set, and reading locatorId, actions, namespace, states or
        // themeConfiguration clears bit 2, 3, 4, 5 or 6 respectively, so a bit still set means
        // that field was absent and should take its default. type and properties sit on bits 0 and
        // 1, which fromJson never clears.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, including nested
                    // objects, so extra keys in the payload don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null type fails here straight away; an absent type fails only
                    // after the loop, through missingProperty.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> properties = nullableMasonryProductCardPropertiesResponseAdapter.fromJson(
                        reader)
                2 -> {
                    locatorId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("locatorId", "locatorId", reader)

                    // The bit is cleared only after a non-null value has been assigned, which is
                    // why the fast path below can cast locatorId to String.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(
                            reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff83 is the mask with bits 2 to 6 all cleared, meaning all five defaultable fields
        // were seen. Example: with only type, locatorId and actions present, mask0 is -1 with bits
        // 2 and 3 cleared, 0xfffffff3, so the else branch runs and nameSpace, nodeStates and
        // themeConfiguration get their defaults.
        return if (mask0 == 0xffffff83.toInt()) {
            MasonryProductCardResponse(type ?: throw Util.missingProperty("type", "type", reader), properties,
                    locatorId as String, nodeAction, nameSpace, nodeStates, themeConfiguration)
        } else {
            // This constructor takes an extra Int mask and a marker and applies the Kotlin default
            // for every parameter whose bit is still set, ignoring the value passed in that slot;
            // it is looked up once and then reused from constructorRef.
            val localConstructor: Constructor<MasonryProductCardResponse> =
                    this.constructorRef ?: MasonryProductCardResponse::class.java.getDeclaredConstructor(String::class.java,
                                            MasonryProductCardPropertiesResponse::class.java,
                                            String::class.java, Map::class.java, String::class.java,
                                            MasonryNodeStatesResponse::class.java,
                                            ThemeConfigurationResponse::class.java, Integer.TYPE,
                                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(type ?: throw Util.missingProperty("type", "type", reader), properties,
                    locatorId, nodeAction, nameSpace, nodeStates, themeConfiguration, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryProductCardResponse?) {
        if (value_ == null) {
            // Only non-null values are accepted here, and callers needing null support wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null; whether those nulls reach the output
        // depends on the writer's serializeNulls setting.
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        nullableMasonryProductCardPropertiesResponseAdapter.toJson(writer, value_.properties)
        writer.name("locatorId")
        stringAdapter.toJson(writer, value_.locatorId)
        writer.name("actions")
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

    /**
     * Volatile so that a constructor found by one thread is visible to the others; two threads
     * racing here may both run the lookup, which only repeats the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryProductCardResponse>? = null
}
