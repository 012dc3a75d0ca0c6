/*
 * Converts between JSON objects and MasonryPageHeaderResponse. fromJson reads keys through
 * options, delegates each value to a typed adapter, and tracks in mask0 which defaulted properties
 * appeared. A missing type fails after the object is read, while an explicit null for type or
 * locatorId fails on the spot. toJson writes every property back under the same JSON keys that
 * fromJson reads.
 */
package life.league.masonry.data.model.node.component.pageheader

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

internal class MasonryPageHeaderResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryPageHeaderResponse>() {
    /**
     * The index of each name must match the when branches in fromJson; JSON keys such as "actions"
     * map to differently named properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties",
        "locatorId", "actions", "namespace", "states", "themeConfiguration")

    /**
     * Shared by type and locatorId, which are both non-null, so a JSON null for either is rejected
     * by the callers below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "type")

    private val nullableMasonryPageHeaderPropertiesResponseAdapter:
            JsonAdapter<MasonryPageHeaderPropertiesResponse?> =
        moshi.adapter(MasonryPageHeaderPropertiesResponse::class.java, emptySet(), "properties")

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, MasonryNodeActionResponse::class.java),
        emptySet(), "nodeAction")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter:
            JsonAdapter<MasonryNodeStatesResponse?> = moshi.adapter(MasonryNodeStatesResponse::class.java,
        emptySet(), "nodeStates")

    private val nullableThemeConfigurationResponseAdapter:
            JsonAdapter<ThemeConfigurationResponse?> = moshi.adapter(ThemeConfigurationResponse::class.java,
        emptySet(), "themeConfiguration")

    @Volatile
    private var constructorRef: Constructor<MasonryPageHeaderResponse>? = null

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(MasonryPageHeaderResponse)") }

    override fun fromJson(reader: JsonReader): MasonryPageHeaderResponse? {
        var type: String? = null
        var properties: MasonryPageHeaderPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        reader.beginObject()
        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask0 = -1
        while (reader.hasNext()){
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null fails here, while an absent key leaves type null and fails
                // later with missingProperty.
                0 -> type = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)

                // properties has no default and no mask bit, so an absent key simply leaves it
                // null.
                1 -> properties = nullableMasonryPageHeaderPropertiesResponseAdapter.fromJson(reader)

                2 -> {
                    locatorId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 4, 8, 16, 32 and 64 from -1 gives -1 - 124 = -125. That means every
        // defaulted key was read, and locatorId was then assigned a non-null value before the
        // cast.
        return if (mask0 == -125) {
            MasonryPageHeaderResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties,
                locatorId = locatorId as String,
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration
            )
        } else {
            var constructorRef = constructorRef
            if (constructorRef == null) {
                // Looks up the constructor that takes the extra Int mask and the marker argument.
                // For example, if only locatorId is missing, mask0 is -121, bit 2 stays set, and
                // locatorId becomes "" even though null is passed.
                constructorRef =
                    MasonryPageHeaderResponse::class.java.getDeclaredConstructor(
                        String::class.java, MasonryPageHeaderPropertiesResponse::class.java,
                        String::class.java,
                        Map::class.java, String::class.java, MasonryNodeStatesResponse::class.java,
                        ThemeConfigurationResponse::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // type is checked before the reflective call, so a missing type fails the same way on
            // both paths.
            constructorRef.newInstance(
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

    /**
     * A null value throws, so callers that need to write null must use nullSafe(). Every property
     * is written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryPageHeaderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("type")
            stringAdapter.toJson(writer, value_.type)
            writer.name("properties")
            nullableMasonryPageHeaderPropertiesResponseAdapter.toJson(writer, value_.properties)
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
}
