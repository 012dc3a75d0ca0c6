/*
 * Converts MasonryXSCardResponse to and from JSON, passing each field to a Moshi adapter that is
 * built once in the constructor. Reading matches keys against a prebuilt options table and records
 * in a bit mask which defaulted fields appeared. It then calls either the plain constructor or
 * Kotlin's synthetic default-argument constructor, which is found by reflection and cached.
 * Writing emits all seven keys in a fixed order.
 */
package life.league.masonry.data.model.node.component.xscard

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

/**
 * Response generated json adapter for [MasonryXSCardResponse].
 */
class MasonryXSCardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryXSCardResponse>() {
    /**
     * The order matters because selectName returns the index into this list, and fromJson handles
     * each index in its matching branch.
     */
    private val options = JsonReader.Options.of(
        "type",
        "properties",
        "locatorId",
        "actions",
        "namespace",
        "states",
        "themeConfiguration",
    )

    /**
     * Shared by type and locatorId; both reject JSON null by checking the decoded result.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")

    private val nullableMasonryXSCardPropertiesResponseAdapter =
        moshi.adapter<MasonryXSCardPropertiesResponse?>(MasonryXSCardPropertiesResponse::class.java, emptySet(), "properties")

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter = moshi.adapter<Map<String, MasonryNodeActionResponse>?>(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            MasonryNodeActionResponse::class.java,
        ),
        emptySet(),
        "nodeAction",
    )

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter =
        moshi.adapter<MasonryNodeStatesResponse?>(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

    private val nullableThemeConfigurationResponseAdapter =
        moshi.adapter<ThemeConfigurationResponse?>(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

    /**
     * Holds the default-argument constructor, set on the first decode that lacks a defaulted
     * field. It is volatile so other threads see it once set, and a race between threads only
     * repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryXSCardResponse>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MasonryXSCardResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MasonryXSCardResponse {
        reader.beginObject()
        var type: String? = null
        var properties: MasonryXSCardPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Bits 2 through 6 stand for the parameters at those positions: locatorId, nodeAction,
        // nameSpace, nodeStates and themeConfiguration. A set bit means the value was absent and
        // should take its default, so every bit starts set.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // An explicit JSON null for type fails here, while a missing type fails later
                    // with a missing-property error.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                // properties has no default, so an absent key leaves it null and no mask bit is
                // tracked for it.
                1 -> properties = nullableMasonryXSCardPropertiesResponseAdapter.fromJson(reader)
                2 -> {
                    locatorId = stringAdapter.fromJson(reader)
                    if (locatorId == null) {
                        throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    }
                    // Clearing bit 2 marks locatorId as supplied; the later branches clear bits 3
                    // to 6 the same way.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF83 is the starting mask with bits 2 to 6 cleared, meaning every defaulted field
        // appeared, so the primary constructor is called directly. Bit 2 is cleared only after a
        // non-null locatorId is read, so the cast to String holds.
        if (mask0 == 0xFFFFFF83.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return MasonryXSCardResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties,
                locatorId = locatorId as String,
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration,
            )
        } else {
            // For example, JSON with only type and locatorId leaves the mask at 0xFFFFFFFB. Bits 3
            // to 6 stay set, so the synthetic constructor fills nodeAction, nameSpace, nodeStates
            // and themeConfiguration with their null defaults.
            val localConstructor: Constructor<MasonryXSCardResponse> = this.constructorRef
                ?: MasonryXSCardResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    MasonryXSCardPropertiesResponse::class.java,
                    String::class.java,
                    Map::class.java,
                    String::class.java,
                    MasonryNodeStatesResponse::class.java,
                    ThemeConfigurationResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // mask0 tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the constructor-marker parameter.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                properties,
                locatorId,
                nodeAction,
                nameSpace,
                nodeStates,
                themeConfiguration,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes the keys in declaration order under their JSON names, so nodeAction goes out as
     * actions, nameSpace as namespace and nodeStates as states.
     */
    override fun toJson(writer: JsonWriter, value: MasonryXSCardResponse?) {
        if (value == null) {
            // A null top-level value is rejected; callers that need null output must wrap this
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("type")
            stringAdapter.toJson(writer, value.type)
            writer.name("properties")
            nullableMasonryXSCardPropertiesResponseAdapter.toJson(writer, value.properties)
            writer.name("locatorId")
            stringAdapter.toJson(writer, value.locatorId)
            writer.name("actions")
            nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer, value.nodeAction)
            writer.name("namespace")
            nullableStringAdapter.toJson(writer, value.nameSpace)
            writer.name("states")
            nullableMasonryNodeStatesResponseAdapter.toJson(writer, value.nodeStates)
            writer.name("themeConfiguration")
            nullableThemeConfigurationResponseAdapter.toJson(writer, value.themeConfiguration)
            writer.endObject()
        }
    }
}
