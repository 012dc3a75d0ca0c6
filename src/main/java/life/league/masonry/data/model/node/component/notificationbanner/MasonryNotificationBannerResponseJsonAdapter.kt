/*
 * Reads and writes MasonryNotificationBannerResponse as JSON through Moshi, holding one delegate
 * adapter per field type, including one for the nested banner properties. fromJson walks the
 * object once, keeps each recognised value, and tracks in a mask which defaulted fields were seen.
 * It then calls the constructor directly when all of them were present, or otherwise a cached
 * reflective constructor that applies defaults for the rest. A missing type fails the parse, while
 * a missing properties entry stays null. toJson writes every key, nulls included.
 */
package life.league.masonry.data.model.node.component.notificationbanner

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

class MasonryNotificationBannerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryNotificationBannerResponse>() {
    /**
     * Positions map to the selectName cases 0 to 6. The keys are the JSON names, which differ from
     * some property names; for example, actions maps to nodeAction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties",
            "locatorId", "actions", "namespace", "states", "themeConfiguration")

    /**
     * Shared by type and locatorId, both of which reject JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableMasonryNotificationBannerPropertiesResponseAdapter:
            JsonAdapter<MasonryNotificationBannerPropertiesResponse?> =
            moshi.adapter(MasonryNotificationBannerPropertiesResponse::class.java, emptySet(), "properties")

    /**
     * Built for a Map with String keys and MasonryNodeActionResponse values, matching the
     * nodeAction property.
     */
    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse?>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter:
            JsonAdapter<MasonryNodeStatesResponse?> =
            moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

    private val nullableThemeConfigurationResponseAdapter:
            JsonAdapter<ThemeConfigurationResponse?> =
            moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

    /**
     * Holds the reflective defaults constructor after its first lookup so that later parses skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryNotificationBannerResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MasonryNotificationBannerResponse)"

    override fun fromJson(reader: JsonReader): MasonryNotificationBannerResponse {
        // Bits 2 to 6 stand for locatorId, nodeAction, nameSpace, nodeStates and
        // themeConfiguration. Bits 0 and 1 (type and properties) have no defaults and stay set.
        var mask0 = -1
        var type: String? = null
        var properties: MasonryNotificationBannerPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null type throws here; an absent type is caught later by
                // missingProperty.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                // Properties has no default and no mask bit, so both absence and JSON null leave
                // it null.
                1 -> properties = nullableMasonryNotificationBannerPropertiesResponseAdapter.fromJson(reader)
                2 -> {
                    locatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // Nullable fields accept JSON null, which still clears the bit, so the null is
                    // passed as given rather than defaulted.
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
        // 0xffffff83 is all ones with bits 2 to 6 cleared (0x7c removed), meaning every defaulted
        // key was read.
        if (mask0 == 0xffffff83.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MasonryNotificationBannerResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties,
                locatorId = locatorId as String,
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MasonryNotificationBannerResponse> =
                this.constructorRef ?: MasonryNotificationBannerResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        MasonryNotificationBannerPropertiesResponse::class.java,
                        String::class.java, Map::class.java, String::class.java,
                        MasonryNodeStatesResponse::class.java, ThemeConfigurationResponse::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // For example, with only type and properties read, the mask is -1, so all five
            // defaulted parameters take their defaults: locatorId becomes empty and the others
            // null.
            return localConstructor.newInstance(
                    type ?: throw Util.missingProperty("type", "type", reader),
                    properties, locatorId, nodeAction, nameSpace,
                    nodeStates, themeConfiguration, mask0, null)
        }

    }

    /**
     * Throws on a null value instead of writing JSON null; wrapping the adapter with nullSafe()
     * handles that case.
     */
    override fun toJson(writer: JsonWriter, value: MasonryNotificationBannerResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("properties")
        // Nullable delegates write JSON null for null fields, so the key appears either way.
        nullableMasonryNotificationBannerPropertiesResponseAdapter.toJson(writer, value.properties)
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
