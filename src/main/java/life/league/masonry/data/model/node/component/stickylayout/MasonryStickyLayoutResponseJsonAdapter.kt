/*
 * Reads and writes a sticky layout node with Moshi, using adapters obtained from the given Moshi
 * instance when the adapter is built. fromJson walks the object's keys by index and records in
 * mask0 which defaulted fields were present. It then calls either the plain constructor or the
 * reflected Kotlin defaults constructor cached in constructorRef. Nested properties, actions,
 * states and theme configuration are each parsed by their own adapter. toJson writes every key in
 * a fixed order, with nodeAction, nameSpace and nodeStates going out as actions, namespace and
 * states.
 */
package life.league.masonry.data.model.node.component.stickylayout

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

public class MasonryStickyLayoutResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryStickyLayoutResponse>() {
    /**
     * selectName returns the position in this list, which the when branches in fromJson match from
     * 0 for type to 6 for themeConfiguration, so reordering the list breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId",
            "actions", "namespace", "states", "themeConfiguration")

    /**
     * Shared by type and locatorId, and both of them reject a JSON null through unexpectedNull in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val nullableMasonryStickyLayoutPropertiesResponseAdapter:
            JsonAdapter<MasonryStickyLayoutPropertiesResponse?> =
            moshi.adapter(MasonryStickyLayoutPropertiesResponse::class.java, emptySet(),
            "properties")

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
            moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

    private val nullableThemeConfigurationResponseAdapter:
            JsonAdapter<ThemeConfigurationResponse?> =
            moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

    /**
     * The reflected defaults constructor is looked up on first use and reused after that. It is
     * volatile so the stored reference is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryStickyLayoutResponse>? = null

    /**
     * Capacity 49 is 21 characters of the prefix, 27 of the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("MasonryStickyLayoutResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MasonryStickyLayoutResponse {
        reader.beginObject()
        var type: String? = null
        var properties: MasonryStickyLayoutPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Bits 2 to 6 stand for locatorId, actions, namespace, states and themeConfiguration, and
        // each bit is cleared when its key is read. Bits 0 and 1 belong to type and properties,
        // which have no defaults, so they stay set.
        var mask0 = -1
        // A repeated key overwrites the earlier value, and its mask bit simply stays cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for type throws here, while an absent key is reported
                    // later as a missing property.
                    type = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    // properties has no default and no mask bit, so an absent key just leaves it
                    // null.
                    properties = nullableMasonryStickyLayoutPropertiesResponseAdapter.fromJson(reader)
                }
                2 -> {
                    locatorId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    // This bit is cleared only after a non-null string is assigned, which the
                    // later cast to String in the direct path relies on.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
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
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed name and value together, so the reader stays
                    // aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff83 clears exactly bits 2 to 6, meaning all five defaulted keys were read.
        // Example: JSON without states keeps bit 5 set, so mask0 is 0xffffffa3 and the reflective
        // path defaults nodeStates to null.
        if (mask0 == 0xffffff83.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MasonryStickyLayoutResponse(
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
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MasonryStickyLayoutResponse> = this.constructorRef ?: MasonryStickyLayoutResponse::class.java.getDeclaredConstructor(String::class.java,
                    MasonryStickyLayoutPropertiesResponse::class.java, String::class.java,
                    Map::class.java, String::class.java, MasonryNodeStatesResponse::class.java,
                    ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace with their
            // declared defaults, and the final null fills the marker parameter. A missing type
            // still throws before construction.
            return localConstructor.newInstance(type ?: throw Util.missingProperty("type", "type", reader),
                    properties, locatorId, nodeAction, nameSpace, nodeStates, themeConfiguration,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryStickyLayoutResponse?) {
        // A null node must go through nullSafe(), because this adapter never writes a JSON null
        // for the whole node.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null, and whether null values appear in the
        // output is up to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        nullableMasonryStickyLayoutPropertiesResponseAdapter.toJson(writer, value_.properties)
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
