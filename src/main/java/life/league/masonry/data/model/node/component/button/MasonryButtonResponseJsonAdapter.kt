/*
 * Converts MasonryButtonResponse to and from a JSON object with Moshi, handing each field to a
 * per-type adapter built once from the given Moshi instance. fromJson matches each key against
 * options and keeps each value in a local. A bit mask records which of the four optional keys
 * appeared. When all four appeared it calls the primary constructor. Otherwise it calls Kotlin's
 * defaults constructor, found by reflection and cached, and passes the mask so absent fields take
 * their declared defaults. toJson writes all six keys in a fixed order.
 */
package life.league.masonry.data.model.node.component.button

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

class MasonryButtonResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryButtonResponse>() {

    /**
     * Cached defaults constructor, looked up on the first read that lacks an optional key and
     * reused afterwards; volatile so a value written by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryButtonResponse>? = null

    /**
     * selectName returns a key's index in this list, so this order must match the when branches in
     * fromJson, from 0 for type through 5 for themeConfiguration.
     */
    private val options = JsonReader.Options.of(
        "type",
        "properties",
        "actions",
        "namespace",
        "states",
        "themeConfiguration"
    )
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "type"
    )
    private val masonryButtonPropertiesResponseAdapter =
        moshi.adapter<MasonryButtonPropertiesResponse>(
            MasonryButtonPropertiesResponse::class.java,
            emptySet(),
            "properties"
        )
    /**
     * The parameterized type makes Moshi build a map adapter with string keys and
     * MasonryNodeActionResponse values for the actions object.
     */
    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter =
        moshi.adapter<Map<String, MasonryNodeActionResponse>?>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                MasonryNodeActionResponse::class.java
            ),
            emptySet(), "nodeAction"
        )
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "nameSpace"
    )
    private val nullableMasonryNodeStatesResponseAdapter =
        moshi.adapter<MasonryNodeStatesResponse?>(
            MasonryNodeStatesResponse::class.java,
            emptySet(), "nodeStates"
        )
    private val nullableThemeConfigurationResponseAdapter =
        moshi.adapter<ThemeConfigurationResponse?>(
            ThemeConfigurationResponse::class.java,
            emptySet(),
            "themeConfiguration"
        )

    override fun toString(): String = "GeneratedJsonAdapter(MasonryButtonResponse)"

    override fun fromJson(reader: JsonReader): MasonryButtonResponse {
        reader.beginObject()
        // Bits cleared here mark optional properties that were present in the JSON
        var mask0 = -1
        // Every field starts null, and a key that appears twice keeps its last value because each
        // branch simply reassigns.
        var type: String? = null
        var properties: MasonryButtonPropertiesResponse? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name first, then value, so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // type and properties reject an explicit JSON null at once with a
                // JsonDataException; their absence is only detected after the loop.
                0 -> type =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> properties = masonryButtonPropertiesResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("properties", "properties", reader)
                2 -> {
                    nodeAction =
                        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    // Bit 0x4 is the slot of the third constructor parameter, actions. It is
                    // cleared even for an explicit null, which yields the same null as the
                    // default.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    nodeStates =
                        nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    themeConfiguration =
                        nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -61 is -1 with bits 0x4, 0x8, 0x10 and 0x20 cleared (-1 minus 60). It means all four
        // optional keys were present, so the plain constructor is enough.
        if (mask0 == -61) {
            return MasonryButtonResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties ?: throw Util.missingProperty("properties", "properties", reader),
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration
            )
        }
        // Missing optional properties fall back to the synthetic defaults constructor
        val localConstructor: Constructor<MasonryButtonResponse> = this.constructorRef
            ?: MasonryButtonResponse::class.java.getDeclaredConstructor(
                String::class.java,
                MasonryButtonPropertiesResponse::class.java,
                Map::class.java,
                String::class.java,
                MasonryNodeStatesResponse::class.java,
                ThemeConfigurationResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For example, JSON with only type, properties and namespace ends with mask -9. Bits 0x4,
        // 0x10 and 0x20 stay set, so those three parameters take their defaults. The trailing null
        // fills the marker parameter, and a missing type or properties still throws here.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            properties ?: throw Util.missingProperty("properties", "properties", reader),
            nodeAction,
            nameSpace,
            nodeStates,
            themeConfiguration,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MasonryButtonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under their JSON names, including optional ones whose values are null;
        // how those nulls appear depends on the nullable adapters and the writer's settings.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        masonryButtonPropertiesResponseAdapter.toJson(writer, value_.properties)
        writer.name("actions")
        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(
            writer,
            value_.nodeAction
        )
        writer.name("namespace")
        nullableStringAdapter.toJson(writer, value_.nameSpace)
        writer.name("states")
        nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
        writer.name("themeConfiguration")
        nullableThemeConfigurationResponseAdapter.toJson(
            writer,
            value_.themeConfiguration
        )
        writer.endObject()
    }
}
